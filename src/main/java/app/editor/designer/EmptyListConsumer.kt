package app.editor.designer

import app.editor.model.ServiceModel

object EmptyListConsumer : t0.a.a.d.b<List<ServiceModel>> {
    /**
     * Success handler for service loading; the emitted list is ignored.
     */
    override fun accept(list: List<ServiceModel>) {}
}
