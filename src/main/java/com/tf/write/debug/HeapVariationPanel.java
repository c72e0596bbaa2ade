/*
 * Draws a line chart of used heap in yellow and total heap in red against the maximum heap on a
 * black grid, and shows the memory value under the mouse in the control panel's size label. Each
 * paint adds the current values to two MemoryHistory series created with the number of grid
 * columns, so a point is added on every repaint, resizes included, and not only on timer ticks. A
 * width change that alters the column count replaces both series and drops their history.
 */
package com.tf.write.debug;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

class HeapVariationPanel extends JPanel implements MouseMotionListener {
	private static final BevelBorder BEVEL_BORDER = new BevelBorder(
			BevelBorder.LOWERED);

	/**
	 * Grid spacing in pixels, which is also the horizontal distance between chart points.
	 */
	private static final int GRID_SIZE = 15;
	private static final Color GRID_COLOR = new Color(0x008040);

	private HeapUsageDialog dialog;
	private MemoryHistory usedHistory = null;
	private MemoryHistory totalHistory = null;
	/**
	 * The starting value of -1 forces both series to be created on the first paint.
	 */
	private int oldSeriesSize = -1;

	HeapVariationPanel(HeapUsageDialog dialog) {
		this.dialog = dialog;

		TitledBorder border = new TitledBorder(new LineBorder(Color.GRAY, 1),
				"Heap Variation");
		/* NOI18N */
		border.setTitleColor(Color.BLUE);

		setBorder(border);

		addMouseMotionListener(this);
	}

	/**
	 * Dragging leaves the size label unchanged.
	 */
	public void mouseDragged(MouseEvent e) {

	}

	public void mouseMoved(MouseEvent e) {
		final int H = getHeight();

		final int H_MARGIN = 20;

		final int GH = H - (H_MARGIN * 2);
		final int Y = (H - GH) / 2 + 10;

		// Distance of the pointer above the chart bottom, clamped at 0 below it; a height of 400
		// gives GH 360 and Y 30, so a pointer at y 120 gives 270.
		int yPosition = GH - (e.getY() - Y);
		yPosition = Math.max(yPosition, 0);

		// Scales that distance to the maximum heap, so 270 / 360 of 1000 MB is 750 MB; above the
		// chart top the value passes the maximum and the label is left unchanged.
		long posMem = (long) (HeapUsageDialog.getMaxMemory(dialog) * ((double) yPosition / GH));

		if (posMem <= HeapUsageDialog.getMaxMemory(dialog)) {
			ControlPanel.getSizeLabel(HeapUsageDialog.getControls(dialog))
					.setText(HeapUsageDialog.formatMemory(posMem));
		}
	}

	public void paint(Graphics g) {
		super.paint(g);

		// Nothing is drawn before the first timer tick, while free memory is still -1.
		if (HeapUsageDialog.getFreeMemory(this.dialog) < 0) {
			return;
		}

		Graphics2D g2 = (Graphics2D) g;

		final int W = getWidth();
		final int H = getHeight();

		final int W_MARGIN = 20;
		final int H_MARGIN = 20;

		final int GW = W - W_MARGIN * 2;
		final int GH = H - H_MARGIN * 2;

		final int X = (W - GW) / 2;
		final int Y = (H - GH) / 2 + 10;

		BEVEL_BORDER.paintBorder(this, g2, X - 2, Y - 2, GW + 4, GH + 4);

		Color oldColor = g2.getColor();

		g2.setColor(Color.BLACK);
		g2.fillRect(X, Y, GW, GH);

		g2.setColor(GRID_COLOR);

		// Vertical grid lines every 15 pixels, leaving out the left edge.
		for (int i = GRID_SIZE; i < GW; i += GRID_SIZE) {
			g2.drawLine(X + i, Y, X + i, Y + GH - 1);
		}

		// Horizontal lines are counted upward from the bottom edge, so the spacing lines up with
		// the chart's zero.
		for (int i = GRID_SIZE; i < GH; i += GRID_SIZE) {
			g2.drawLine(X, Y + GH - i, X + GW - 1, Y + GH - i);
		}

		// One point per full grid column: a width of 400 gives GW 360 and 24 points.
		int newSeriesSize = GW / GRID_SIZE;

		if (newSeriesSize != this.oldSeriesSize) {
			this.usedHistory = new MemoryHistory(newSeriesSize);
			this.totalHistory = new MemoryHistory(newSeriesSize);

			this.oldSeriesSize = newSeriesSize;
		}

		int x = 0;
		long usedMem = HeapUsageDialog.getTotalMemory(this.dialog)
				- HeapUsageDialog.getFreeMemory(this.dialog);

		this.usedHistory.add(usedMem);

		g2.setColor(Color.YELLOW);
		int py = -1;

		for (int i = 0; i < this.usedHistory.size(); i++) {
			// Scales the sample to the chart height against the maximum heap and flips it so
			// larger values sit higher, lifted by 2 pixels.
			int my = (int) ((double) this.usedHistory.get(i)
					/ HeapUsageDialog.getMaxMemory(this.dialog) * GH);
			int y = GH - my + Y - 2;

			// The first point only sets the start, and each later point draws a segment back one
			// grid step, so n samples give n - 1 segments starting at the left edge.
			if (py < 0) {
				py = y;
			} else {
				g2.drawLine(X + (x - GRID_SIZE), py, X + x, y);
				py = y;
			}

			x = x + GRID_SIZE;
		}

		int ntx = 0;

		// The total heap series is recorded and drawn the same way as the used series, in red.
		this.totalHistory.add(HeapUsageDialog.getTotalMemory(this.dialog));

		g2.setColor(Color.RED);
		int ntpy = -1;

		for (int i = 0; i < this.totalHistory.size(); i++) {
			int ntmy = (int) ((double) this.totalHistory.get(i)
					/ HeapUsageDialog.getMaxMemory(this.dialog) * GH);
			int nty = GH - ntmy + Y - 2;

			if (ntpy < 0) {
				ntpy = nty;
			} else {
				g2.drawLine(X + (ntx - GRID_SIZE), ntpy, X + ntx, nty);
				ntpy = nty;
			}

			ntx = ntx + GRID_SIZE;
		}

		g2.setColor(Color.WHITE);

		final long USED = HeapUsageDialog.getTotalMemory(this.dialog)
				- HeapUsageDialog.getFreeMemory(this.dialog);

		g2.drawString("Heap - Max : " + HeapUsageDialog.formatMemory(HeapUsageDialog.getMaxMemory(this.dialog)) + ", Total : " + HeapUsageDialog.formatMemory(HeapUsageDialog.getTotalMemory(this.dialog) ) + ", Used : " + HeapUsageDialog.formatMemory(USED ), X + 10, Y + 15); /* NOI18N */

		g2.setColor(oldColor);
	}
}
