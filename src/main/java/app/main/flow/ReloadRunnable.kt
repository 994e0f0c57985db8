/*
 * An RxJava Action that calls hideLoading on the owning MainViewModel whenever it runs.
 */
package app.main.flow

import io.reactivex.rxjava3.functions.Action

class ReloadRunnable(
    val owner: MainViewModel
) : Action {

    override fun run() {
        owner.hideLoading()
    }
}
