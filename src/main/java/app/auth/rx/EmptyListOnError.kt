package app.auth.rx

import io.reactivex.rxjava3.functions.Function

/**
 * Turns any error into an empty list so the stream continues to the mapper.
 */
internal class EmptyListOnError : Function<Any, List<Nothing>> {
    override fun apply(throwable: Any): List<Nothing> {
        return emptyList()
    }

    companion object {
        val INSTANCE = EmptyListOnError()
    }
}
