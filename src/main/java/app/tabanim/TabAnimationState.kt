/*
 * A mutable record of a tab view's animation flags, start time and position listener.
 */
package app.tabanim

class TabAnimationState {
    var showingLeft: Boolean = false
    var showingRight: Boolean = false

    var startTime: Long = 0L
    var listener: TabPositionListener? = null
}
