// Stand-in for ShimmerRecyclerView of com.todkars:shimmer-recyclerview (not served here): a RecyclerView whose
// loading ("shimmer") state dims the list until hideShimmer() shows the loaded items.
package com.todkars.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmer() {
        setAlpha(0.4f);
    }

    public void hideShimmer() {
        setAlpha(1f);
    }
}
