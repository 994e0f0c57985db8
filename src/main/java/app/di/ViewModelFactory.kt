/*
 * Creates ViewModels from injected providers keyed by class. An exact key match wins; otherwise
 * the first key that is a subtype of the requested class is used.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.Class

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, javax.inject.Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("Unknown model class: $modelClass")
        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            // A failure in the provider surfaces as a RuntimeException that keeps the original
            // cause.
            throw RuntimeException(e)
        }
    }
}
