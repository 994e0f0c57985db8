package app.di.usecase

import io.reactivex.rxjava3.functions.Consumer
import shared.core.util.rx.errors.getErrorWhenLogin

class ErrorMessageConsumer<T>(private val viewModel: RegistrationViewModel): Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // Needs a non-null throwable; a null one throws here.
        viewModel.toastMessage.setValue(t!!.getErrorWhenLogin())
    }
}
