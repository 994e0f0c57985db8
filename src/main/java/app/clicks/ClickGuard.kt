/*
 * A singleton holding the time of the last accepted click, in milliseconds, as one value for the
 * whole process.
 */
package app.clicks

object ClickGuard {
    var lastClickTime: Long = 0L
}
