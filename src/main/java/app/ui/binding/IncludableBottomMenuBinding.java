/*
 * Binds a bottom menu layout rooted at a ConstraintLayout with five entries, add, home, person,
 * search and shop, each an icon paired with a label, plus one extra view. bind() finds all eleven
 * children in a fixed order and throws on the first one missing; unlike the dialog bindings, the
 * constructor stores every view it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvano.R;

public final class IncludableBottomMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Icon and label fields are stored in pairs, one pair for each of the five menu entries.
     */
    @NonNull
    public final ImageView addImageView;

    @NonNull
    public final TextView addTextView;

    @NonNull
    public final ImageView homeImageView;

    @NonNull
    public final TextView homeTextView;

    @NonNull
    public final ImageView personImageView;

    @NonNull
    public final TextView personTextView;

    @NonNull
    public final ImageView searchImageView;

    @NonNull
    public final TextView searchTextView;

    @NonNull
    public final ImageView shopImageView;

    @NonNull
    public final TextView shopTextView;

    /**
     * The twelfth reference, found under R.id.view; it is kept as a plain View, so anything
     * subclass-specific needs a cast.
     */
    @NonNull
    public final View view;

    /**
     * Argument order is the root, then image and text for add, home, person, search and shop, then
     * the extra view; each argument is stored in the field with the matching role.
     */
    public IncludableBottomMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView includableBottomMenuAddImageView, @NonNull TextView includableBottomMenuAddTextView, @NonNull ImageView includableBottomMenuHomeImageView, @NonNull TextView includableBottomMenuHomeTextView, @NonNull ImageView includableBottomMenuPersonImageView, @NonNull TextView includableBottomMenuPersonTextView, @NonNull ImageView includableBottomMenuSearchImageView, @NonNull TextView includableBottomMenuSearchTextView, @NonNull ImageView includableBottomMenuShopImageView, @NonNull TextView includableBottomMenuShopTextView, @NonNull View view2) {
        this.rootView = rootView;
        this.addImageView = includableBottomMenuAddImageView;
        this.addTextView = includableBottomMenuAddTextView;
        this.homeImageView = includableBottomMenuHomeImageView;
        this.homeTextView = includableBottomMenuHomeTextView;
        this.personImageView = includableBottomMenuPersonImageView;
        this.personTextView = includableBottomMenuPersonTextView;
        this.searchImageView = includableBottomMenuSearchImageView;
        this.searchTextView = includableBottomMenuSearchTextView;
        this.shopImageView = includableBottomMenuShopImageView;
        this.shopTextView = includableBottomMenuShopTextView;
        this.view = view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludableBottomMenuBinding bind(@NonNull View rootView) {
        // i is reassigned before each findViewById so the final throw names the view that was
        // missing. For example, if the add icon and label exist but the home icon does not, i
        // equals includableBottomMenuHomeImageView when control falls through to the throw.
        int i = R.id.includableBottomMenuAddImageView;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.includableBottomMenuAddImageView);
        if (imageView != null) {
            i = R.id.includableBottomMenuAddTextView;
            TextView textView = (TextView) rootView.findViewById(R.id.includableBottomMenuAddTextView);
            if (textView != null) {
                i = R.id.includableBottomMenuHomeImageView;
                ImageView imageView2 = (ImageView) rootView.findViewById(R.id.includableBottomMenuHomeImageView);
                if (imageView2 != null) {
                    i = R.id.includableBottomMenuHomeTextView;
                    TextView textView2 = (TextView) rootView.findViewById(R.id.includableBottomMenuHomeTextView);
                    if (textView2 != null) {
                        i = R.id.includableBottomMenuPersonImageView;
                        ImageView imageView3 = (ImageView) rootView.findViewById(R.id.includableBottomMenuPersonImageView);
                        if (imageView3 != null) {
                            i = R.id.includableBottomMenuPersonTextView;
                            TextView textView3 = (TextView) rootView.findViewById(R.id.includableBottomMenuPersonTextView);
                            if (textView3 != null) {
                                i = R.id.includableBottomMenuSearchImageView;
                                ImageView imageView4 = (ImageView) rootView.findViewById(R.id.includableBottomMenuSearchImageView);
                                if (imageView4 != null) {
                                    i = R.id.includableBottomMenuSearchTextView;
                                    TextView textView4 = (TextView) rootView.findViewById(R.id.includableBottomMenuSearchTextView);
                                    if (textView4 != null) {
                                        i = R.id.includableBottomMenuShopImageView;
                                        ImageView imageView5 = (ImageView) rootView.findViewById(R.id.includableBottomMenuShopImageView);
                                        if (imageView5 != null) {
                                            i = R.id.includableBottomMenuShopTextView;
                                            TextView textView5 = (TextView) rootView.findViewById(R.id.includableBottomMenuShopTextView);
                                            if (textView5 != null) {
                                                // The extra view is checked last, so a failure here
                                                // means all ten icon and label views were present.
                                                i = R.id.view;
                                                View view = rootView.findViewById(R.id.view);
                                                if (view != null) {
                                                    // All eleven lookups succeeded; the root is cast to
                                                    // ConstraintLayout, which throws ClassCastException
                                                    // if the layout's root is another type.
                                                    return new IncludableBottomMenuBinding((ConstraintLayout) rootView, imageView, textView, imageView2, textView2, imageView3, textView3, imageView4, textView4, imageView5, textView5, view);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, because the innermost branch returns;
        // getResourceName turns the stored integer ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
