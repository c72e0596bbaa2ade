package com.tf.common.layout;

import java.awt.Dimension;

import javax.swing.Box;

/**
 * Stand-in for the maker's common library: an invisible filler of a fixed width in a BoxLayout
 * row.
 */
public class Strut extends Box.Filler {

    public Strut(int width) {
        super(new Dimension(width, 0), new Dimension(width, 0), new Dimension(width, Short.MAX_VALUE));
    }
}
