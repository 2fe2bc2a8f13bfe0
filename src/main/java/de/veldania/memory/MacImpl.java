/*
 * Hooks the game into the macOS application menu. The constructor sets the screen-menu-bar system
 * property, then registers this object as About and Quit handler on the com.apple.eawt
 * Application; Quit ends the JVM and About opens an AboutDialog.
 */
package de.veldania.memory;

import com.apple.eawt.AboutHandler;
import com.apple.eawt.AppEvent;
import com.apple.eawt.Application;
import com.apple.eawt.QuitHandler;
import com.apple.eawt.QuitResponse;

/**
 * Mac OS specific handling
 */

class MacImpl implements ClassSelector, AboutHandler, QuitHandler {
	public MacImpl() {
		System.getProperties().put("apple.laf.useScreenMenuBar", "true");
		handleOS();
	}

	@Override
	public void handleOS() {
		// Throwable is caught so that any failure during registration is only printed and does not
		// propagate out of the constructor.
		try {
			Application application = Application.getApplication();
			application.setAboutHandler(this);
			application.setQuitHandler(this);
		} catch (Throwable e) {
			System.err.println("setupMacOSXApplicationListener failed: "
					+ e.getMessage());
		}
	}

	@Override
	public void handleQuitRequestWith(AppEvent.QuitEvent e, QuitResponse r) {
		// User initiated shutdown
		System.exit(0);
	}

	@Override
	public void handleAbout(AppEvent.AboutEvent e) {
		new AboutDialog(null);
	}
}
