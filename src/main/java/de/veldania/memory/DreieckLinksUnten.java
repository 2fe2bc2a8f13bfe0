/*
 * Builds a right triangle covering the bottom-left half of a size-by-size square: (0,0),
 * (size,size), (0,size), with unset entries 0.
 */
package de.veldania.memory;

import java.awt.Polygon;

/**
 * Triangle left bottom form
 */
class DreieckLinksUnten extends Polygon {
	public DreieckLinksUnten(int size) {
		super(xPoints(size), yPoints(size), 3);
	}

	private static int[] xPoints(int size) {
		int[] x = new int[3];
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
