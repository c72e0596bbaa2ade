/*
 * Read-only scrolling text area with a titled border that serves as the heap usage dialog's
 * console; HeapUsageDialog.log sends text to it through append.
 */
package com.tf.write.debug;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

class ConsolePanel extends JPanel {

	private JTextArea textArea = null;
	private JScrollPane scrollPane = null;

	/**
	 * Width 32767 lets the dialog's vertical box layout stretch the panel across the dialog, while
	 * all three size getters hold the height at 300.
	 */
	private static final Dimension FIXED_SIZE = new Dimension(32767, 300);

	ConsolePanel(HeapUsageDialog dialog) {
		TitledBorder border = new TitledBorder(new LineBorder(Color.GRAY, 1),
				"Console"); /* NOI18N */

		border.setTitleColor(Color.BLUE);

		setBorder(border);

		this.textArea = new JTextArea();
		this.textArea.setEditable(false);

		this.scrollPane = new JScrollPane(this.textArea);

		setLayout(new BorderLayout());
		add(this.scrollPane);
	}

	/**
	 * Adds the text exactly as given with no newline, so callers supply their own line breaks.
	 */
	public void append(String text) {
		this.textArea.append(text);

		// Moves the caret to the end, which scrolls the newest text into view once the text
		// area has grown.
		this.textArea.setCaretPosition(this.textArea.getDocument().getLength());
	}

	public Dimension getMaximumSize() {
		return FIXED_SIZE;
	}

	public Dimension getMinimumSize() {
		return FIXED_SIZE;
	}

	public Dimension getPreferredSize() {
		return FIXED_SIZE;
	}
}
