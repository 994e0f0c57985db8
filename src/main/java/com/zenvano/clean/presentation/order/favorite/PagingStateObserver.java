/*
 * LiveData observer that passes paging state into a FavoriteOrdersFragment's paging listener,
 * chosen by kind: kind 0 takes a last-page flag, kind 1 takes a loading flag, and other kinds
 * throw a NullPointerException.
 */
package com.zenvano.clean.presentation.order.favorite;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvano.databinding.FragmentFavoriteOrdersBinding;

public final class PagingStateObserver<T> implements Observer {
   public final int kind;
   public final Object target;

   @Override
   public final void onChanged(Object t) {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            throw null;
         } else {
            Boolean isLoading = (Boolean)t;
            ((FavoriteOrdersFragment)this.target).getPagingListener().setLoading(isLoading.booleanValue());
         }
      } else {
         // booleanValue throws a NullPointerException if the LiveData emits null. After the
         // last-page flag is stored, the recycler view is marked fixed-size, and that step is
         // skipped when the binding or the view is null.
         Boolean isLastPage = (Boolean)t;
         ((FavoriteOrdersFragment)this.target).getPagingListener().setLastPage(isLastPage.booleanValue());
         FragmentFavoriteOrdersBinding binding = ((FavoriteOrdersFragment)this.target).getBinding();
         if(binding != null) {
            RecyclerView recyclerList = binding.fragmentFavoriteOrdersRecyclerView;
            if(recyclerList != null) {
               recyclerList.setHasFixedSize(true);
            }
         }
      }
   }

   public PagingStateObserver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
