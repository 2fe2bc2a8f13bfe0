package de.veldania.memory;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

/**
 * Game window: board, players, game forms and menu
 */
public class MemoryGUI extends JFrame {

	/**
	 * Six by six cells hold exactly the 36 tiles that geben deals, with 5 pixel gaps.
	 */
	final JPanel board = new JPanel(new GridLayout(6, 6, 5, 5));

	/**
	 * Index 0 always starts; the turn toggles between 0 and 1 only, so the game is for exactly two
	 * players.
	 */
	final UserPanel[] users = { new UserPanel(true, 1), new UserPanel(false, 2) };

	final JRadioButton farben = new JRadioButton("Farben", true);

	final JRadioButton formen = new JRadioButton("Formen");

	final JButton umdrehen = new JButton("Umdrehen");

	/** Index of the current player in users. */
	private int user;

	/** Tiles turned face up in this turn; a missed pair stays open until the next click. */
	private Spielstein erster, zweiter;

	/**
	 * Pairs still on the board; when it reaches 0 the game is over and the clock stops.
	 */
	private int paare;

	public MemoryGUI() {
		super("Memory");
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		JMenu menu = new JMenu("Hilfe");
		JMenuItem item = new JMenuItem("Memory-Hilfe");
		item.addActionListener(e -> new HelpDialog(this));
		menu.add(item);
		item = new JMenuItem("\u00DCber Memory");
		item.addActionListener(e -> new AboutDialog(this));
		menu.add(item);
		JMenuBar bar = new JMenuBar();
		bar.add(menu);
		setJMenuBar(bar);

		ButtonGroup group = new ButtonGroup();
		group.add(farben);
		group.add(formen);
		// Every click on either button deals a new game, even a click on the button already
		// chosen.
		farben.addActionListener(e -> geben());
		formen.addActionListener(e -> geben());
		umdrehen.addActionListener(e -> umdrehen());

		JPanel south = new JPanel();
		south.add(farben);
		south.add(formen);
		south.add(umdrehen);

		board.setBorder(new EmptyBorder(10, 10, 10, 10));
		add(users[0], BorderLayout.WEST);
		add(board, BorderLayout.CENTER);
		add(users[1], BorderLayout.EAST);
		add(south, BorderLayout.SOUTH);

		// Dealing before pack lets the window size itself to the 36 tiles.
		geben();
		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * Deals a new shuffled board of the chosen form, face up, and starts a new game.
	 */
	private void geben() {
		List<Spielstein> steine = new ArrayList<>();
		for (int i = 0; i < 36; i++) {
			// i / 2 gives each pair number 0 to 17 exactly twice: i = 0 and 1 give 0, i = 34 and
			// 35 give 17.
			steine.add(new Spielstein(i / 2, formen.isSelected(), this));
		}
		Collections.shuffle(steine);
		// The old tiles must go and the layout must be redone, or a new deal would be added to the
		// old one.
		board.removeAll();
		steine.forEach(board::add);
		board.revalidate();
		board.repaint();

		for (int i = 0; i < users.length; i++) {
			users[i].reset();
			users[i].resetTime();
			users[i].showUserNumber(i == 0);
		}
		user = 0;
		erster = zweiter = null;
		paare = 18;
		// Until Umdrehen is pressed again, klick ignores every tile.
		umdrehen.setEnabled(true);
	}

	/**
	 * Turns all tiles face down; from now on the tiles take clicks.
	 */
	private void umdrehen() {
		for (int i = 0; i < board.getComponentCount(); i++) {
			((Spielstein) board.getComponent(i)).zeigen(false);
		}
		umdrehen.setEnabled(false);
		// geben always sets user to 0 and this button works once per deal, so player 0's clock
		// starts here.
		users[user].runTime(true);
	}

	/**
	 * A click on a tile: the first or the second of a pair.
	 */
	void klick(Spielstein stein) {
		// This runs before the guard below, so any click, even an ignored one, closes the missed
		// pair.
		if (zweiter != null) {
			erster.zeigen(false);
			zweiter.zeigen(false);
			erster = zweiter = null;
		}
		// Before Umdrehen, and for an open or removed tile, a click does nothing.
		if (umdrehen.isEnabled() || stein.offen || stein.weg) {
			return;
		}
		stein.zeigen(true);
		UserPanel u = users[user];
		// Only accepted clicks count.
		u.setKlicks(u.getKlicks() + 1);
		if (erster == null) {
			erster = stein;
		} else if (erster.paar == stein.paar) {
			erster.weg = stein.weg = true;
			erster.repaint();
			stein.repaint();
			erster = null;
			if (--paare == 0) {
				u.stopTime();
			}
		} else {
			// A miss passes the turn; zweiter stays set so the next click hides both tiles.
			zweiter = stein;
			u.showUserNumber(false);
			u.stopTime();
			// 1 - user swaps 0 and 1.
			user = 1 - user;
			users[user].showUserNumber(true);
			users[user].runTime(true);
		}
	}
}
