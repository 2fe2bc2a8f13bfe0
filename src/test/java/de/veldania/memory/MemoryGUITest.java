/*
 * Drives MemoryGUI through its package-visible fields on the event thread, with a fresh window for
 * each test that is disposed afterwards. Tiles are read from the board in grid order and clicked
 * by dispatching synthetic mouse presses, so klick runs just as it would for a real press. The
 * helper stein finds a partner or non-partner among the tiles still on the board, so tests can
 * make hits and misses without knowing the shuffle. The timing tests sleep in real time and
 * compare the seconds UserPanel reports.
 */
package de.veldania.memory;

import static de.veldania.memory.MemoryTest.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.JLabel;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The board: dealing, turning over, finding pairs, two players
 */
class MemoryGUITest {

	private MemoryGUI gui;

	@BeforeEach
	void open() {
		edt(() -> gui = new MemoryGUI());
	}

	@AfterEach
	void close() {
		edt(gui::dispose);
	}

	private List<Spielstein> steine() {
		List<Spielstein> steine = new ArrayList<>();
		for (int i = 0; i < gui.board.getComponentCount(); i++) {
			steine.add((Spielstein) gui.board.getComponent(i));
		}
		return steine;
	}

	/** The first tile left on the board that is (or is not) the pair of s. */
	private Spielstein stein(Spielstein s, boolean paar) {
		// Excludes s itself and removed tiles. get() throws if nothing matches, for example when
		// asking for a non-partner while only one pair is left.
		return steine().stream().filter(t -> t != s && !t.weg && (t.paar == s.paar) == paar)
				.findFirst().get();
	}

	private void klick(Spielstein s) {
		// The press lands at (5,5), inside the tile. Because edt waits, klick has finished before
		// the caller asserts.
		edt(() -> s.dispatchEvent(new MouseEvent(s, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false)));
	}

	private Color nummer(int user) {
		// The colour of this nested first component marks whose turn it is: red for the player at
		// turn and black for the other.
		return ((Container) gui.users[user].getComponent(0)).getComponent(0).getForeground();
	}

	@Test
	void dealsEighteenPairsFaceUpInEitherForm() {
		assertTrue(gui.farben.isSelected());
		// Switching to formen and then back to farben must redeal each time, and the form of every
		// tile must follow the selection.
		for (JRadioButton form : List.of(gui.formen, gui.farben)) {
			edt(form::doClick);
			List<Spielstein> steine = steine();
			assertEquals(36, steine.size());
			Map<Integer, Long> paare = steine.stream()
					.collect(Collectors.groupingBy(s -> s.paar, Collectors.counting()));
			assertEquals(18, paare.size());
			assertTrue(paare.values().stream().allMatch(n -> n == 2));
			assertTrue(steine.stream().allMatch(s -> s.offen && !s.weg && s.form == gui.formen.isSelected()));
		}
	}

	@Test
	void umdrehenTurnsAllDownAndRunsTime() throws Exception {
		// Before Umdrehen, a click is ignored and counts nothing.
		klick(steine().get(0));
		assertEquals(0, gui.users[0].getKlicks());
		edt(gui.umdrehen::doClick);
		assertTrue(steine().stream().noneMatch(s -> s.offen));
		Thread.sleep(100);
		assertTrue(gui.users[0].getTime() > 0);
		assertEquals(0, gui.users[1].getTime());
		// two quick misses give the turn back: player 1's time counts on once, not twice
		for (int i = 0; i < 2; i++) {
			Spielstein c = steine().get(0);
			klick(c);
			klick(stein(c, false));
		}
		Thread.sleep(1500);
		assertEquals(3, gui.users[0].getTime());
	}

	@Test
	void pairLeavesBoardMissPassesTurn() {
		edt(gui.umdrehen::doClick);
		Spielstein a = steine().get(0), b = stein(a, true);
		klick(a);
		// A second click on the same open tile is ignored, so the count stays at 1.
		klick(a);
		assertEquals(1, gui.users[0].getKlicks());
		klick(b);
		assertTrue(a.weg && b.weg);
		// A click on a removed tile is ignored, so the count stays at 2 from a and b.
		klick(a);
		assertEquals(2, gui.users[0].getKlicks());
		assertEquals(Color.RED, nummer(0));

		Spielstein c = stein(a, false), d = stein(c, false);
		klick(c);
		klick(d);
		assertTrue(c.offen && d.offen && !c.weg);
		// Four clicks: a, b, c and d. The miss has passed the turn to player 2.
		assertEquals(4, gui.users[0].getKlicks());
		assertEquals(Color.BLACK, nummer(0));
		assertEquals(Color.RED, nummer(1));
		// This click first hides the missed pair c and d, then opens c's partner, and it counts
		// for player 2.
		klick(stein(c, true));
		assertFalse(c.offen || d.offen);
		assertEquals(1, gui.users[1].getKlicks());
	}

	@Test
	void lastPairEmptiesBoardAndStopsTime() throws Exception {
		edt(gui.umdrehen::doClick);
		// Iterates a snapshot. A partner removed earlier in the loop is skipped by the weg check,
		// so 18 hits of 2 clicks each make 36, all by player 1 because nothing misses.
		for (Spielstein s : steine()) {
			if (!s.weg) {
				klick(s);
				klick(stein(s, true));
			}
		}
		assertTrue(steine().stream().allMatch(s -> s.weg));
		assertEquals(36, gui.users[0].getKlicks());
		int time = gui.users[0].getTime();
		Thread.sleep(1200);
		// An unchanged time after more than a second shows the clock stopped when the last pair
		// left.
		assertEquals(time, gui.users[0].getTime());
	}

	@Test
	void newFormDealsNewGameFromZero() {
		edt(gui.umdrehen::doClick);
		Spielstein a = steine().get(0);
		klick(a);
		klick(stein(a, false));
		// Changing the form mid-game redeals and resets clicks, times and the turn to player 1.
		edt(gui.formen::doClick);
		assertTrue(steine().stream().allMatch(s -> s.offen));
		assertEquals(Color.RED, nummer(0));
		for (UserPanel u : gui.users) {
			assertEquals(0, u.getKlicks());
			assertEquals(0, u.getTime());
		}
		edt(gui.umdrehen::doClick);
		klick(steine().get(0));
		assertEquals(1, gui.users[0].getKlicks());
	}
}
