package com.tf.common.kong;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the maker's common library: the application instance that holds an open
 * document. com.tf.io.XFUtil moves that document through these two members.
 */
public interface Kong {

    void writeDocument(OutputStream out) throws IOException;

    void readDocument(InputStream in) throws IOException;
}
