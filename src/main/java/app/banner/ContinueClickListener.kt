/*
 * The Continue click handler for the first option asks the view model to update the selected plan.
 */
package app.banner

import android.view.View

class ContinueClickListener(private val observer: SelectionObserver, isSelected: Boolean) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        observer.fragment.viewModel.updateSelectedPlan()
    }

}
