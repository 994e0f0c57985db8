/*
 * Completion actions for an orders container view model. Type 1 rebuilds the currently selected
 * order with the same id, photos, rate, status, comment and services, but passes null as the last
 * constructor argument. It then publishes the new object through setValue, which LiveData only
 * allows on the main thread.
 */
package unnamed;

import java.util.List;

import app.editor.model.CategoryModel;
import app.order.dialog.OrderModel;
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel;

/**
 * Type 0 refreshes the view model. Type 1 replaces the selected order with a copy. Other types
 * throw NullPointerException.
 */
public final class OrdersViewModelCallback implements io.reactivex.rxjava3.functions.Action {
    // Selects which of the grouped actions this instance runs.
    public final int type;
    public final Object target;

    public OrdersViewModelCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            OrderModel value = ((MyOrdersContainerViewModel) this.target).selectedOrderLiveData.getValue();
            // With no selected order, type 1 does nothing.
            if (value != null) {
                int id = value.id;
                List<String> photoBefore = value.photoBefore;
                String photoAfter = value.photoAfter;
                int rate = value.rate;
                OrderModel.OrderStatus orderStatus = value.status;
                String comment = value.comment;
                List<CategoryModel> services = value.services;
                // A null photoBefore, status or services fails these checks before any new order
                // is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoBefore, "photoBefore");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderStatus, "status");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "services");
                // A new instance is set rather than the old one edited, so observers receive a
                // distinct object.
                OrderModel updated = new OrderModel(id, photoBefore, photoAfter, rate, orderStatus, comment, services, null);
                ((MyOrdersContainerViewModel) this.target).selectedOrderLiveData.setValue(updated);
            }
        } else {
            ((MyOrdersContainerViewModel) this.target).refresh();
        }
    }
}
