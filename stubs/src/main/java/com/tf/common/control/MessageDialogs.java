/*
 * Each call passes its arguments straight to JOptionPane, changing only the message type through
 * OPTION_PANE_TYPES.
 */
package com.tf.common.control;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * Stand-in for the maker's common library: message dialogs over JOptionPane. Message types are
 * the product's codes: ERROR 0, INFO 1, QUESTION 2, WARNING 3.
 */
public final class MessageDialogs {

    private static final int[] OPTION_PANE_TYPES = {
        JOptionPane.ERROR_MESSAGE, JOptionPane.INFORMATION_MESSAGE,
        JOptionPane.QUESTION_MESSAGE, JOptionPane.WARNING_MESSAGE };

    private MessageDialogs() {
    }

    public static void showMessageDialog(Component parent, Object message, String title, int messageType) {
        JOptionPane.showMessageDialog(parent, message, title, OPTION_PANE_TYPES[messageType]);
    }

    public static int showOptionDialog(Component parent, Object message, String title, int optionType,
            int messageType, Icon icon, Object[] options, Object initialValue) {
        return JOptionPane.showOptionDialog(parent, message, title, optionType,
                OPTION_PANE_TYPES[messageType], icon, options, initialValue);
    }
}
