/*
 * LiveData observer for a BannerFragment that reacts to PurchaseModel values by kind. Kind 0
 * reports a non-null purchase to the hosting MainActivity and then clears the view model's
 * selected plan. Kinds 1 and 2 format the purchase's price into a string resource and show it in
 * the monthly-subscription or the free-subscription text view. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenvano.R;
import com.zenvano.clean.presentation.mainActivity.MainActivity;

import app.ui.binding.FragmentBannerBinding;
import app.banner.BannerFragment;
import app.auth.model.PurchaseModel;
import java.util.Arrays;

public final class SubscriptionBannerObserver<T> implements Observer<T> {
   public final int kind;
   public final Object fragment;

   @Override
   public final void onChanged(T t) {
      int kind = this.kind;
      String text;
      FragmentBannerBinding binding;
      TextView textView;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               throw null;
            } else {
               PurchaseModel purchase = (PurchaseModel)t;
               // String.format fills the resource's placeholder with getPrice() and uses the
               // default locale; the one-element array copy is how the vararg argument is formed.
               binding = BannerFragment.requireBinding((BannerFragment)this.fragment);
               text = ((BannerFragment)this.fragment).getString(R.string.string_free_subscription_description);
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.strin\u2026subscription_description)");
               textView = binding.fragmentBannerFreeSubscriptionDescription;
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "fragmentBannerFreeSubscriptionDescription");
               text = String.format(text, Arrays.copyOf(new Object[]{purchase.getPrice()}, 1));
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
               textView.setText(text);
            }
         } else {
            // Kind 1 casts without a null check, so a null emission throws a NullPointerException
            // at getPrice, unlike kind 0.
            PurchaseModel price = (PurchaseModel)t;
            binding = BannerFragment.requireBinding((BannerFragment)this.fragment);
            text = ((BannerFragment)this.fragment).getString(R.string.string_one_month_subscription);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.string_one_month_subscription)");
            textView = binding.fragmentBannerMonthSubscriptionTv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "fragmentBannerMonthSubscriptionTv");
            text = String.format(text, Arrays.copyOf(new Object[]{price.getPrice()}, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
            textView.setText(text);
         }
      } else {
         PurchaseModel purchase = (PurchaseModel)t;
         // A null purchase does nothing. A missing activity skips only the notification, and the
         // selected plan is still cleared.
         if(purchase != null) {
            // The cast requires the host activity to be a MainActivity; any other host throws a
            // ClassCastException.
            MainActivity activity = (MainActivity)((BannerFragment)this.fragment).getActivity();
            if(activity != null) {
               activity.notifyPurchaseCreated(purchase);
            }

            int defaultIndex = BannerFragment.DEFAULT_INDEX;
            ((BannerFragment)this.fragment).getViewModel().getSelectedPlan().setValue(null);
         }
      }

   }

   public SubscriptionBannerObserver(int kind, Object fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
