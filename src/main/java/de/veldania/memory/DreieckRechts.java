/*
 * Builds a triangle in a size-by-size square with vertices (0,size/2), (size,0) and (size,size);
 * unset array entries stay 0.
 */
package de.veldania.memory;

import java.awt.Polygon;

/**
 * Triangle right form
 */
class DreieckRechts extends Polygon {

	public DreieckRechts(int size) {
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
		y[0] = size / 2;
		y[2] = size;

		return y;
	}
}
