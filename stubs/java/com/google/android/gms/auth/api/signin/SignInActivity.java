// Part of the Google Sign-In stand-in (com.google.android.gms:play-services-auth; see GoogleSignIn.java): the sign-in
// screen, which closes at once: with the account set by the test hook GoogleSignIn.setNextSignIn as RESULT_OK
// (its e-mail only if the options asked for it, its ID token only if they asked for one), else cancelled.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {
    static final String EXTRA_REQUEST_EMAIL = "com.google.android.gms.auth.requestEmail";
    static final String EXTRA_SERVER_CLIENT_ID = "com.google.android.gms.auth.serverClientId";
    static final String EXTRA_SIGNED_IN = "com.google.android.gms.auth.signedIn";
    static final String EXTRA_EMAIL = "com.google.android.gms.auth.email";
    static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.idToken";
    static final String EXTRA_STATUS = "com.google.android.gms.auth.status";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = GoogleSignIn.takeNextAccount();
        Intent request = getIntent();
        if (account != null) {
            Intent data = new Intent().putExtra(EXTRA_SIGNED_IN, true);
            if (request.getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) data.putExtra(EXTRA_EMAIL, account.getEmail());
            if (request.getStringExtra(EXTRA_SERVER_CLIENT_ID) != null) data.putExtra(EXTRA_ID_TOKEN, account.getIdToken());
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_STATUS, GoogleSignIn.SIGN_IN_CANCELLED));
        }
        finish();
    }
}
