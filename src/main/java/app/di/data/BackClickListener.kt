package app.di.data

import android.view.View
import shared.kit.android.common.extensions.activeView

class BackClickListener(
    private val fragment: PublishFragment
) : View.OnClickListener {

    /**
     * Leaves the publish screen through the view model's router.
     */
    override fun onClick(v: View) {
        activeView(v)
        fragment.viewModel.router.exit()
    }
}
