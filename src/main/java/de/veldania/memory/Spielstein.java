/*
 * Each tile is a square component that draws one of eighteen pair faces, either as a solid colour
 * or as a shape on white, or draws a gray back, or draws nothing once its pair is found. Every
 * mouse press goes to the game window's klick, and the window decides what happens. The tile
 * itself only holds paar, form, offen and weg, which the window changes through zeigen and by
 * writing the fields directly.
 */
package de.veldania.memory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * Game tile: face, back, or nothing once its pair has left the board
 */
class Spielstein extends JComponent {

	static final int SIZE = 60;

	/**
	 * Eighteen colours, one for each pair number, indexed directly by paar in colour mode.
	 */
	private static final Color[] FARBEN = { new Color(230, 25, 75), new Color(60, 180, 75),
			new Color(255, 225, 25), new Color(0, 130, 200), new Color(245, 130, 48),
			new Color(145, 30, 180), new Color(70, 240, 240), new Color(240, 50, 230),
			new Color(210, 245, 60), new Color(250, 190, 212), new Color(0, 128, 128),
			new Color(220, 190, 255), new Color(170, 110, 40), new Color(255, 250, 200),
			new Color(128, 0, 0), new Color(170, 255, 195), new Color(128, 128, 0),
			new Color(0, 0, 128) };

	/**
	 * Only twelve shapes for eighteen pairs, so paintComponent takes the index modulo this length.
	 */
	private static final Polygon[] FORMEN = { new Cross(SIZE), new Kreuz(SIZE),
			new DreieckLinks(SIZE), new DreieckLinksOben(SIZE), new DreieckLinksUnten(SIZE),
			new DreieckOben(SIZE), new DreieckRechts(SIZE), new DreieckRechtsOben(SIZE),
			new DreieckRechtsUnten(SIZE), new DreieckUnten(SIZE), new LinksStreifen(SIZE),
			new RechtsStreifen(SIZE) };

	/** Both tiles of a pair share this number, 0 to 17. */
	final int paar;

	final boolean form;

	/**
	 * Tiles are dealt face up. Once weg is set, paintComponent draws nothing, so the board
	 * background shows, and klick ignores the tile.
	 */
	boolean offen = true, weg;

	Spielstein(int paar, boolean form, MemoryGUI memory) {
		this.paar = paar;
		this.form = form;
		setPreferredSize(new Dimension(SIZE, SIZE));
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// The press event, not a full click, triggers the move, and the tests dispatch
				// exactly such presses.
				memory.klick(Spielstein.this);
			}
		});
	}

	/**
	 * Shows the face or the back.
	 */
	void zeigen(boolean offen) {
		this.offen = offen;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (weg) {
			return;
		}
		// The back is gray in both modes. In form mode the face is white so the shape stands out.
		g.setColor(!offen ? Color.GRAY : form ? Color.WHITE : FARBEN[paar]);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (offen && form) {
			// Pairs 12 to 17 repeat the first six graphics in red.
			g.setColor(paar < FORMEN.length ? Color.BLUE : Color.RED);
			// For example, pair 14 takes FORMEN[14 % 12] = FORMEN[2] and, being at least 12, is
			// filled red.
			g.fillPolygon(FORMEN[paar % FORMEN.length]);
		}
	}
}
