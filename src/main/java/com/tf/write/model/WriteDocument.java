package com.tf.write.model;

import java.io.File;

import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * The editor's document: its in-memory content, and the file that backs it (the smart-saved copy
 * when the document is remote).
 */
public class WriteDocument extends PlainDocument {

    private File source;

    public File getSource() {
        return source;
    }

    public void setSource(File source) {
        this.source = source;
    }

    /**
     * The in-memory content.
     */
    public String getCache() {
        try {
            return getText(0, getLength());
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }
}
