/*
 * Hides the keyboard and then leaves the screen through the fragment's router.
 */
package app.di.data

import android.view.View
import shared.util.hideKeyboard

class BackClickListener(
    private val fragment: PublishFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        hideKeyboard(v)
        fragment.viewModel.router.exit()
    }
}
