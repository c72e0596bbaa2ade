/*
 * Bottom row of the heap usage dialog, laid out left to right: a fixed-width label, a trash-icon
 * button that requests garbage collection, flexible space and a Close button. The listeners and
 * HeapVariationPanel reach the dialog and the label through the static getters instead of through
 * fields.
 */
package com.tf.write.debug;

import com.tf.common.layout.Glue;
import com.tf.common.layout.Strut;
import com.tf.common.swing.IconUtil;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

class ControlPanel extends JPanel {

	private HeapUsageDialog dialog;
	private JLabel sizeLabel;

	/**
	 * Height 30 caps the row in the dialog's vertical box layout; only the maximum size is
	 * overridden, so the row can still grow in width.
	 */
	private static final Dimension FIXED_SIZE = new Dimension(32767, 30);

	ControlPanel(HeapUsageDialog dialog) {
		this.dialog = dialog;

		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		// Shows "..." until the mouse moves over the variation chart, which then writes the memory
		// value under the pointer here.
		this.sizeLabel = new FixedWidthLabel(this, "..."); /* NOI18N */
		add(new Strut(5));
		this.sizeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		this.sizeLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));

		add(this.sizeLabel);

		add(new Strut(5));
		
		// Only the first icon in the returned array is used.
		Icon[] icons = IconUtil.createIcons("com/tf/write/images/debug/trash.png", getClass(), 12,15);
		JButton gcButton = new JButton(icons[0]);
		gcButton.setBorder(new EmptyBorder(0,0,0,0)); /* NOI18N */
		gcButton.addActionListener(new GcListener(this)); /* NOI18N */
		add(gcButton);

		// Glue takes up the spare width and pushes the Close button to the right edge.
		add(new Glue());

		JButton closeButton = new JButton("Close"); /* NOI18N */
		closeButton.addActionListener(new CloseListener(this)); /* NOI18N */
		add(closeButton);
	}

	public Dimension getMaximumSize() {
		return FIXED_SIZE;
	}

	static HeapUsageDialog getDialog(ControlPanel panel) {
		return panel.dialog;
	}

	static JLabel getSizeLabel(ControlPanel panel) {
		return panel.sizeLabel;
	}

}
