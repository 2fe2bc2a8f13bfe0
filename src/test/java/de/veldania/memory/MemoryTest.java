/*
 * Starts the game through Memory.main, finds the visible MemoryGUI frame, and checks the menu, the
 * two dialogs it opens and the Mac branch. The static edt helper runs code on the Swing event
 * thread and waits for it, turning any exception into a test failure; MemoryGUITest imports it as
 * well. After each test every window is disposed, so the next start finds only its own frame.
 */
package de.veldania.memory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Start, menu, dialogs and the Mac hook-up, as main joins them
 */
class MemoryTest {

	@AfterEach
	void close() {
		edt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	static void edt(Runnable r) {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private static MemoryGUI start() {
		Memory.main(new String[0]);
		// This empty task is queued after main's invokeLater, so once it returns the game window
		// exists.
		edt(() -> {});
		// getFrames still lists frames disposed by earlier tests, so only a visible one counts.
		for (Frame f : Frame.getFrames()) {
			if (f instanceof MemoryGUI && f.isVisible()) {
				return (MemoryGUI) f;
			}
		}
		// fail throws, and its generic return type only satisfies the method signature.
		return fail("no game window");
	}

	private static JMenu menu(MemoryGUI gui) {
		return gui.getJMenuBar().getMenu(0);
	}

	/** The visible dialog and the texts of its labels. */
	private static JDialog dialog(List<String> texts) {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isVisible()) {
				labels(w, texts);
				return (JDialog) w;
			}
		}
		return fail("no dialog");
	}

	private static void labels(Container c, List<String> texts) {
		for (Component child : c.getComponents()) {
			if (child instanceof JLabel) {
				JLabel l = (JLabel) child;
				// An icon is recorded by its width so it can be compared in the same list of
				// strings as the texts.
				texts.add(l.getIcon() != null ? "icon " + l.getIcon().getIconWidth() : l.getText());
			} else if (child instanceof Container) {
				labels((Container) child, texts);
			}
		}
	}

	@Test
	void startOpensWindowWithHelpMenu() {
		MemoryGUI gui = start();
		assertEquals("Memory", gui.getTitle());
		assertEquals("Hilfe", menu(gui).getText());
		assertEquals(2, menu(gui).getItemCount());
	}

	@Test
	void helpOpensNonModalBesideTheGame() {
		MemoryGUI gui = start();
		edt(() -> menu(gui).getItem(0).doClick());
		List<String> texts = new ArrayList<>();
		JDialog dialog = dialog(texts);
		assertEquals("Memory-Hilfe", dialog.getTitle());
		assertFalse(dialog.isModal());
		assertSame(gui, dialog.getOwner());
		// The help text is expected in the first label found.
		assertTrue(texts.get(0).contains("36 'Spielsteinen'"), texts.get(0));
	}

	@Test
	void aboutShowsIconNameVersionAndYears() {
		MemoryGUI gui = start();
		edt(() -> menu(gui).getItem(1).doClick());
		List<String> texts = new ArrayList<>();
		assertFalse(dialog(texts).isModal());
		// The year is read at run time, so the expected end of the range follows the current year.
		int year = Calendar.getInstance().get(Calendar.YEAR);
		assertEquals(List.of("icon 100", "Memory", "version 3.0.1, build 210827-1",
				"\u00A9 Max Muster, memory-app.example", "2011 - " + year), texts);
	}

	@Test
	void macHookOnlyOnMacAndGameStillStarts() {
		String os = System.getProperty("os.name");
		// Cleared so that the first start, made with the host's real os.name, is checked for
		// leaving the property unset.
		System.clearProperty("apple.laf.useScreenMenuBar");
		try {
			start();
			assertNull(System.getProperty("apple.laf.useScreenMenuBar"));
			// Disposes the first window so that start finds the second one.
			close();
			// main reads os.name on every call, so overriding it takes the Mac branch.
			System.setProperty("os.name", "Mac OS X");
			start();
			assertEquals("true", System.getProperty("apple.laf.useScreenMenuBar"));
		} finally {
			// Restored in finally so that later tests see the real name even if an assertion
			// fails.
			System.setProperty("os.name", os);
		}
		close();
		// handleAbout called directly with null must still open the about dialog, recognised by
		// its name label.
		edt(() -> new MacImpl().handleAbout(null));
		List<String> texts = new ArrayList<>();
		dialog(texts);
		assertTrue(texts.contains("Memory"), texts.toString());
	}
}
