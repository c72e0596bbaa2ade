/*
 * Holds one process-wide overwrite flag and a list of PropertyChangeListener objects that are told
 * each time toggleOverwriteMode flips it. Every public method synchronizes on the class, so
 * changes to the flag, creation of the list and each round of notification happen one at a time,
 * and listeners run inside that lock on the caller's thread.
 */
package com.tf.write;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

public class OverwriteMode {
    public static final String OVERWRITE_MODE_PROPERTY = "overwrite-mode";

    public static final boolean DISABLED = false;
    public static final boolean ENABLED = true;
    private static boolean overwriteMode = DISABLED;
    /**
     * Created on the first add or remove; until then firePropertyChange does nothing.
     */
    private static ArrayList listeners = null;

    public static synchronized void addListener(PropertyChangeListener listener) {
        getListeners().add(listener);
    }

    public static synchronized boolean isOverwriteMode() {
        return overwriteMode;
    }

    public static synchronized void toggleOverwriteMode(Object source) {
        final boolean oldState = overwriteMode;

        overwriteMode = !overwriteMode;
        // Old and new values are the flag before and after the flip, for example false then true.
        firePropertyChange(new PropertyChangeEvent(source, OVERWRITE_MODE_PROPERTY, new Boolean(oldState), new Boolean(
                overwriteMode)));
    }

    public static synchronized void firePropertyChange(PropertyChangeEvent e) {
        if (listeners != null) {
            // Copying to an array lets a listener add or remove listeners during notification
            // without disturbing this loop.
            final PropertyChangeListener[] changeListeners = (PropertyChangeListener[]) listeners
                    .toArray(new PropertyChangeListener[0]);

            for (int i = 0; i < changeListeners.length; ++i) {
                changeListeners[i].propertyChange(e);
            }
        }
    }

    public static synchronized void removeListener(PropertyChangeListener listener) {
        getListeners().remove(listener);
    }

    private static synchronized ArrayList getListeners() {
        if (listeners == null) {
            listeners = new ArrayList();
        }

        return listeners;
    }
}
