/*
 * Single dialog that shows heap use, with a bar graph and a history chart side by side above a
 * console and a control row. A one-second Swing timer runs MemoryRefreshListener, which stores the
 * runtime's total, free and maximum memory here and repaints both graphs, and the graphs read
 * those values back through the static accessors. showDialog and log both create the instance on
 * first use, so logging alone builds the dialog and starts its timer without showing it. A
 * window-closing listener stops the timer, and showDialog starts it again.
 */
package com.tf.write.debug;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.text.DecimalFormat;

import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.Timer;

public class HeapUsageDialog extends JDialog {
	/**
	 * Shared with HeapUsageGraph, which formats its own used-memory label with the same
	 * thresholds.
	 */
	protected static final DecimalFormat FORMAT = new DecimalFormat("#,###.00");

	private Timer timer;

	private HeapUsageGraph graph;
	private HeapVariationPanel variation;
	private ControlPanel controls;

	private ConsolePanel console;

	/**
	 * Stay -1 until the first timer tick; both graphs skip drawing while free memory is negative.
	 */
	private long totalMemory = -1, freeMemory = -1, maxMemory = -1;

	private static HeapUsageDialog instance = null;

	public static void showDialog() {
		if (instance == null) {
			instance = new HeapUsageDialog();
		}

		instance.setVisible(true);

		// Restarts the timer after TimerStopListener stopped it when the window was closed.
		if (instance.timer != null && !instance.timer.isRunning()) {
			instance.timer.start();
		}
	}

	public static void log(String text) {
		if (instance == null) {
			instance = new HeapUsageDialog();
		}

		instance.console.append(text);
	}

	private HeapUsageDialog() {
		// The null owner frame makes the dialog independent of any application window.
		super((Frame) null, "Heap Usage");

		buildLayout();
		startTimer();

		addWindowListener(new TimerStopListener(this));
	}

	private void buildLayout() {
		Container contentPane = getContentPane();

		contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));

		JPanel main = new JPanel();
		main.setLayout(new BorderLayout());

		contentPane.add(main);

		this.graph = new HeapUsageGraph(this);
		main.add(this.graph, BorderLayout.WEST);

		this.variation = new HeapVariationPanel(this);
		main.add(this.variation, BorderLayout.CENTER);

		this.console = new ConsolePanel(this);
		contentPane.add(this.console);

		this.controls = new ControlPanel(this);
		contentPane.add(this.controls);

		setSize(600, 700);
	}

	private void startTimer() {
		this.timer = new Timer(1000, new MemoryRefreshListener(this));
		this.timer.start();
	}

	/**
	 * Units are chosen by whole-unit integer division: 1536 gives 1536 / 1024 = 1, which is under
	 * 1024, so the result is "1.50KB"; 3,145,728 gives 3072 KB, so it becomes "3.00MB".
	 */
	private static String formatBytes(long bytes) {
		String size = "";

		if (bytes < 1024) /* B */{
			size = FORMAT.format(bytes) + "B";

		} else if (bytes / 1024 < 1024) /* KB */{
			size = FORMAT.format(bytes / 1024.0) + "KB";

		} else /* MB */{
			size = FORMAT.format(bytes / 1024.0 / 1024.0) + "MB";
		}

		return size;
	}

	static Timer getTimer(HeapUsageDialog dialog) {
		return dialog.timer;
	}

	static long setTotalMemory(HeapUsageDialog dialog, long totalMemory) {
		return dialog.totalMemory = totalMemory;
	}

	static long setFreeMemory(HeapUsageDialog dialog, long freeMemory) {
		return dialog.freeMemory = freeMemory;
	}

	static long setMaxMemory(HeapUsageDialog dialog, long maxMemory) {
		return dialog.maxMemory = maxMemory;
	}

	static HeapUsageGraph getGraph(HeapUsageDialog dialog) {
		return dialog.graph;
	}

	static HeapVariationPanel getVariation(HeapUsageDialog dialog) {
		return dialog.variation;
	}

	static long getFreeMemory(HeapUsageDialog dialog) {
		return dialog.freeMemory;
	}

	static long getMaxMemory(HeapUsageDialog dialog) {
		return dialog.maxMemory;
	}

	static long getTotalMemory(HeapUsageDialog dialog) {
		return dialog.totalMemory;
	}

	static String formatMemory(long mem) {
		return formatBytes(mem);
	}

	static ControlPanel getControls(HeapUsageDialog dialog) {
		return dialog.controls;
	}

}
