/*
 * The Continue click handler for the month option also asks the view model to update the selected
 * plan.
 */
package app.banner

import android.view.View

class ContinueRadioClickListener(private val observer: SecondSelectionObserver, isSelected: Boolean) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        observer.fragment.viewModel.updateSelectedPlan()
    }

}
