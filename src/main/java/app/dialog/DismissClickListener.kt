/*
 * Routes any view click to the config's dismiss callback, ignoring the view.
 */
package app.dialog

import android.view.View

class DismissClickListener(val config: DismissDialogConfig) : View.OnClickListener {
    override fun onClick(v: View?) {
        config.onDismissClicked()
    }
}
