/*
 * Holds the favorite-orders screen state and starts loading when it is constructed. The
 * constructor requests page 1 and the list of known services. Loaded pages are appended to photos,
 * and page, loading2 and empty are published for the fragment. appliedFilters gathers the known
 * services that ApplyFiltersConsumer later matches against a shared order. The interactors and the
 * router are public so the fragment's consumer classes can reach them.
 */
package com.zenvano.clean.presentation.order.favorite

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.extensions.getErrorMessage
import ui.base.BaseViewModel
import app.interactor.PhotoInteractor
import app.interactor.PublishingInteractor
import app.editor.model.ServiceModel
import app.brivelin.model.BriveLinModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import app.reactive.schedulers.Schedulers
import com.github.terrakok.cicerone.Router

class FavoriteOrdersViewModel(application: Application, publishingInteractor: PublishingInteractor, photoProcessingInteractor: PhotoInteractor, router: Router) : BaseViewModel(application) {
    public val publishingInteractor: PublishingInteractor = publishingInteractor
    public val photoProcessingInteractor: PhotoInteractor = photoProcessingInteractor
    public val router: Router = router
    /**
     * The code shown changes the held list in place and then sets it again, so observers keep
     * receiving the same list object.
     */
    public val photos: MutableLiveData<ArrayList<BriveLinModel>> = MutableLiveData<ArrayList<BriveLinModel>>(ArrayList<BriveLinModel>())
    public val loading2: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    public val empty: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Last page that loaded successfully; it starts at 1 to match the page requested in init.
     */
    public val page: MutableLiveData<Int> = MutableLiveData<Int>(1)
    public var appliedFilters: ArrayList<ServiceModel> = ArrayList<ServiceModel>()

    init {
        loadPage(1)
        // There is no observeOn here, so PageAppendConsumer may append on a background thread and
        // LoadErrorConsumer posts its message.
        addDisposable(disposables, photoProcessingInteractor.loadServices().subscribeOn(Schedulers.io()).subscribe(PageAppendConsumer(this), LoadErrorConsumer(this)))
    }

    /**
     * Loads one page of favorite orders. Only page 1 shows the main loading indicator, while
     * loading2 tracks every request. Example: loadPage(3) sets loading2 to true, and on success
     * appends page 3's orders, sets page to 3 and sets loading2 back to false.
     */
    fun loadPage(index: Int) {
        loading2.setValue(true)
        addDisposable(disposables, publishingInteractor.getFavoriteOrders(index)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(object : Consumer<Disposable> {
                    public override fun accept(d: Disposable) {
                        if (index == 1) {
                            showLoading()
                        }
                    }
                }).doFinally(object : Action {
                    public override fun run() {
                        if (index == 1) {
                            hideLoading()
                        }
                        loading2.setValue(false)
                    }
                }).subscribe(object : Consumer<List<BriveLinModel>> {
                    public override fun accept(orders: List<BriveLinModel>) {
                        // An empty result sets empty to true, and page still moves to this index.
                        // On error page and photos stay as they were and only a toast appears.
                        if (orders.isEmpty()) {
                            empty.setValue(true)
                        }
                        page.setValue(index)
                        val currentPhotos: ArrayList<BriveLinModel> = photos.getValue() ?: ArrayList<BriveLinModel>()
                        currentPhotos.addAll(orders)
                        photos.setValue(currentPhotos)
                    }
                }, object : Consumer<Throwable> {
                    public override fun accept(e: Throwable) {
                        showToast(e.getErrorMessage())
                    }
                }))
    }
}
