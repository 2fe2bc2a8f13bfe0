/*
 * Builds a triangle in a size-by-size square with vertices (0,0), (size,size/2) and (0,size);
 * unset array entries stay 0.
 */
package de.veldania.memory;

import java.awt.Polygon;

/**
 * Triangle left form
 */
class DreieckLinks extends Polygon {
	public DreieckLinks(int size) {
		super(xPoints(size), yPoints(size), 3);
	}

	private static int[] xPoints(int size) {
		int[] x = new int[3];
		x[1] = size;

		return x;
	}

	private static int[] yPoints(int size) {
		int[] y = new int[3];
		y[1] = size / 2;
		y[2] = size;

		return y;
	}
}
