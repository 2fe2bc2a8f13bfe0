/*
 * Builds a six-vertex band running diagonally from the top-left to the bottom-right corner of a
 * size-by-size square, its width set by size/5. For size 50 the vertices are (0,10), (0,0),
 * (10,0), (50,40), (50,50), (40,50).
 */
package de.veldania.memory;

import java.awt.Polygon;

/**
 * Stripe left form
 */
class LinksStreifen extends Polygon {
	public LinksStreifen(int size) {
		super(xPoints(size), yPoints(size), 6);
	}

	private static int[] xPoints(int size) {
		int[] x = new int[6];
		x[2] = size / 5;
		x[3] = size;
		x[4] = size;
		x[5] = size - size / 5;

		return x;
	}

	private static int[] yPoints(int size) {
		int[] y = new int[6];
		y[0] = size / 5;
		y[3] = size - size / 5;
		y[4] = size;
		y[5] = size;

		return y;
	}
}
