package com.tf.common.layout;

import java.awt.Dimension;

import javax.swing.Box;

/**
 * Stand-in for the maker's common library: an invisible filler that takes all spare room in a
 * BoxLayout row.
 */
public class Glue extends Box.Filler {

    public Glue() {
        super(new Dimension(0, 0), new Dimension(0, 0), new Dimension(Short.MAX_VALUE, Short.MAX_VALUE));
    }
}
