// Stand-in for FirebaseMessagingService (com.google.firebase:firebase-messaging): there is no push server here. The
// app's service (declared in the manifest with the com.google.firebase.MESSAGING_EVENT action) overrides the two
// callbacks; a test makes a RemoteMessage and calls onMessageReceived on the created service. The first start of an
// install hands the service a new registration token, as Firebase does (see FirebaseApp.initializeApp).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.UUID;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    /** How long after the app's start the first token arrives (Firebase fetches it from its server). */
    public static final long FIRST_TOKEN_DELAY_MS = 1000;

    private static final String TAG = "FirebaseMessaging";
    private static final String PREFERENCES = "com.google.firebase.messaging.stub";
    private static final String KEY_TOKEN = "token";

    /** Called for each push message; the app's service shows it. */
    public void onMessageReceived(RemoteMessage message) {
        Log.d(TAG, "Message received");
    }

    /** Called with each new registration token; the app's service stores it. */
    public void onNewToken(String token) {
        Log.d(TAG, "New token");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * On the first start of an install, makes a registration token and, after FIRST_TOKEN_DELAY_MS on the main
     * thread, hands it to the app's messaging service.
     */
    public static void deliverFirstToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (preferences.getString(KEY_TOKEN, null) != null) return;
        String token = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            preferences.edit().putString(KEY_TOKEN, token).apply();
            FirebaseMessagingService service = createAppService(context);
            if (service == null) {
                Log.w(TAG, "No service handles " + ACTION_MESSAGING_EVENT + "; the token is not delivered");
                return;
            }
            service.onCreate();
            service.onNewToken(token);
            service.onDestroy();
        }, FIRST_TOKEN_DELAY_MS);
    }

    private static FirebaseMessagingService createAppService(Context context) {
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services.isEmpty()) return null;
        try {
            FirebaseMessagingService service = (FirebaseMessagingService) Class
                    .forName(services.get(0).serviceInfo.name, true, context.getClassLoader())
                    .getDeclaredConstructor().newInstance();
            service.attachBaseContext(context);
            return service;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + services.get(0).serviceInfo.name, e);
        }
    }
}
