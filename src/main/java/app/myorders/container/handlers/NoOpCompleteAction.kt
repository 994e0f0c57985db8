/*
 * Rx Action singleton for completion callbacks; running it does no work.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Action

object NoOpCompleteAction : Action {

    override fun run() {
        // do nothing
    }
}
