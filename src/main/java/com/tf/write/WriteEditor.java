package com.tf.write;

import com.tf.common.kong.Kong;
import com.tf.write.viewer.ui.control.ViewerControl;

/**
 * The word processor's editor, as the file utilities see it. The application implements it and
 * hands it in.
 */
public interface WriteEditor extends Kong {

    boolean isEmbeddedMode();

    WriteEditorPane getEditorPane();

    ViewerControl getViewerControl();
}
