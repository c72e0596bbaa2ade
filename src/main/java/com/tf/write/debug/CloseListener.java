/*
 * Hides the heap usage dialog that owns the given control panel when the Close button fires; the
 * dialog is not disposed.
 */
package com.tf.write.debug;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseListener implements ActionListener {

	final ControlPanel panel;

	/**
	 * Creates new CloseListener
	 */
	CloseListener(ControlPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		ControlPanel.getDialog(panel).setVisible(false);
	}

}
