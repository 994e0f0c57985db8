/*
 * Leaves the banner screen through the view model's router.
 */
package app.banner

class RouterUpdateRunnable(private val viewModel: BannerViewModel) : Runnable {
    override fun run() {
        viewModel.router.exit()
    }
}
