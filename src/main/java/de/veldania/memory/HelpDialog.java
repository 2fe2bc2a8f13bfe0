/*
 * Shows a non-modal help window, placed relative to the given game window, with one label
 * rendering German rules text as HTML. createGUI first changes UIManager colours, then builds the
 * option pane, and createText supplies the markup.
 */
package de.veldania.memory;

import java.awt.Color;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Display Help Dialog
 */
public class HelpDialog {

	public HelpDialog(MemoryGUI memory) {
		createGUI(memory);
	}

	private void createGUI(MemoryGUI memory) {

		Color bg = new Color(255, 245, 200);
		// UIManager defaults are shared across the application, so components created later that
		// read these keys also get the pale yellow, not just this dialog.
		UIManager.put("OptionPane.background", bg);
		UIManager.put("Panel.background", bg);
		UIManager.put("Button.background", bg);

		JOptionPane optionPane = new JOptionPane(false);
		// Opaque plus an explicit background makes the pane itself paint the colour instead of
		// letting its parent show through.
		optionPane.setOpaque(true);
		optionPane.setBackground(bg);
		optionPane.setBorder(new EmptyBorder(10, 10, 10, 10));

		// The text starts with <html>, so JLabel renders it as HTML; hence <br> for line breaks
		// and entities for umlauts.
		JLabel label = new JLabel(createText());
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setVerticalAlignment(SwingConstants.TOP);

		optionPane.setMessage(label);

		// Passing the game window as parent positions the dialog relative to it.
		JDialog dialog = optionPane.createDialog(memory, "Memory-Hilfe");
		dialog.setModal(false);
		dialog.setVisible(true);

	}

	private String createText() {

		String text1 = "Das Spiel besteht aus 36 'Spielsteinen',<br>"
				+ " von denen jeweils zwei die gleiche Farbe oder die gleiche Grafik<br>"
				+ " aufweisen. Zwischen beiden Spielformen kann durch die Radiobuttons<br>"
				+ " am unteren Spielrand gew&auml;hlt werden.";

		String text2 = "Zu Beginn des Spiels pr&auml;gt man sich die Position der <br>"
				+ "'Steine' ein. Nach dem Umdrehen aller 'Spielsteine' durch den <br>"
				+ "Button unten, m&uuml;ssen<br>"
				+ " die Paare durch Anklicken gefunden werden. <br>"
				+ "Wird ein Paar richtig erkannt und beide 'Steine' nacheinander<br> angeklickt, verschwindet es von der Spielfl&auml;che.";

		return "<html><h1>Hilfe</h1><p>" + text1 + "</p><p>" + text2
				+ "</p></html>";
	}
}
