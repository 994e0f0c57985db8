/*
 * Lists the dialog kinds a DialogAction can name, including an UNKNOWN entry.
 */
package app.order.events.dialog

enum class DialogType {
    ORDER_SUCCESS,
    PUBLISHING_SUCCESS,
    REGISTER,
    REGISTER_TO_RETOUCH,
    UNKNOWN
}
