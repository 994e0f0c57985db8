/*
 * Wraps a list item whose root is a ConstraintLayout; the constructor takes a TextView too but
 * stores only the root, so the text must be found from getRoot().
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public SimpleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
