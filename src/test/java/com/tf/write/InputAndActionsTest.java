/*
 * Checks three input helpers: the InputModifiers predicates against synthetic mouse and action
 * events, IndexedActionMap lookups by int, and the global OverwriteMode flag with its listeners.
 * The events are built on a throwaway panel and never dispatched, so only their modifier masks and
 * buttons matter.
 */
package com.tf.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;

import org.junit.Test;

public class InputAndActionsTest {

    private static final JPanel SOURCE = new JPanel();

    /**
     * Builds a single-click press at the origin; each caller chooses the modifier mask and the
     * button.
     */
    private static MouseEvent press(int modifiers, int button) {
        return new MouseEvent(SOURCE, MouseEvent.MOUSE_PRESSED, 0, modifiers, 0, 0, 1, false, button);
    }

    @Test
    public void modifiersOfMouseAndActionEvents() {
        MouseEvent plain = press(InputEvent.BUTTON1_MASK, MouseEvent.BUTTON1);
        assertTrue(InputModifiers.isPlainLeftClick(plain));
        assertFalse(InputModifiers.isCommandLeftClick(plain));

        MouseEvent command = press(InputEvent.BUTTON1_MASK | InputEvent.CTRL_MASK, MouseEvent.BUTTON1);
        assertFalse(InputModifiers.isPlainLeftClick(command));
        assertTrue(InputModifiers.isCommandLeftClick(command));
        assertTrue(InputModifiers.isCommandOnlyClick(command));
        // Adding Shift to Ctrl plus left button must make the command-only left-click check fail,
        // so any extra modifier disqualifies it.
        assertFalse(InputModifiers.isCommandLeftOnlyClick(
                press(InputEvent.BUTTON1_MASK | InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK, MouseEvent.BUTTON1)));

        // A right-button press with Meta held is expected to count as a popup trigger and as
        // having modifiers.
        MouseEvent right = press(InputEvent.BUTTON3_MASK | InputEvent.META_MASK, MouseEvent.BUTTON3);
        assertTrue(InputModifiers.isPopupTrigger(right));
        assertFalse(InputModifiers.hasNoModifiers(right));
        // Every event built here has a click count of 1, so the value 2 expected in the static
        // clickCount does not come from these events.
        assertEquals(2, InputModifiers.clickCount);

        // Action events carry the same InputEvent masks, and Shift plus Alt must read as shift and
        // alt only.
        ActionEvent action = new ActionEvent(SOURCE, 0, "x", InputEvent.SHIFT_MASK | InputEvent.ALT_MASK);
        assertTrue(InputModifiers.isShiftDown(action));
        assertTrue(InputModifiers.isAltDown(action));
        assertFalse(InputModifiers.isControlDown(action));
        assertFalse(InputModifiers.isMetaDown(action));
        // For action events, Ctrl on its own must count as the command modifier.
        assertTrue(InputModifiers.isCommandDown(new ActionEvent(SOURCE, 0, "x", InputEvent.CTRL_MASK)));
    }

    @Test
    public void actionsAreKeyedByNumber() {
        IndexedActionMap map = new IndexedActionMap();
        Action bold = new AbstractAction("bold") {
            public void actionPerformed(ActionEvent e) {
            }
        };
        map.putAction(7, bold);
        assertSame(bold, map.getAction(7));
        // A lookup by boxed Integer must return the same action as the int key, so both key forms
        // reach one entry.
        assertSame(bold, map.get(Integer.valueOf(7)));
        assertNull(map.getAction(8));
    }

    @Test
    public void overwriteModeTogglesAndTellsListeners() {
        final List events = new ArrayList();
        PropertyChangeListener listener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                events.add(e);
            }
        };
        // The mode is global state, so the test records its starting value and toggles twice to
        // leave the mode as it found it.
        boolean before = OverwriteMode.isOverwriteMode();
        OverwriteMode.addListener(listener);
        OverwriteMode.toggleOverwriteMode(this);
        OverwriteMode.removeListener(listener);
        // This second toggle comes after the listener is removed, which is why exactly one event
        // is expected.
        OverwriteMode.toggleOverwriteMode(this);

        assertEquals(before, OverwriteMode.isOverwriteMode());
        assertEquals(1, events.size());
        PropertyChangeEvent event = (PropertyChangeEvent) events.get(0);
        assertEquals(OverwriteMode.OVERWRITE_MODE_PROPERTY, event.getPropertyName());
        // The event carries the flipped value and uses the object passed to toggleOverwriteMode as
        // its source.
        assertEquals(Boolean.valueOf(!before), event.getNewValue());
        assertSame(this, event.getSource());
    }
}
