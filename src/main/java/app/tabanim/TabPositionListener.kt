/*
 * A callback that receives an integer position when it changes.
 */
package app.tabanim

interface TabPositionListener {
    fun onPositionChanged(position: Int)
}
