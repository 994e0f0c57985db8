package unnamed;

import android.view.View;

import app.interactor.PublishingInteractor;
import app.order.dialog.OrderModel;
import app.myorders.container.ErrorIgnorer;
import app.myorders.container.MyOrdersContainerViewModel;
import app.myorders.container.RemoveStartConsumer;
import app.navigation.Screens;
import app.brivelin.model.BriveLinModel;

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment;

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
        // Kind 0 removes the order's publication and kind 1 opens publishing. Other kinds throw a
        // NullPointerException.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            MyOrdersContainerFragment fragment = (MyOrdersContainerFragment) this.target;
            MyOrdersContainerViewModel viewModel = fragment.getViewModel();
            OrderModel value = viewModel.order.getValue();
            // Without a loaded order the click does nothing.
            if (value != null) {
                PublishingInteractor interactor = viewModel.publishingInteractor;
                // The order is placed in the interactor's cache before navigating, so it is
                // already set when Screens.PUBLISHING opens.
                interactor.getPublishingRepository().setOrder(value);
                m0.e.b.a.l.d(viewModel.router, Screens.PUBLISHING, false, 2, null);
            }
            return;
        }
        MyOrdersContainerFragment fragment = (MyOrdersContainerFragment) this.target;
        MyOrdersContainerViewModel viewModel = fragment.getViewModel();
        OrderModel value = viewModel.order.getValue();
        // Without a loaded order, or without a photo feed on it, nothing is removed. The
        // publication id comes from the feed.
        if (value != null) {
            BriveLinModel briveLin = value.briveLin;
            if (briveLin != null) {
                long id = briveLin.id;
                t0.a.a.c.a disposables = viewModel.disposables;
                // The removal uses the shared scheduler b_3, and the main scheduler is passed to
                // the next stage.
                t0.a.a.b.a removal = viewModel.publishingInteractor.removePublication(id).g(t0.a.a.h.a.b_3);
                t0.a.a.b.h mainScheduler = t0.a.a.a.a.b.a();
                t0.a.a.b.a observed = new t0.a.a.e.e.a.b(removal, mainScheduler).b(new RemoveStartConsumer<>(viewModel));
                // Kind 0 and kind 1 of OrdersViewModelCallback are passed to different stages of
                // the chain.
                OrdersViewModelCallback finallyCallback = new OrdersViewModelCallback(0, viewModel);
                t0.a.a.c.b disposable = new t0.a.a.e.e.a.a(observed, finallyCallback).d(new OrdersViewModelCallback(1, viewModel), ErrorIgnorer.INSTANCE);
                // The resulting disposable is tracked with the view model's other disposables.
                viewModel.addDisposable(disposables, disposable);
            }
        }
    }
}
