/*
 * Loads purchases once, when the view model is built, and keeps the two known subscription plans
 * in LiveData for the fragment. Two Boolean flags record which option is checked.
 * updateSelectedPlan turns the checked flag into a plan from the loaded list.
 */
package app.banner

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.auth.model.PurchaseModel
import app.interactor.PurchaseInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.reactive.schedulers.Schedulers
import com.github.terrakok.cicerone.Router
import ui.base.BaseViewModel

class BannerViewModel(
    private val purchaseInteractor: PurchaseInteractor,
    val router: Router,
    application: Application
) : BaseViewModel(application) {

    /**
     * Set only when a subscription with the matching id is loaded, so observers never receive null
     * here.
     */
    val plan500 = MutableLiveData<PurchaseModel>()
    val plan500Wp = MutableLiveData<PurchaseModel>()
    val plan500WpSelected = MutableLiveData<Boolean>(false)
    val plan500Selected = MutableLiveData<Boolean>(false)
    var selectedPlan = MutableLiveData<PurchaseModel>(null)
    /**
     * Filled by PlansLoadedConsumer; it stays empty until loading succeeds.
     */
    val plans = arrayListOf<PurchaseModel>()

    init{
        // The work runs on the io scheduler but is delivered on the main thread, because the
        // consumers set LiveData.value, which needs the main thread.
        disposables addDisposable purchaseInteractor.getPurchases()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlansLoadedConsumer(this),
                        PurchaseErrorConsumer(this))
    }

    // Keeps the previous selection when no loaded plan matches the checked option
    fun updateSelectedPlan() {
        // The 500wp flag is checked first, so when both flags are true the 500wp plan wins.
        val plan = if (plan500WpSelected.value == true) {
            plans.firstOrNull { it.id == "com.zenvano.subscribe.500wp" }
        } else {
            if (plan500Selected.value == true) {
                plans.firstOrNull { it.id == "com.zenvano.subscribe.500" }
            } else {
                // If neither flag is set, or plans is still empty, plan is null and selectedPlan
                // keeps its value.
                null
            }
        }
        if (plan != null) {
            selectedPlan.value = plan
        }
    }
}
