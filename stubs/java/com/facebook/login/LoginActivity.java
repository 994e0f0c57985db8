// Part of the Facebook login stand-in (com.facebook.android:facebook-login; see LoginManager.java): the login screen,
// which closes at once: with the token set by the test hook LoginManager.setNextLoginToken as RESULT_OK, else
// cancelled.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = LoginManager.takeNextLoginToken();
        if (token != null) {
            setResult(RESULT_OK, new Intent().putExtra(LoginManager.EXTRA_TOKEN, token));
        } else {
            setResult(RESULT_CANCELED, new Intent());
        }
        finish();
    }
}
