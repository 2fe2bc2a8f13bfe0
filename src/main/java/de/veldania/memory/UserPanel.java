/*
 * Side panel for one player: a large user number, red when selected, above a grid with click count
 * and elapsed time as mm:ss. Clicks are set from outside; seconds are counted by a background
 * thread from runTime and halted by stopTime or resetTime, all sharing the volatile run flag and
 * counter field.
 */
package de.veldania.memory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.text.DecimalFormat;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class UserPanel extends JPanel {

	private JLabel userLabel, klickLabel, timeLabel;

	private int klicks;

	/**
	 * Elapsed seconds, written by the counting thread and read on the Swing thread.
	 */
	private volatile int time = 0;

	private volatile boolean run = false;

	/**
	 * The only thread allowed to keep counting; replacing it ends an older thread's loop at its
	 * next check.
	 */
	private volatile Thread counter;

	private Box box;
	
	public UserPanel(boolean selected, int user) {
		createUI(selected, user);
	}

	private void createUI(boolean selected, int user) {

		userLabel = new JLabel(Integer.toString(user));
		userLabel.setFont(Memory.BIG_FONT);
		showUserNumber(selected);

		JLabel kl = new JLabel("Klicks:");
		klickLabel = new JLabel(Integer.toString(klicks));

		JLabel tl = new JLabel("Dauer:");
		timeLabel = new JLabel("00:00");

		JPanel infoPanel = new JPanel(new GridLayout(2, 2, 20, 10));
		infoPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		infoPanel.add(kl);
		infoPanel.add(klickLabel);
		infoPanel.add(tl);
		infoPanel.add(timeLabel);
		
		box = Box.createVerticalBox();
		box.setAlignmentX(JComponent.RIGHT_ALIGNMENT);
		
		box.add(userLabel);
		box.add(Box.createRigidArea(new Dimension(0, 20)));
		box.add(infoPanel);
		add(box);

		setBorder(new EmptyBorder(0, 5, 0, 5));
	}
	
	public void addComp(Component c) {
		box.add(c);
	}

	public void showUserNumber(boolean selected) {
		userLabel.setEnabled(selected);
		userLabel.setForeground(selected ? Color.RED : Color.BLACK);
	}
	
	public void reset() {
		setKlicks(0);
	}

	public void setKlicks(int k) {
		klicks = k;
		klickLabel.setText(Integer.toString(klicks));
	}

	public int getKlicks() {
		return klicks;
	}

	public int getTime() {
		return time;
	}

	public String printTime() {
		// For example 125 seconds gives 2 and 5, shown as 02:05; minutes are not capped.
		int min = time / 60, sec = time % 60;
		DecimalFormat df = new DecimalFormat("00");
		String time = df.format(min) + ":" + df.format(sec);
		timeLabel.setText(time);
		return time;
	}

	public void stopTime() {
		// The loop sees run cleared after its current sleep, so no further seconds are added.
		run = false;
		printTime();
	}

	/**
	 * Each call starts its own counting thread, and an older one ends; its loop adds a second
	 * before each one-second sleep.
	 */
	void runTime(boolean running) {
		// Passing false makes the new thread exit at once and also stops the previous one.
		run = running;

		// counts seconds in the background until run is cleared or a newer thread counts
		Thread t = new Thread(() -> {
			while (run && counter == Thread.currentThread()) {
				time++;
				try {
					Thread.sleep(1000);
					// The label is updated on the Swing event thread, since this loop runs on its
					// own thread.
					SwingUtilities.invokeLater(this::printTime);
				} catch (InterruptedException e) {}
			}
		});
		// Set before start so the new thread passes its counter check on its first loop.
		counter = t;
		t.start();
	}

	public void resetTime() {
		time = 0;
		run = false;
		printTime();
	}
}
