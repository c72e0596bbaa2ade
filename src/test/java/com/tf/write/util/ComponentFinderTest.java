/*
 * Checks that ComponentFinder looks through a ControlContainer's controls for the one with a given
 * action command. Buttons, toggle buttons, combo boxes and the colour chooser all match, and an
 * unknown command gives null.
 */
package com.tf.write.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.tf.common.control.ControlContainer;
import com.tf.common.control.TFColorChooser;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

import org.junit.Test;

public class ComponentFinderTest {

    /** The caller's toolbar: its controls in order. */
    static ControlContainer toolbar(final Component[] controls) {
        // A minimal container that hands out the given array by index, with no layout or parent.
        return new ControlContainer() {
            public int getControlCount() {
                return controls.length;
            }
            public Component getControl(int index) {
                return controls[index];
            }
        };
    }

    @Test
    public void findsButtonsComboBoxesAndColorChoosers() {
        JButton bold = new JButton();
        bold.setActionCommand("CharBold");
        JToggleButton italic = new JToggleButton();
        italic.setActionCommand("CharItalic");
        JComboBox fonts = new JComboBox();
        fonts.setActionCommand("FontNameSelect");
        TFColorChooser color = new TFColorChooser();
        color.setActionCommand("CharColor");
        JButton duplicate = new JButton();
        // A second control with the same command, placed last, to show which of the two is
        // returned.
        duplicate.setActionCommand("CharBold");

        // The leading label has no action command and must be passed over. The first CharBold
        // control must win over the later duplicate.
        ControlContainer bar = toolbar(new Component[] { new JLabel("B"), bold, italic, fonts, color, duplicate });
        assertSame(bold, ComponentFinder.findComponentByActionCommand(bar, "CharBold"));
        assertSame(italic, ComponentFinder.findComponentByActionCommand(bar, "CharItalic"));
        assertSame(fonts, ComponentFinder.findComponentByActionCommand(bar, "FontNameSelect"));
        assertSame(color, ComponentFinder.findComponentByActionCommand(bar, "CharColor"));
        assertNull(ComponentFinder.findComponentByActionCommand(bar, "Undo"));
    }
}
