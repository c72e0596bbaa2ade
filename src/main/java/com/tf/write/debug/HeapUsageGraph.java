/*
 * Paints the current heap as a vertical bar of three-pixel rows on a black field, scaled against
 * the maximum heap. Unused rows are drawn dotted at the top and used rows solid green below them;
 * a red tick marks the total heap, and the used amount is printed under the bar. The values come
 * from what MemoryRefreshListener stores in the dialog, and the panel repaints on each timer tick.
 */
package com.tf.write.debug;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

class HeapUsageGraph extends JPanel {
	private static final BevelBorder BEVEL_BORDER = new BevelBorder(
			BevelBorder.LOWERED);
	/**
	 * Both strokes use one-pixel dashes with one-pixel gaps; DASH_STROKE starts one pixel later,
	 * so the two lines of each unused row alternate like a checkerboard.
	 */
	private static final Stroke SOLID_STROKE = new BasicStroke(1.0f,
			BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0,
			new float[] { 1.0f, 1.0f }, 0.0f);
	private static final Stroke DASH_STROKE = new BasicStroke(1.0f,
			BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0,
			new float[] { 1.0f, 1.0f }, 1.0f);

	private HeapUsageDialog dialog = null;

	/**
	 * Width 150 fixes the west column of the dialog's BorderLayout; the layout sets the height.
	 */
	private static final Dimension FIXED_SIZE = new Dimension(150, 0);

	HeapUsageGraph(HeapUsageDialog dialog) {
		this.dialog = dialog;

		TitledBorder border = new TitledBorder(new LineBorder(Color.GRAY, 1),
				"Heap Usage");
		/* NOI18N */
		border.setTitleColor(Color.BLUE);

		setBorder(border);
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
		// The extra 10 moves the drawing area down below the titled border; a height of 400 gives
		// GH 360 and Y 30.
		final int Y = (H - GH) / 2 + 10;

		BEVEL_BORDER.paintBorder(this, g2, X - 2, Y - 2, GW + 4, GH + 4);

		final int BARW = GW / 2;
		final int BARH = GH - 30;

		final int BARX = X + (GW - BARW) / 2;
		final int BARY = Y + 5;

		// Each row takes three pixels, a two-pixel line and a one-pixel gap, so BARH / 3 rows fill
		// the bar; a height of 400 gives BARH 330 and 110 rows.
		final int BAR_DIVIDE = BARH / 3;

		// Number of rows for used memory out of the maximum heap: with 110 rows, 250 MB used and a
		// 1000 MB maximum, 110 / 1000 * 250 = 27.5, which truncates to 27.
		final long USED_DIVIDE = (long) ((double) BAR_DIVIDE
				/ HeapUsageDialog.getMaxMemory(this.dialog) * (HeapUsageDialog
				.getTotalMemory(this.dialog) - HeapUsageDialog
				.getFreeMemory(this.dialog)));
		final long USED = HeapUsageDialog.getTotalMemory(this.dialog)
				- HeapUsageDialog.getFreeMemory(this.dialog);
		String formatted = "";
		
		// Uses the same unit thresholds as HeapUsageDialog.formatBytes.
		if (USED < 1024) /* B */{
			formatted = HeapUsageDialog.FORMAT.format(USED) + "B";
			
		} else if (USED / 1024 < 1024) /* KB */{
			formatted = HeapUsageDialog.FORMAT.format(USED / 1024.0)
					+ "KB";
			
		} else /* MB */{
			formatted = HeapUsageDialog.FORMAT.format(USED / 1024.0 / 1024.0)
					+ "MB";
		}

		Color oldColor = g2.getColor();
		Stroke oldStroke = g2.getStroke();

		g2.setColor(Color.BLACK);
		g2.fillRect(X, Y, GW, GH);

		int y = BARY;

		g2.setColor(Color.WHITE);
		String maxLabel = "- M"; /* NOI18N */
		g2.drawString(maxLabel, BARX + BARW + 5, BARY + 5);

		g2.setColor(Color.GREEN);

		// bar position of the total heap size
		final int divide = (int) ((double) BAR_DIVIDE
				/ HeapUsageDialog.getMaxMemory(this.dialog) * HeapUsageDialog
				.getTotalMemory(this.dialog));

		// Unused rows are drawn first, from the top, so y ends at the first used row; in the
		// example, 83 rows of paired dotted lines come before 27 solid ones.
		for (int i = 0; i < BAR_DIVIDE - USED_DIVIDE; i++, y += 3) {
			g2.setStroke(SOLID_STROKE);

			g2.drawLine(BARX, y, BARX + BARW / 2, y);
			g2.drawLine(BARX + BARW / 2 + 1, y, BARX + BARW / 2 + BARW / 2 + 1, y);

			g2.setStroke(DASH_STROKE);

			g2.drawLine(BARX, y + 1, BARX + BARW / 2, y + 1);
			g2.drawLine(BARX + BARW / 2 + 1, y + 1, BARX + BARW / 2 + BARW / 2 + 1, y + 1);
		}

		g2.setStroke(oldStroke);

		// Used rows fill the bottom of the bar as two halves of BARW / 2 with a one-pixel gap,
		// continuing y from the loop above.
		for (int i = 0; i < USED_DIVIDE; i++, y += 3) {
			g2.fillRect(BARX, y, BARW / 2, 2);
			g2.fillRect(BARX + BARW / 2 + 1, y, BARW / 2, 2);
		}

		// Centres the used-memory text across the panel, 20 pixels below the last row.
		g2.drawString(formatted, (W - g2.getFontMetrics(g2.getFont())
				.stringWidth(formatted)) / 2, y + 20);

		g2.setColor(Color.RED);

		// divide counts total-heap rows up from the bottom, so the mark sits BAR_DIVIDE - divide
		// rows from the top; a total of 500 MB out of a 1000 MB maximum gives 55 rows and y = 30 +
		// 165 + 5 = 200.
		g2.fillRect(BARX, Y + (BAR_DIVIDE - divide) * 3 + 5, BARW / 2, 2);
		g2.fillRect(BARX + BARW / 2 + 1, Y + (BAR_DIVIDE - divide) * 3 + 5,
				BARW / 2, 2);

		g2.setColor(Color.WHITE);
		String totalLabel = "- T"; /* NOI18N */
		g2.drawString(totalLabel, BARX + BARW + 5, Y + (BAR_DIVIDE - divide)
				* 3 + 10);

		g2.setColor(oldColor);
	}

	public Dimension getMinimumSize() {
		return FIXED_SIZE;
	}

	public Dimension getPreferredSize() {
		return FIXED_SIZE;
	}
}
