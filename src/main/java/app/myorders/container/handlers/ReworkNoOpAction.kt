/*
 * Completion Action for the rework request; running it does nothing.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Action

object ReworkNoOpAction : Action {

    override fun run() {
        // do nothing
    }
}
