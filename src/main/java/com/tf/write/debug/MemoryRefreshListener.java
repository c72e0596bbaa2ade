/*
 * On each timer tick, reads the runtime's total, free and maximum memory into the dialog and then
 * repaints both graphs. Swing Timer actions run on the event dispatch thread, so these writes and
 * the graphs' painting do not overlap.
 */
package com.tf.write.debug;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MemoryRefreshListener implements ActionListener
{

	final HeapUsageDialog dialog;

	/**
	 * Creates new MemoryRefreshListener
	 */
	MemoryRefreshListener(HeapUsageDialog dialog)
	{
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		HeapUsageDialog.setTotalMemory(dialog,
				Runtime.getRuntime().totalMemory());
		HeapUsageDialog.setFreeMemory(dialog, Runtime.getRuntime().freeMemory());
		HeapUsageDialog.setMaxMemory(dialog, Runtime.getRuntime().maxMemory());

		HeapUsageDialog.getGraph(dialog).repaint();
		HeapUsageDialog.getVariation(dialog).repaint();
	}

}
