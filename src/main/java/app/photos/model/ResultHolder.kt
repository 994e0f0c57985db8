package app.photos.model

import app.order.dialog.OrderModel

class ResultHolder {
    /**
     * Stays null until a result is assigned, so readers must handle null.
     */
    var result: OrderModel? = null // Храним результат в экземпляре модели
}
