/*
 * Click listener for the my-orders container, whose kind selects the action. Kind 0 removes the
 * selected order's publication in the background and hands the subscription to the view model.
 * Kind 1 stores the selected order in the publishing repository and then navigates to the publish
 * screen. Both kinds read the selected order from the fragment's view model and do nothing when it
 * is null, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.interactor.PublishingInteractor;
import app.order.dialog.OrderModel;
import app.myorders.container.handlers.UnpublishLoadingConsumer;
import app.myorders.container.handlers.RouterErrorIgnorer;
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel;
import app.navigation.Screens;
import app.brivelin.model.BriveLinModel;

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class OrdersClickListener implements View.OnClickListener {
    /** Selects which action a click runs. */
    public final int kind;
    public final Object target;
    public final Object extra;

    public OrdersClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            MyOrdersContainerFragment fragment = (MyOrdersContainerFragment) this.target;
            MyOrdersContainerViewModel viewModel = fragment.getViewModel();
            OrderModel value = viewModel.selectedOrderLiveData.getValue();
            if (value != null) {
                PublishingInteractor interactor = viewModel.publishingInteractor;
                // The order must be stored before navigating, so the publish screen can read it
                // from the repository.
                interactor.getPublishingRepository().setOrder(value);
                viewModel.router.navigateTo(Screens.publishScreen);
            }
            return;
        }
        MyOrdersContainerFragment fragment = (MyOrdersContainerFragment) this.target;
        MyOrdersContainerViewModel viewModel = fragment.getViewModel();
        OrderModel value = viewModel.selectedOrderLiveData.getValue();
        if (value != null) {
            BriveLinModel briveLin = value.post;
            // A selected order without a post has no feed id to unpublish, so the click is
            // ignored.
            if (briveLin != null) {
                long id = briveLin.getFeedId();
                CompositeDisposable disposables = viewModel.getDisposables();
                // subscribeOn runs removePublication on the io scheduler. observeOn then moves the
                // completion and error callbacks to the main thread, and doOnSubscribe runs
                // UnpublishLoadingConsumer when the subscription starts.
                Completable removal = viewModel.publishingInteractor.removePublication(id).subscribeOn(Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Completable observed = removal.observeOn(mainScheduler).doOnSubscribe(new UnpublishLoadingConsumer(viewModel));
                OrdersViewModelCallback finallyCallback = new OrdersViewModelCallback(0, viewModel);
                // doFinally runs OrdersViewModelCallback of kind 0 after completion, error or
                // disposal. The callback of kind 1 handles completion, and RouterErrorIgnorer
                // receives any error.
                Disposable disposable = observed.doFinally(finallyCallback).subscribe(new OrdersViewModelCallback(1, viewModel), RouterErrorIgnorer.INSTANCE);
                viewModel.addDisposable(disposables, disposable);
            }
        }
    }
}
