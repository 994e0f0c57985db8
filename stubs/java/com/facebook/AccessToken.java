// Part of the Facebook login stand-in (com.facebook.android:facebook-login; see login/LoginManager.java): the token
// that a login gives.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
