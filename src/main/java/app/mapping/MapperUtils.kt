package app.mapping

import app.order.dialog.OrderModel

/**
 * Holds what the publishing screen works on.
 */
class MapperUtils {
    /**
     * The order chosen for publishing.
     */
    var order: OrderModel? = null
}
