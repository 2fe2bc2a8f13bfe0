/*
 * Builds a 16-vertex X-shaped outline in a size-by-size square, its corners computed by two static
 * helpers that fill matching x and y arrays.
 */
package de.veldania.memory;

import java.awt.Polygon;

/**
 * Cross form
 */
class Cross extends Polygon {
	public Cross(int size) {
		super(xPoints(size), yPoints(size), 16);
	}

	private static int[] xPoints(int size) {
		// Unset entries stay 0. For size 60, vertex 1 is (10,0) and vertex 2 is (30,28).
		int[] x = new int[16];
		
		x[1] = size / 6;
		x[2] = size / 2;
		x[3] = size - size / 6;
		x[4] = size;
		x[5] = size;
		x[6] = size / 2 + 2;
		x[7] = size;
		x[8] = size;
		x[9] = size - size / 6;
		x[10] = size / 2;
		x[11] = size / 6;
		x[14] = size / 2 - 2;

		return x;
	}

	private static int[] yPoints(int size) {
		int[] y = new int[16];
		
		y[2] = size / 2 - 2;
		y[5] = size / 6;
		y[6] = size / 2;
		y[7] = size - size / 6;
		y[8] = size;
		y[9] = size;
		y[10] = size / 2 + 2;
		y[11] = size;
		y[12] = size;
		y[13] = size - size / 6;
		y[14] = size / 2;
		y[15] = size / 6;

		return y;
	}
}
