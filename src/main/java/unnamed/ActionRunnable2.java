/*
 * RxJava Action whose kind chooses between hiding loading on a RetouchViewModel (kind 0) and
 * running a Kotlin no-argument function (kind 1); other kinds throw a NullPointerException.
 */
package unnamed;

import app.brivelin.RetouchViewModel;

public final class ActionRunnable2 implements io.reactivex.rxjava3.functions.Action {
   public final int kind;
   public final Object target;

   @Override
   public final void run() {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            throw null;
         } else {
            ((kotlin.jvm.functions.Function0<?>) this.target).invoke();
         }
      } else {
         ((RetouchViewModel)this.target).hideLoading();
      }
   }

   public ActionRunnable2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
