/*
 * Success consumer that ignores the emitted service list entirely.
 */
package app.editor.designer

import app.editor.model.ServiceModel

object EmptyListConsumer : io.reactivex.rxjava3.functions.Consumer<List<ServiceModel>> {
    override fun accept(list: List<ServiceModel>) {}
}
