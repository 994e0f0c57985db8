package com.zenvano.core

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenvano.R
import app.reactive.RxUtils
import r0.a.b
import t0.a.a.d.b as Consumer
import t0.a.a.g.a

class App : b() {

    override fun onCreate() {
        // FirebaseApp is initialized before super.onCreate(), so Crashlytics is ready for
        // CrashReporter and anything super runs.
        FirebaseApp.initializeApp(this)
        RxUtils.baseUrl = getString(R.string.base_url)
        super.onCreate()
        a.a_4 = CrashReporter
    }

    private object CrashReporter : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
