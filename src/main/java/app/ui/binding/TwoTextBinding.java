package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_tag, whose root is itself the TextView; secondText and the root are the same
 * view.
 */
public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView secondText;

    public TwoTextBinding(@NonNull TextView rootView, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        TextView secondText = (TextView) rootView;
        return new TwoTextBinding(secondText, secondText);
    }
}
