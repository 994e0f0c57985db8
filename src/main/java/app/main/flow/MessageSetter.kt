/*
 * Ignores the user value and writes its fixed message, possibly null, into messageLiveData.
 */
package app.main.flow

import app.auth.model2.UserModel
import io.reactivex.rxjava3.functions.Consumer

class MessageSetter(private val viewModel: MainViewModel, private val message: String?) : Consumer<UserModel> {
    override fun accept(it: UserModel) {
        viewModel.messageLiveData.value = message
    }
}
