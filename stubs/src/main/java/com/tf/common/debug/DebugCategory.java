package com.tf.common.debug;

import java.util.logging.Logger;

/**
 * Stand-in for the maker's common library: a debug category, logged through its own
 * java.util.logging logger.
 */
public final class DebugCategory {

    public static final DebugCategory WRITE = new DebugCategory("com.tf.write");

    private final Logger logger;

    private DebugCategory(String name) {
        this.logger = Logger.getLogger(name);
    }

    Logger getLogger() {
        return logger;
    }
}
