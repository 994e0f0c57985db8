// Part of the Facebook login stand-in (com.facebook.android:facebook-login; see login/LoginManager.java): a login
// that failed.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
