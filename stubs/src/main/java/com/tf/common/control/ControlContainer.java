package com.tf.common.control;

import java.awt.Component;

/**
 * Stand-in for the maker's common library: a panel of indexed controls, such as a toolbar.
 */
public interface ControlContainer {

    int getControlCount();

    Component getControl(int index);
}
