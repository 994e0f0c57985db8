/*
 * Delayed step of SubscriptionTypeObserver: moves the purchase layout to its end state when the
 * posted message runs.
 */
package app.auth.rx

internal class TransitionEndRunnable(
    private val owner: SubscriptionTypeObserver?
) : Runnable {
    override fun run() {
        owner!!.fragment.requireBinding().fragmentPurchaseContainer.transitionToEnd()
    }

}
