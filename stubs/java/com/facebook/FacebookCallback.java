// Part of the Facebook login stand-in (com.facebook.android:facebook-login; see login/LoginManager.java): how a
// login ended.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
