/*
 * Builds a right triangle covering the bottom-right half of a size-by-size square: (size,0),
 * (size,size), (0,size), with unset entries 0.
 */
package de.veldania.memory;

import java.awt.Polygon;

/**
 * Triangle right bottom form
 */
class DreieckRechtsUnten extends Polygon {
	public DreieckRechtsUnten(int size) {
		super(xPoints(size), yPoints(size), 3);
	}

	private static int[] xPoints(int size) {
		int[] x = new int[3];
		x[0] = size;
		x[1] = size;

		return x;
	}

	private static int[] yPoints(int size) {
		int[] y = new int[3];
		y[1] = size;
		y[2] = size;

		return y;
	}
}
