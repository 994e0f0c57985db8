/*
 * Gives an album row's views typed access: the root LinearLayout, the title text and the rounded
 * image. bind looks up the title and then the image under the given root, and throws a
 * NullPointerException naming whichever id is missing first. Otherwise it casts the root and
 * builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zenvano.R;

/**
 * One album row: its cover and its name.
 */
public final class ItemAlbumBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView itemAlbumTitleTv;

    @NonNull
    public final ImageView itemAlbumRoundedImg;

    public ItemAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAlbumTitleTv, @NonNull ImageView itemAlbumRoundedImg) {
        this.rootView = rootView;
        this.itemAlbumTitleTv = itemAlbumTitleTv;
        this.itemAlbumRoundedImg = itemAlbumRoundedImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks the views up by id under rootView and fails on the first one absent.
     */
    @NonNull
    public static ItemAlbumBinding bind(@NonNull View rootView) {
        // The title is checked first, so a row missing both views reports itemAlbumTitleTv.
        TextView itemAlbumTitleTv = rootView.findViewById(R.id.itemAlbumTitleTv);
        if (itemAlbumTitleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.itemAlbumTitleTv)));
        }
        ImageView itemAlbumRoundedImg = rootView.findViewById(R.id.itemAlbumRoundedImg);
        if (itemAlbumRoundedImg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.itemAlbumRoundedImg)));
        }
        // A root that is not a LinearLayout fails here with ClassCastException, after both
        // children were found.
        return new ItemAlbumBinding((LinearLayout) rootView, itemAlbumTitleTv, itemAlbumRoundedImg);
    }
}
