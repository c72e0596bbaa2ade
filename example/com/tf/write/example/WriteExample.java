/*
 * Runs as a console program that also feeds a heap-monitor window, sending each progress line
 * through step to standard output and to that window's log. main must initialise the resource
 * classes before any label lookup. It then saves, clears and reopens the nested Editor through
 * FileUtil, which reaches the text only through the editor's stream methods. The optional remote
 * branch points the document at the smart-saved file and writes the text there before uploading.
 */
package com.tf.write.example;

import com.tf.write.WriteConstants;
import com.tf.write.WriteEditor;
import com.tf.write.WriteEditorPane;
import com.tf.write.debug.HeapUsageDialog;
import com.tf.write.model.util.DocumentUtil;
import com.tf.write.resource.DefaultWriteResources;
import com.tf.write.resource.WriteActionResources;
import com.tf.write.resource.WriteMnemonicResources;
import com.tf.write.resource.WriteResources;
import com.tf.write.resource.WriteSystemResources;
import com.tf.write.util.FileUtil;
import com.tf.write.util.WriteUtils;
import com.tf.write.viewer.ui.control.ViewerControl;

import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Does the word processor's part: initialises the resources, prints a few labels and the open
 * filters, saves a document to args[0] and reads it back, and, given a document-server URL in
 * args[1], smart-saves it and uploads it there. Ends when the heap dialog is closed.
 */
public class WriteExample {

    /** The word processor's editor: a WriteEditorPane whose text is the document. */
    public static class Editor implements WriteEditor {
        final WriteEditorPane pane = new WriteEditorPane();
        final ViewerControl viewer = new ViewerControl(pane);

        public boolean isEmbeddedMode() { return false; }
        public WriteEditorPane getEditorPane() { return pane; }
        public ViewerControl getViewerControl() { return viewer; }
        /**
         * Writes the whole pane text as UTF-8 bytes, and readDocument decodes with the same
         * charset, so the text comes back unchanged after the save and reopen in main.
         */
        public void writeDocument(OutputStream out) throws IOException { out.write(pane.getText().getBytes("UTF-8")); }
        public void readDocument(InputStream in) throws IOException { pane.setText(new String(WriteUtils.readAllBytes(in), "UTF-8")); }
    }

    /**
     * Prints the line and appends it with a newline to the heap dialog's log, so the dialog opened
     * at the end lists the same steps.
     */
    static void step(String text) {
        System.out.println(text);
        HeapUsageDialog.log(text + "\n");
    }

    public static void main(String[] args) throws IOException {
        // All five resource classes are initialised here, before the label and filter lookups
        // below read from them.
        WriteMnemonicResources.init();
        WriteResources.init();
        DefaultWriteResources.init();
        WriteSystemResources.init();
        WriteActionResources.init();

        String[] commands = { "Open", "Save", "InsertTable", "Help" };
        for (int i = 0; i < commands.length; i++) {
            // Each line shows the display name, then the English name in parentheses, then the
            // accelerator key, all looked up by the same command key.
            step(WriteActionResources.getDisplayName(commands[i]) + " (" + WriteActionResources.getEnglishNames().get(commands[i])
                    + ") " + WriteActionResources.getAcceleratorKeys().get(commands[i]));
        }
        for (int i = 0; i < WriteConstants.openFilterTable.length; i++) {
            // Column 0 of each open-filter row is printed as its label and column 1 as its
            // extension list.
            step("filter " + WriteConstants.openFilterTable[i][0] + ": " + WriteConstants.openFilterTable[i][1]);
        }

        Editor editor = new Editor();
        editor.pane.setText("Hello from the example.");
        // args[0] is required. The text is saved there, the pane is emptied, and the file is
        // reopened, so the printed text can only have come from the file.
        FileUtil.saveTo(editor, args[0]);
        editor.pane.setText("");
        FileUtil.openFrom(editor, args[0]);
        step("read back from " + args[0] + ": " + editor.pane.getText());

        if (args.length > 1) {
            // args[1] is joined to the file name with no separator in between, so it must already
            // end with one.
            String url = args[1] + FileUtil.getFileName(args[0]);
            File smartSaved = FileUtil.getSmartSavedFile(url);
            // Both conditions must hold: smart saving must be allowed for this URL and a
            // smart-save file must exist. Otherwise only a hint is printed and nothing is
            // uploaded.
            if (!FileUtil.canSmartSave(url) || smartSaved == null) {
                step("smart save is off or nobody is signed in: set -Dtf.smartSave=true and -Dtf.userId");
            } else {
                // The document is first pointed at the smart-saved file, and then its in-memory
                // text is flushed into that file, so the file holds the current text when
                // uploadSmartSaved runs.
                editor.pane.getDocument().setSource(smartSaved);
                DocumentUtil.flush(smartSaved, editor.pane.getDocument().getCache());
                step("smart-saved to " + smartSaved + ", uploaded to " + url + ": " + FileUtil.uploadSmartSaved(editor, url));
            }
        }

        HeapUsageDialog.showDialog();
        // The dialog is found by scanning all open windows, because showDialog hands back no
        // reference to it.
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
            if (windows[i] instanceof HeapUsageDialog) {
                windows[i].addComponentListener(new ComponentAdapter() {
                    public void componentHidden(ComponentEvent e) {
                        // main has already returned by the time the dialog is hidden, so hiding
                        // the heap dialog, for example with its close button, is what ends the
                        // program.
                        System.exit(0);
                    }
                });
            }
        }
    }
}
