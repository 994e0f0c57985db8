// Part of the Google Sign-In stand-in (com.google.android.gms:play-services-auth; see GoogleSignIn.java): the signed-in
// account, with the e-mail and the ID token, each only where the sign-in options asked for it.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String email;
    private final String idToken;

    GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }
}
