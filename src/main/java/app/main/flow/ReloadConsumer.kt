/*
 * Calls showLoading on the owning MainViewModel for each Disposable it receives; ReloadRunnable
 * reverses this with hideLoading.
 */
package app.main.flow

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ReloadConsumer<T>(
    val owner: MainViewModel
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        owner.showLoading()
    }
}
