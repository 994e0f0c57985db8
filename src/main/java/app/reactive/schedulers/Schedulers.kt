package app.reactive.schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/**
 * The app's schedulers in one place: RxJava's io and computation pools and Android's main thread.
 */
object Schedulers {
    @JvmStatic
    fun io(): Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()

    @JvmStatic
    fun computation(): Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()

    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
