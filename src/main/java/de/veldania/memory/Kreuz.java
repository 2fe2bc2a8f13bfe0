/*
 * Builds a 12-vertex plus-shaped outline in a size-by-size square, tracing clockwise from the top
 * of the vertical bar. Both bars span from size/2 - size/6 to size/2 + size/6.
 */
package de.veldania.memory;

import java.awt.Polygon;

/**
 * Cross form
 */
class Kreuz extends Polygon {
	public Kreuz(int size) {
		super(xPoints(size), yPoints(size), 12);
	}

	private static int[] xPoints(int size) {
		int[] x = new int[12];
		// For size 60 that band is 20 to 40, giving vertex 0 at (20,0) and vertex 3 at (60,20).
		// Unset entries stay 0.
		x[0] = size / 2 - size / 6;
		x[1] = size / 2 + size / 6;
		x[2] = size / 2 + size / 6;
		x[3] = size;
		x[4] = size;
		x[5] = size / 2 + size / 6;
		x[6] = size / 2 + size / 6;
		x[7] = size / 2 - size / 6;
		x[8] = size / 2 - size / 6;
		x[11] = size / 2 - size / 6;

		return x;
	}

	private static int[] yPoints(int size) {
		int[] y = new int[12];
		y[2] = size / 2 - size / 6;
		y[3] = size / 2 - size / 6;
		y[4] = size / 2 + size / 6;
		y[5] = size / 2 + size / 6;
		y[6] = size;
		y[7] = size;
		y[8] = size / 2 + size / 6;
		y[9] = size / 2 + size / 6;
		y[10] = size / 2 - size / 6;
		y[11] = size / 2 - size / 6;

		return y;
	}
}
