package com.tf.common.net.login;

/**
 * Stand-in for the maker's sign-in service: who is signed in, and on which domain.
 */
public class LoginInfo {

    private final String userId;
    private final String domain;

    public LoginInfo(String userId, String domain) {
        this.userId = userId;
        this.domain = domain;
    }

    public String getUserId() {
        return userId;
    }

    public String getDomain() {
        return domain;
    }
}
