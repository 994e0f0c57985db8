/*
 * Kotlin no-argument function that reads the selected order from a MyOrdersContainerFragment's
 * view model LiveData and, if one is set, binds it into the fragment. Kinds 0 and 1 run identical
 * steps, and any other kind throws a NullPointerException.
 */
package unnamed;

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment;

import app.order.dialog.OrderModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyOrdersValueAction extends Lambda<Unit> implements Function0<Unit> {
   public final int kind;
   public final Object target;

   @Override
   public final Unit invoke() {
      int kind = this.kind;
      Object target;
      OrderModel order;
      if(kind != 0) {
         if(kind != 1) {
            throw null;
         } else {
            MyOrdersContainerFragment fragment = (MyOrdersContainerFragment)this.target;
            int defaultIndex = MyOrdersContainerFragment.DEFAULT_INDEX;
            // LiveData getValue returns null until a value has been set. A null order leaves the
            // fragment untouched, and the call still returns Unit.
            order = (OrderModel)fragment.getViewModel().selectedOrderLiveData.getValue();
            if(order != null) {
               target = this.target;
               Intrinsics.checkNotNullExpressionValue(order, "it");
               ((MyOrdersContainerFragment)target).bindOrder(order);
            }

            return Unit.INSTANCE;
         }
      } else {
         MyOrdersContainerFragment fragment = (MyOrdersContainerFragment)this.target;
         int defaultIndex = MyOrdersContainerFragment.DEFAULT_INDEX;
         order = (OrderModel)fragment.getViewModel().selectedOrderLiveData.getValue();
         if(order != null) {
            target = this.target;
            Intrinsics.checkNotNullExpressionValue(order, "it");
            ((MyOrdersContainerFragment)target).bindOrder(order);
         }

         return Unit.INSTANCE;
      }
   }

   public MyOrdersValueAction(int kind, Object target) {
      // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments, which
      // matches Function0.
      super(0);
      this.kind = kind;
      this.target = target;
   }
}
