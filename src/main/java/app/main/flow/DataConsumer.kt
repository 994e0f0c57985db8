/*
 * Casts each received item to UserModel; any other type throws ClassCastException.
 */
package app.main.flow

import app.auth.model2.UserModel
import io.reactivex.rxjava3.functions.Consumer

object DataConsumer : Consumer<Any> {

    override fun accept(t: Any) {
        val userModel: UserModel = t as UserModel
    }
}
