package app.hashtag.ui.action

import app.editor.model.ServiceModel
import io.reactivex.rxjava3.functions.Consumer

class ServicesConsumer constructor(private val viewModel: BriveLinSearchViewModel) : Consumer<Any> {
		override fun accept(t: Any) {
				@Suppress("UNCHECKED_CAST")
				val services = t as List<ServiceModel>
				// Appends to loadedServices instead of replacing it, so repeated deliveries accumulate.
				viewModel.loadedServices.addAll(services)
		}
}
