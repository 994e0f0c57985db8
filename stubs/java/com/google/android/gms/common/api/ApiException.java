// Part of the Google Sign-In stand-in (com.google.android.gms:play-services-auth; see
// auth/api/signin/GoogleSignIn.java): a failed Play services call, with its status code in the message.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
    }
}
