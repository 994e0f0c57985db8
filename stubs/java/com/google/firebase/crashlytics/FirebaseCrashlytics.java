// Stand-in for FirebaseCrashlytics (com.google.firebase:firebase-crashlytics): there is no crash-report server here.
// The exceptions it is handed are logged and kept, in order, by the default FirebaseApp's instance; a test reads
// them with getRecordedExceptions.
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    private final List<Throwable> recordedExceptions = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseCrashlytics getInstance() {
        return FirebaseApp.getInstance().getCrashlytics();
    }

    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "Recorded exception", throwable);
        recordedExceptions.add(throwable);
    }

    /** Test hook: the exceptions recorded so far. */
    public List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recordedExceptions);
    }
}
