/*
 * Calls System.gc() when the trash button fires; the JVM may treat the call only as a hint.
 */
package com.tf.write.debug;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GcListener implements ActionListener {

	final ControlPanel panel;

	/**
	 * Creates new GcListener
	 */
	GcListener(ControlPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		System.gc();
	}

}
