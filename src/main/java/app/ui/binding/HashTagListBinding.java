package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvano.customViews.hashTagEditText.HashTagEditText;

/**
 * Exposes the hash-tag input, two images and two lists. The topIcon and parent arguments are not
 * stored, so this binding gives no access to them.
 */
public final class HashTagListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HashTagEditText hashTagInput;

    @NonNull
    public final ImageView imageA;

    @NonNull
    public final ImageView imageB;

    @NonNull
    public final RecyclerView listA;

    @NonNull
    public final RecyclerView listB;

    public HashTagListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull HashTagEditText hashTagInput,
            @NonNull ImageView topIcon,
            @NonNull IncludableBottomMenuBinding parent,
            @NonNull ImageView imageA,
            @NonNull ImageView imageB,
            @NonNull RecyclerView listA,
            @NonNull RecyclerView listB
    ) {
        // Argument order differs from field order: callers pass topIcon and parent between
        // hashTagInput and imageA.
        this.rootView = rootView;
        this.hashTagInput = hashTagInput;
        this.imageA = imageA;
        this.imageB = imageB;
        this.listA = listA;
        this.listB = listB;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
