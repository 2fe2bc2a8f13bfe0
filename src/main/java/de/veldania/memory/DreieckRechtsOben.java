/*
 * Builds a right triangle covering the top-right half of a size-by-size square: (0,0), (size,0),
 * (size,size), with unset entries 0.
 */
package de.veldania.memory;

import java.awt.Polygon;

/**
 * Triangle right top form
 */
class DreieckRechtsOben extends Polygon {
	public DreieckRechtsOben(int size) {
		super(xPoints(size), yPoints(size), 3);
	}

	private static int[] xPoints(int size) {
		int[] x = new int[3];
		x[1] = size;
		x[2] = size;

		return x;
	}

	private static int[] yPoints(int size) {
		int[] y = new int[3];
		y[2] = size;

		return y;
	}
}
