package de.veldania.memory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.net.URL;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.EmptyBorder;

/**
 * Display About Dialog
 */
public class AboutDialog {

	public AboutDialog(MemoryGUI memory) {
		createGUI(memory);
	}

	private void createGUI(MemoryGUI memory) {

		// The Boolean given here is only the initial message; setMessage further down replaces it
		// with the assembled box.
		JOptionPane optionPane = new JOptionPane(false);
		optionPane.setBorder(new EmptyBorder(10, 10, 10, 10));

		// If the image resource cannot be found, getResource yields null, the icon stays null and
		// the first label shows no picture.
		URL iconURL = MemoryGUI.class.getResource("/img/Icon_100x100.png");
		ImageIcon icon = null;
		if (iconURL != null) {
			icon = new ImageIcon(iconURL);
		}

		// Spacing
		Dimension dim1 = new Dimension(15, 15);
		// A 15x15 gap separates the icon from the title, and this shorter 15x5 gap separates the
		// title from the text lines.
		Dimension dim2 = new Dimension(15, 5);
		Font boldFont = new Font("Verdana", Font.BOLD, 14);

		Box contents = Box.createVerticalBox();

		JLabel pic = new JLabel(icon);
		pic.setAlignmentX(Component.CENTER_ALIGNMENT);
		contents.add(pic);

		contents.add(new Box.Filler(dim1, dim1, dim1));

		JLabel label = new JLabel("Memory");
		label.setFont(boldFont);

		label.setAlignmentX(Component.CENTER_ALIGNMENT);
		contents.add(label);

		contents.add(new Box.Filler(dim2, dim2, dim2));

		label = new JLabel("version 3.0.1, build 210827-1");
		label.setFont(Memory.PLAIN_FONT);
		label.setAlignmentX(Component.CENTER_ALIGNMENT);
		contents.add(label);

		label = new JLabel("\u00A9 Max Muster, memory-app.example");
		label.setFont(Memory.PLAIN_FONT);
		label.setAlignmentX(Component.CENTER_ALIGNMENT);
		contents.add(label);

		GregorianCalendar cal = new GregorianCalendar();
		// The upper bound is read from the system clock at each opening, so the range follows the
		// current year without edits.
		String interval = "2011 - " + cal.get(Calendar.YEAR);
		
		label = new JLabel(interval);
		label.setFont(Memory.PLAIN_FONT);
		label.setAlignmentX(Component.CENTER_ALIGNMENT);
		contents.add(label);

		optionPane.setMessage(contents);

		JDialog dialog = optionPane.createDialog(null, "Memory-Hilfe");
		// Non-modal, so setVisible returns at once and the game window stays usable.
		dialog.setModal(false);
		dialog.setVisible(true);

	}
}
