// Stand-in for Facebook login's LoginManager (com.facebook.android:facebook-login): there is no Facebook account
// here. logInWithReadPermissions opens the stand-in login screen (LoginActivity) for a result, which comes back to
// the fragment's onActivityResult; handed to the CallbackManager, it reaches the registered FacebookCallback. The
// login ends cancelled (onCancel) unless a test's own call to setNextLoginToken has set the token of the next one.
package com.facebook.login;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public final class LoginManager {
    static final int LOGIN_REQUEST_CODE = 64206;
    static final String EXTRA_TOKEN = "com.facebook.login.token";

    private static final LoginManager instance = new LoginManager();
    private static String nextLoginToken;

    public static LoginManager getInstance() {
        return instance;
    }

    /** Test hook: the next login succeeds with this access token. */
    public static synchronized void setNextLoginToken(String token) {
        nextLoginToken = token;
    }

    static synchronized String takeNextLoginToken() {
        String token = nextLoginToken;
        nextLoginToken = null;
        return token;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), LoginActivity.class), LOGIN_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManager.Registry)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManager.Registry) callbackManager).register(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String token = data != null ? data.getStringExtra(EXTRA_TOKEN) : null;
            if (resultCode == android.app.Activity.RESULT_OK && token != null) {
                callback.onSuccess(new LoginResult(new AccessToken(token)));
            } else if (resultCode == android.app.Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException("Login failed"));
            }
        });
    }
}
