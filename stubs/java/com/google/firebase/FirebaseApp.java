// Stand-in for FirebaseApp (com.google.firebase:firebase-common): there is no Firebase project here. initializeApp
// makes the default app of the application (with its Crashlytics) and, as Firebase Messaging does on an app's first
// start, gets a registration token (made here, as there is no server) and hands it to the app's messaging service
// shortly after (see FirebaseMessagingService).
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Makes the default app once for each application (a new one under each Robolectric test). */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (defaultApp == null || defaultApp.applicationContext != applicationContext) {
            defaultApp = new FirebaseApp(applicationContext);
            FirebaseMessagingService.deliverFirstToken(applicationContext);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        return defaultApp;
    }

    public FirebaseCrashlytics getCrashlytics() {
        return crashlytics;
    }
}
