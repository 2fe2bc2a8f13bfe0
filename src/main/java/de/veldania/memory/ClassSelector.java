/*
 * Declares the single hook, handleOS, through which platform-specific setup runs.
 */
package de.veldania.memory;

/**
 * OS-specific handling
 */

interface ClassSelector {

	public void handleOS();
}
