/*
 * Six-point polygon: a diagonal band from top-right to bottom-left of a width-sized square.
 */
package de.veldania.memory;

import java.awt.Polygon;

class RechtsStreifen extends Polygon {
	public RechtsStreifen(int width) {
		super(new int[] { width - width / 5, width, width, width / 5, 0, 0 }, new int[] { 0, 0, width / 5, width, width, width - width / 5}, 6);
	}
}
