package com.tf.write.util;

import com.tf.common.control.ControlContainer;
import com.tf.common.control.TFColorChooser;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

/**
 * A component finder that can find a component with an action command from a panel.
 * @see javax.swing.AbstractButton#setActionCommand(String)
 */
public class ComponentFinder {

    /**
     * Finds a component from a specified panel that has a specified action command.
     * @param panel a panel that contains a component having a specified action command.
     * @param actionCommand a action command
     * @return found component in the panel having a specified action command, or null if not found.
     * @see javax.swing.AbstractButton#setActionCommand(String)
     */
    public static Component findComponentByActionCommand(ControlContainer panel, String actionCommand) {
        // Controls are checked in index order, and the first match is returned.
        for(int i = 0; i < panel.getControlCount(); i++) {
            Component component = panel.getControl(i);
            if(component instanceof AbstractButton) {
                AbstractButton abstractButton = (AbstractButton)component;
                // A button with no action command never matches.
                if(abstractButton != null && abstractButton.getActionCommand() != null &&
                        abstractButton.getActionCommand().equals(actionCommand)) {
                    return abstractButton;
                }
            } else if (component instanceof JComboBox) {
                JComboBox jComboBox = (JComboBox)component;
                if (jComboBox.getActionCommand().equals(actionCommand)){
                    return jComboBox;
                }
                
            } else if (component instanceof TFColorChooser) {
                TFColorChooser tfColorChooser = (TFColorChooser)component;
                
                // Here actionCommand is the receiver, so it must not be null once a color chooser
                // is reached.
                if (actionCommand.equals(tfColorChooser.getActionCommand())){
                    return tfColorChooser;
                }
            }
        }

        return null;
    }
    
}
