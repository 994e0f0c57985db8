// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms:play-services-auth): there is no Google account
// here. The client's sign-in intent opens the stand-in sign-in screen (SignInActivity), which closes at once; its
// result, read with getSignedInAccountFromIntent, fails with ApiException SIGN_IN_CANCELLED unless a test's own call
// to setNextSignIn has set the account of the next sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** The status code of a sign-in that the user cancelled. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount nextAccount;

    private GoogleSignIn() {
        throw new AssertionError();
    }

    /** Test hook: the next sign-in succeeds with this account (its e-mail and ID token). */
    public static synchronized void setNextSignIn(String email, String idToken) {
        nextAccount = new GoogleSignInAccount(email, idToken);
    }

    static synchronized GoogleSignInAccount takeNextAccount() {
        GoogleSignInAccount account = nextAccount;
        nextAccount = null;
        return account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data != null && data.getBooleanExtra(SignInActivity.EXTRA_SIGNED_IN, false)) {
            return Task.succeeded(new GoogleSignInAccount(
                    data.getStringExtra(SignInActivity.EXTRA_EMAIL), data.getStringExtra(SignInActivity.EXTRA_ID_TOKEN)));
        }
        int status = data != null ? data.getIntExtra(SignInActivity.EXTRA_STATUS, SIGN_IN_CANCELLED) : SIGN_IN_CANCELLED;
        return Task.failed(new ApiException(status, "Sign-in cancelled"));
    }
}
