// Stand-in for Firebase Messaging's RemoteMessage (com.google.firebase:firebase-messaging): a push message, made from
// the Bundle it arrives in; its notification part is there when the bundle has a notification body
// ("gcm.notification.body"). A test makes one from a Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public static final String KEY_NOTIFICATION_BODY = "gcm.notification.body";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        String body = bundle.getString(KEY_NOTIFICATION_BODY);
        return body != null ? new Notification(body) : null;
    }

    public static final class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
