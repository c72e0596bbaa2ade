/*
 * Label whose preferred and minimum sizes are fixed at 100 pixels wide and zero high, so a box
 * layout keeps its width steady whatever text it holds.
 */
package com.tf.write.debug;

import java.awt.Dimension;

import javax.swing.JLabel;

class FixedWidthLabel extends JLabel {
	Dimension size = new Dimension(100, 0);
	final ControlPanel panel;

	FixedWidthLabel(ControlPanel panel, String text) {
		super(text);

		this.panel = panel;
	}

	public Dimension getPreferredSize() {
		return this.size;
	}

	public Dimension getMinimumSize() {
		return this.size;
	}
}
