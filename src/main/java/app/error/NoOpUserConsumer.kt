package app.error

import io.reactivex.rxjava3.functions.Consumer

/**
 * A stateless singleton, so the same instance can be shared across subscriptions.
 */
object NoOpUserConsumer : Consumer<Any> {
		override fun accept(t: Any) {
				// The updated user needs no handling here.
		}
}
