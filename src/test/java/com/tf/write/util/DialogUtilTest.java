/*
 * Tests DialogUtil's message formatting and its modal dialogs: message type, text, title, and the
 * answer index from confirm. The dialogs really open, so each blocking call is preceded by answer,
 * which starts a thread that finds the dialog and clicks it.
 */
package com.tf.write.util;

import static org.junit.Assert.assertEquals;

import com.tf.write.resource.WriteMnemonicResources;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.junit.BeforeClass;
import org.junit.Test;

public class DialogUtilTest {

    @BeforeClass
    public static void initResources() {
        // Message keys such as IDS_CANNOT_SAVE are resolved only after the resources are
        // initialised.
        WriteMnemonicResources.init();
    }

    @Test
    public void formatMessageNumbersPlaceholdersAndKeepsApostrophes() {
        // Arguments fill the %s placeholders in order and the apostrophe survives. With null
        // arguments the template comes back as is.
        assertEquals("Can't save a.doc to /tmp.",
                DialogUtil.formatMessage("IDS_CANNOT_SAVE", new Object[] { "a.doc", "/tmp" }));
        assertEquals("Can't save %s to %s.", DialogUtil.formatMessage("IDS_CANNOT_SAVE", null));
    }

    @Test
    public void messagesShowTheirTypeUnderTheProductName() throws Exception {
        Component[] shown = answer("OK");
        // A plain text with no type is expected to show as an error message, unchanged.
        DialogUtil.showMessage(null, "Disk full");
        assertDialog(shown, "Disk full", JOptionPane.ERROR_MESSAGE);

        shown = answer("OK");
        DialogUtil.showMessage(null, "IDS_CANNOT_SAVE", DialogUtil.WARNING);
        assertDialog(shown, "Can't save %s to %s.", JOptionPane.WARNING_MESSAGE);

        shown = answer("OK");
        DialogUtil.showFormattedMessage(null, "IDS_CANNOT_SAVE", new Object[] { "x", "y" }, DialogUtil.INFO);
        assertDialog(shown, "Can't save x to y.", JOptionPane.INFORMATION_MESSAGE);
    }

    @Test
    public void confirmAnswersWithTheButtonIndex() throws Exception {
        // answer must start before the blocking call so that the clicker is already polling when
        // the dialog opens.
        Component[] shown = answer(UIManager.getString("OptionPane.noButtonText"));
        // Clicking No must give DialogUtil.NO, and clicking Yes further down must give
        // DialogUtil.YES.
        assertEquals(DialogUtil.NO, DialogUtil.showConfirm(null, "IDS_CANNOT_SAVE", DialogUtil.QUESTION));
        assertDialog(shown, "Can't save %s to %s.", JOptionPane.QUESTION_MESSAGE);

        answer(UIManager.getString("OptionPane.yesButtonText"));
        assertEquals(DialogUtil.YES, DialogUtil.showConfirm(null, "IDS_CANNOT_SAVE", DialogUtil.QUESTION));
    }

    private static void assertDialog(Component[] shown, String message, int type) {
        // Slot 0 holds the option pane and slot 1 its dialog. Both are filled before the click, so
        // they are set once the show call returns.
        JOptionPane pane = (JOptionPane) shown[0];
        assertEquals(message, pane.getMessage());
        assertEquals(type, pane.getMessageType());
        // Every dialog is expected to carry the same title.
        assertEquals("Write", ((JDialog) shown[1]).getTitle());
    }

    /**
     * Waits in the background for the next modal dialog, records its option pane and the dialog
     * in the returned slots (a closed dialog lets go of its pane) and clicks the button with the
     * given text, so no dialog blocks the test.
     */
    static Component[] answer(final String button) {
        final Component[] shown = new Component[2];
        Thread clicker = new Thread() {
            public void run() {
                try {
                    // Polls every 50 ms, up to 200 times (about 10 s), and stops once a pane has
                    // been recorded.
                    for (int i = 0; i < 200 && shown[0] == null; i++) {
                        Thread.sleep(50);
                        EventQueue.invokeAndWait(new Runnable() {
                            public void run() {
                                // Windows are scanned on the event thread, and only dialogs that
                                // are showing and hold an option pane count.
                                Window[] windows = Window.getWindows();
                                for (int w = 0; w < windows.length; w++) {
                                    if (windows[w].isShowing() && windows[w] instanceof JDialog) {
                                        JOptionPane pane = (JOptionPane) find(windows[w], JOptionPane.class, null);
                                        if (pane != null) {
                                            shown[1] = windows[w];
                                            // The slots are set before the click, because the
                                            // click closes the dialog.
                                            shown[0] = pane;
                                            ((AbstractButton) find(pane, AbstractButton.class, button)).doClick();
                                        }
                                    }
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // A failure on this thread cannot fail the test directly; it is wrapped and
                    // ends only the clicker.
                    throw new IllegalStateException(e);
                }
            }
        };
        // A daemon thread, so a clicker still waiting cannot keep the JVM alive after the tests
        // finish.
        clicker.setDaemon(true);
        clicker.start();
        return shown;
    }

    /**
     * Depth-first search for the first component of the type. When text is given, a match must
     * also be an AbstractButton with exactly that text.
     */
    private static Component find(Container parent, Class type, String text) {
        Component[] children = parent.getComponents();
        for (int i = 0; i < children.length; i++) {
            if (type.isInstance(children[i])
                    && (text == null || text.equals(((AbstractButton) children[i]).getText()))) {
                return children[i];
            }
            if (children[i] instanceof Container) {
                Component found = find((Container) children[i], type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
