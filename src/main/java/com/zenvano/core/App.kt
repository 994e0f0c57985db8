/*
 * Sets up the application: it initializes Firebase and stores the base URL string resource in
 * RxUtils before super.onCreate() runs Dagger injection through applicationInjector. It then sends
 * errors that reach RxJava's global error handler to Crashlytics, which depends on Firebase
 * already being initialized.
 */
package com.zenvano.core

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.di.AppComponent
import app.di.factories.NavigationModule
import app.di.factories.RouterConfig
import app.di.factories.RouterHolder
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import com.zenvano.R
import app.reactive.RxUtils

class App : DaggerApplication() {

    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        RxUtils.baseUrl = getString(R.string.base_url)
        super.onCreate()
        // Installed after injection; with a handler set, RxJava calls it instead of passing such
        // errors to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler(CrashReporter)
    }

    // The hand-written component; super.onCreate() injects this application through it.
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        AppComponent(RouterHolder(), NavigationModule(), RouterConfig(), this, null)

    private object CrashReporter : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
