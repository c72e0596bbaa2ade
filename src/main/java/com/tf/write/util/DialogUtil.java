/*
 * Shows Swing message and yes/no dialogs titled with the "@@TFWRITE@@" string resource.
 * showFormattedMessage, the three-argument showMessage and showConfirm treat the message as a key,
 * which formatMessage looks up in WriteMnemonicResources. When arguments are given, formatMessage
 * fills them in with MessageFormat. The two-argument showMessage shows its text unchanged, with
 * the ERROR type.
 */
package com.tf.write.util;

import com.tf.common.control.MessageDialogs;
import com.tf.common.manager.StringResources;
import com.tf.write.resource.WriteMnemonicResources;

import java.awt.Component;
import java.text.MessageFormat;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Dialog Utility
 */
public class DialogUtil {
    /**
     * Message-type codes, forwarded unchanged to MessageDialogs as messageType.
     */
    public static final int ERROR = 0;
    public static final int INFO = 1;
    public static final int WARNING = 3;
    public static final int QUESTION = 2;
    
    /**
     * Compare these with showConfirm's result, where yes is options[0] and no is options[1].
     */
    public static final int YES = 0;
    public static final int NO = 1;

    /**
     * The marker that replacePlaceholders turns into numbered MessageFormat fields.
     */
    private static String PLACEHOLDER = "%s";

    public static void showMessage(Component parent, String message) {
        MessageDialogs.showMessageDialog(parent, 
                        message, 
                        StringResources.getString("@@TFWRITE@@"), 
                        ERROR);
    }

    public static void showMessage(Component parent,
                                   String message,
                                   int      messageType) {
        showFormattedMessage(parent, message, null, messageType);
    }

    public static void showFormattedMessage(Component parent,
                                            String    message,
                                            Object[]  msgObjArr,
                                            int       messageType) {
        String title = StringResources.getString("@@TFWRITE@@");
        MessageDialogs.showMessageDialog(parent, 
                        formatMessage(message, msgObjArr), 
                        title, 
                        messageType);
    }
    
    public static int showConfirm(Component parent,
                                  String message,
                                  int    messageType) {
        String title = StringResources.getString("@@TFWRITE@@");
        // Button labels come from the current look and feel. options[0], yes, is the default
        // choice.
        Object[] options = new Object[] { 
                                    UIManager.get("OptionPane.yesButtonText"), 
                                    UIManager.get("OptionPane.noButtonText")
                                };
        return MessageDialogs.showOptionDialog(parent, 
                        formatMessage(message, null), 
                        title, 
                        JOptionPane.YES_NO_OPTION, 
                        messageType, 
                        null, // icon 
                        options, 
                        options[0]);
    }

    /**
     * With null arguments, the looked-up text is returned as is, so quotes and braces stay
     * literal.
     */
    public static String formatMessage(String key, Object[] msgObjArr) {
        String message = WriteMnemonicResources.getString(key);
        if (msgObjArr != null) {                
            // MessageFormat treats an apostrophe as a quote. "Can't open {0}" would come out as
            // "Cant open {0}", so apostrophes are swapped to ^ first.
            message = message.replace('\'', '^');
            message = new MessageFormat(replacePlaceholders(message)).format(msgObjArr);
            // Any ^ in the text or the arguments also comes back as an apostrophe.
            message = message.replace('^', '\'');
        }
        return message;
    }

    /**
     * Numbers each %s in order, so "Copy %s to %s" becomes "Copy {0} to {1}". Searching again from
     * the start works because each replaced marker is gone.
     */
    private static String replacePlaceholders(String message) {
        int count = 0;
        int j = message.indexOf(PLACEHOLDER);

        while (j != -1) {
            message = message.substring(0, j) 
                        + "{" + count++ + "}" 
                        + message.substring(j + PLACEHOLDER.length());

            j = message.indexOf(PLACEHOLDER);
        }
        return message;
    }
}
