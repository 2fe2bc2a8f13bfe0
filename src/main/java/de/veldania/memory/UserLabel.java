/*
 * A label that shows the given user number as decimal text.
 */
package de.veldania.memory;

import javax.swing.JLabel;

class UserLabel extends JLabel {

	public UserLabel(int user) {
		super(Integer.toString(user));
	}

}
