package com.tf.common.control;

import javax.swing.JComponent;

/**
 * Stand-in for the maker's common library: the toolbar's colour chooser, known by its action
 * command.
 */
public class TFColorChooser extends JComponent {

    private String actionCommand;

    public String getActionCommand() {
        return actionCommand;
    }

    public void setActionCommand(String actionCommand) {
        this.actionCommand = actionCommand;
    }
}
