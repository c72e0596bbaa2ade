package com.tf.common.manager;

import com.tf.common.net.login.LoginInfo;

/**
 * Stand-in for the maker's application manager and its sign-in service. Read from system
 * properties: tf.smartSave (true/false), tf.userId and tf.domain. Without a user id nobody is
 * signed in.
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSmartSaveEnabled() {
        return Boolean.getBoolean("tf.smartSave");
    }

    public String getTempDirectory() {
        return System.getProperty("java.io.tmpdir");
    }

    /**
     * @return the signed-in user, or null when tf.userId is not set
     */
    public LoginInfo getLoginInfo() {
        String userId = System.getProperty("tf.userId");
        return (userId != null) ? new LoginInfo(userId, System.getProperty("tf.domain")) : null;
    }
}
