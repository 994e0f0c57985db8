package unnamed;

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment;

import app.order.dialog.OrderModel;

/**
 * Both kinds do the same thing: they rebind the fragment with the view model's current order. Any
 * other kind throws NullPointerException.
 */
public final class MyOrdersValueAction extends w0.m.b.k implements w0.m.a.a {
   public final int kind;
   public final Object target;

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target;
      OrderModel order;
      if(kind != 0) {
         if(kind != 1) {
            throw null;
         } else {
            MyOrdersContainerFragment fragment = (MyOrdersContainerFragment)this.target;
            int defaultIndex = MyOrdersContainerFragment.DEFAULT_INDEX;
            // Only the current value is read. A null order skips binding without error.
            order = (OrderModel)fragment.getViewModel().order.getValue();
            if(order != null) {
               target = this.target;
               w0.m.b.j.d(order, "it");
               MyOrdersContainerFragment.bindOrder((MyOrdersContainerFragment)target, order);
            }

            return w0.h.a;
         }
      } else {
         MyOrdersContainerFragment fragment = (MyOrdersContainerFragment)this.target;
         int defaultIndex = MyOrdersContainerFragment.DEFAULT_INDEX;
         order = (OrderModel)fragment.getViewModel().order.getValue();
         if(order != null) {
            target = this.target;
            w0.m.b.j.d(order, "it");
            MyOrdersContainerFragment.bindOrder((MyOrdersContainerFragment)target, order);
         }

         return w0.h.a;
      }
   }

   public MyOrdersValueAction(int kind, Object target) {
      super(0);
      this.kind = kind;
      this.target = target;
   }
}
