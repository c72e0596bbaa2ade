/*
 * Installs an editor kit whose default document is a WriteDocument, so the narrowed getDocument
 * cast holds for every document the kit creates. A Document of another type passed to setDocument
 * would make that cast throw.
 */
package com.tf.write;

import com.tf.write.model.WriteDocument;

import javax.swing.JEditorPane;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;

/**
 * The editor's text component; its editor kit makes every document a WriteDocument.
 */
public class WriteEditorPane extends JEditorPane {

    protected EditorKit createDefaultEditorKit() {
        return new DefaultEditorKit() {
            public Document createDefaultDocument() {
                return new WriteDocument();
            }
        };
    }

    public WriteDocument getDocument() {
        return (WriteDocument) super.getDocument();
    }
}
