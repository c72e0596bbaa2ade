package com.tf.common.debug;

import java.util.logging.Level;

/**
 * Stand-in for the maker's common library: hands each message on to the category's
 * java.util.logging logger. debug and debugException log at FINE, log at INFO, warn at WARNING
 * and error at SEVERE.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void debug(DebugCategory category, String message) {
        category.getLogger().log(Level.FINE, message);
    }

    public static void debug(DebugCategory category, String message, Throwable t) {
        category.getLogger().log(Level.FINE, message, t);
    }

    public static void debugException(DebugCategory category, String message, Throwable t) {
        category.getLogger().log(Level.FINE, message, t);
    }

    public static void log(DebugCategory category, String message) {
        category.getLogger().log(Level.INFO, message);
    }

    public static void log(DebugCategory category, String message, Throwable t) {
        category.getLogger().log(Level.INFO, message, t);
    }

    public static void warn(DebugCategory category, String message) {
        category.getLogger().log(Level.WARNING, message);
    }

    public static void warn(DebugCategory category, String message, Throwable t) {
        category.getLogger().log(Level.WARNING, message, t);
    }

    public static void error(DebugCategory category, String message) {
        category.getLogger().log(Level.SEVERE, message);
    }

    public static void error(DebugCategory category, String message, Throwable t) {
        category.getLogger().log(Level.SEVERE, message, t);
    }
}
