package de.veldania.memory;

import java.awt.Font;

import javax.swing.SwingUtilities;

/**
 * Start of the game
 */
public class Memory {

	static final Font PLAIN_FONT = new Font("Verdana", Font.PLAIN, 12);

	static final Font BIG_FONT = new Font("Verdana", Font.BOLD, 36);

	public static void main(String[] args) {
		// The Mac hook-up must come before any window: the screen menu bar is set only then.
		if (System.getProperty("os.name").startsWith("Mac")) {
			new MacImpl();
		}
		// The window is built and shown on the event dispatch thread, as Swing requires; main
		// returns at once.
		SwingUtilities.invokeLater(() -> new MemoryGUI().setVisible(true));
	}
}
