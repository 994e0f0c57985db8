package app.auth.rx

import t0.a.a.d.Function

/**
 * Turns any error into an empty list so the stream continues to the mapper.
 */
internal class EmptyListOnError : Function<Any, List<*>?> {
    override fun apply(throwable: Any): List<*> {
        return emptyList<Any>()
    }

    companion object {
        val INSTANCE = EmptyListOnError()
    }
}
