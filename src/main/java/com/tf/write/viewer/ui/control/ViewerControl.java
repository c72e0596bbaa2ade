package com.tf.write.viewer.ui.control;

import java.awt.Component;
import java.awt.Cursor;

/**
 * Shows a viewer component busy while the editor works on its document.
 */
public class ViewerControl {

    private final Component viewer;
    private Cursor idleCursor;

    public ViewerControl(Component viewer) {
        this.viewer = viewer;
    }

    /**
     * Shows the wait cursor over the viewer until releaseBusyState. The state code and the flag are
     * the caller's; the viewer shows every busy state the same way.
     */
    public void setBusyState(int state, boolean cancelable) {
        if (idleCursor == null) {
            idleCursor = viewer.getCursor();
        }
        viewer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void releaseBusyState() {
        if (idleCursor != null) {
            viewer.setCursor(idleCursor);
            idleCursor = null;
        }
    }
}
