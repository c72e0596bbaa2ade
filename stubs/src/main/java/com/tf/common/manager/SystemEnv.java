package com.tf.common.manager;

/**
 * Stand-in for the maker's common library: the user's environment. The user directory is the
 * system property tf.userDirectory, else user.home.
 */
public final class SystemEnv {

    private static final SystemEnv CURRENT = new SystemEnv();

    private SystemEnv() {
    }

    public static SystemEnv getCurrent() {
        return CURRENT;
    }

    public String getUserDirectory() {
        return System.getProperty("tf.userDirectory", System.getProperty("user.home"));
    }
}
