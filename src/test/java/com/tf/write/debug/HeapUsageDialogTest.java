/*
 * Drives the heap monitor end to end: a log line written before the dialog opens, the sampled
 * memory figures, painting of the graph and variation panels, the size readout, and the GC and
 * close buttons. Closing only hides the dialog; the same instance shows again and its timer keeps
 * running.
 */
package com.tf.write.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JTextArea;

import org.junit.Test;

public class HeapUsageDialogTest {

    @Test
    public void heapMonitorShowsSamplesLogAndReadout() throws Exception {
        // Logged before the dialog exists, yet the text area must show exactly this text, so the
        // log outlives the dialog.
        HeapUsageDialog.log("step one\n");
        HeapUsageDialog.showDialog();
        final HeapUsageDialog dialog = findDialog();
        assertTrue(dialog.isShowing());
        assertEquals("step one\n", ((JTextArea) find(dialog, JTextArea.class)).getText());

        // Polls up to 60 times, 50 ms apart (about 3 s), while the free-memory reading is still
        // negative, so the comparison below uses a real sample.
        for (int i = 0; i < 60 && HeapUsageDialog.getFreeMemory(dialog) < 0; i++) {
            Thread.sleep(50);
        }
        assertTrue(HeapUsageDialog.getTotalMemory(dialog) > HeapUsageDialog.getFreeMemory(dialog));
        final HeapVariationPanel variation = HeapUsageDialog.getVariation(dialog);
        // The painting checks and the synthetic mouse move run on the event thread, as Swing
        // requires.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                assertTrue(paintsSomething(HeapUsageDialog.getGraph(dialog)));
                assertTrue(paintsSomething(variation));
                // A move 10 px below the vertical middle is expected to leave a readout ending in
                // MB on the size label.
                variation.mouseMoved(new MouseEvent(variation, MouseEvent.MOUSE_MOVED, 0, 0, 10,
                        variation.getHeight() / 2 + 10, 0, false));
            }
        });
        String readout = ControlPanel.getSizeLabel(HeapUsageDialog.getControls(dialog)).getText();
        assertTrue(readout, readout.endsWith("MB"));

        JButton gc = (JButton) find(HeapUsageDialog.getControls(dialog), JButton.class);
        assertNotNull(gc.getIcon());
        gc.doClick();
        // After closing, the dialog must be hidden while its sampling timer still runs, and the
        // next showDialog must reuse this same window.
        closeButton(dialog).doClick();
        assertFalse(dialog.isVisible());
        assertTrue(HeapUsageDialog.getTimer(dialog).isRunning());

        HeapUsageDialog.showDialog();
        assertTrue(dialog.isShowing());
        closeButton(dialog).doClick();
    }

    @Test
    public void formatsBytesByUnit() {
        // Each value is shown in the largest unit it reaches, with two decimals: 1536 / 1024 =
        // 1.50KB, and 3145728 / 1048576 = 3.00MB.
        assertEquals("500.00B", HeapUsageDialog.formatMemory(500));
        assertEquals("1.50KB", HeapUsageDialog.formatMemory(1536));
        assertEquals("3.00MB", HeapUsageDialog.formatMemory(3145728));
    }

    private static HeapUsageDialog findDialog() {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
            if (windows[i] instanceof HeapUsageDialog) {
                return (HeapUsageDialog) windows[i];
            }
        }
        return null;
    }

    private static JButton closeButton(HeapUsageDialog dialog) {
        // Relies on the close button being the last control in the controls panel.
        Component[] controls = HeapUsageDialog.getControls(dialog).getComponents();
        return (JButton) controls[controls.length - 1];
    }

    private static boolean paintsSomething(Component panel) {
        // Paints the panel into an offscreen image and compares its centre pixel with the
        // background, so the panel must already have a non-zero size.
        BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        panel.paint(image.getGraphics());
        int center = image.getRGB(panel.getWidth() / 2, panel.getHeight() / 2);
        return center != panel.getBackground().getRGB();
    }

    private static Component find(Container parent, Class type) {
        // Depth-first search in child order that returns the first component of the given type, or
        // null.
        Component[] children = parent.getComponents();
        for (int i = 0; i < children.length; i++) {
            if (type.isInstance(children[i])) {
                return children[i];
            }
            if (children[i] instanceof Container) {
                Component found = find((Container) children[i], type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
