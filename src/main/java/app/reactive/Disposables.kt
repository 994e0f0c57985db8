package app.reactive

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Adds this subscription to the container, so clearing the container disposes it.
 */
fun Disposable.addTo(container: CompositeDisposable): Disposable {
    container.add(this)
    return this
}
