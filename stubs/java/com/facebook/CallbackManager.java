// Part of the Facebook login stand-in (com.facebook.android:facebook-login; see login/LoginManager.java): hands the
// results that reach a fragment's onActivityResult to the callback registered for their request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    /** True when the result belonged to a registered callback. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        public static CallbackManager create() {
            return new Registry();
        }
    }

    /** What LoginManager.registerCallback registers: a handler of one request code's results. */
    interface ResultHandler {
        void onActivityResult(int resultCode, Intent data);
    }

    final class Registry implements CallbackManager {
        private final Map<Integer, ResultHandler> handlers = new HashMap<>();

        public void register(int requestCode, ResultHandler handler) {
            handlers.put(requestCode, handler);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            ResultHandler handler = handlers.get(requestCode);
            if (handler == null) return false;
            handler.onActivityResult(resultCode, data);
            return true;
        }
    }
}
