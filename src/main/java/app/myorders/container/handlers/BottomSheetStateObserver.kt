/*
 * Maps a nullable Boolean onto the fragment's bottom sheet: true expands it and false collapses
 * it.
 */
package app.myorders.container.handlers

import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment

class BottomSheetStateObserver(private val fragment: MyOrdersContainerFragment) :
    Observer<Boolean?> {

    override fun onChanged(visible: Boolean?) {
        // A null value throws NullPointerException here, and a null bottomSheetBehavior leaves the
        // sheet unchanged.
        if (visible!!) {
            fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
