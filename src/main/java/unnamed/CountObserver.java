/*
 * Applies integer LiveData values to an editor designer fragment's views. Type 0 writes a count
 * into the inner row's name text and shows or hides the inner slider row; type 1 moves the main
 * slider. Each branch reads the fragment's binding at call time and does nothing when the binding
 * or the view is null, so updates that arrive without a binding are dropped.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.slider.Slider;

import app.editor.designer.EditorDesignerFragment;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.MainContentBinding;

public final class CountObserver<T> implements Observer<T> {
    // Selects which of the grouped observers this instance runs.
    public final int type;
    public final Object target;

    public CountObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        ItemRowBinding itemRowBinding;
        ItemRowBinding itemRowBinding2;
        Slider slider;
        int i = this.type;
        // Type 0 falls through to the count branch below; type 1 is handled here and any other
        // type throws NullPointerException.
        if (i != 0) {
            // Used only when the value is null: a null emission sets the slider to 1, while 5 sets
            // it to 5.
            int defaultValue = 1;
            if (i != 1) {
                throw null;
            }
            Integer sliderValue = (Integer) o;
            EditorDesignerFragment editorDesignerFragment = (EditorDesignerFragment) this.target;
            MainContentBinding mainContentBinding = editorDesignerFragment.binding;
            if (!(mainContentBinding == null || (slider = mainContentBinding.slSlider) == null)) {
                slider.setValue(sliderValue != null ? sliderValue.intValue() : defaultValue);
            }
            return;
        }
        Integer count = (Integer) o;
        EditorDesignerFragment editorDesignerFragment2 = (EditorDesignerFragment) this.target;
        MainContentBinding mainContentBinding2 = editorDesignerFragment2.binding;
        TextView textView2 = (mainContentBinding2 == null || (itemRowBinding2 = mainContentBinding2.innerBinding) == null) ? null : itemRowBinding2.tvName;
        // A null count leaves the text as it is.
        if (textView2 != null && count != null) {
            textView2.setText(String.valueOf(count.intValue()));
        }
        // The text and the visibility are updated independently, so a missing text view does not
        // stop the row from being shown or hidden.
        MainContentBinding mainContentBinding3 = ((EditorDesignerFragment) this.target).binding;
        ConstraintLayout constraintLayout = (mainContentBinding3 == null || (itemRowBinding = mainContentBinding3.innerBinding) == null) ? null : itemRowBinding.rlSlider;
        if (constraintLayout != null) {
            // A null count or any non-zero count shows the row. Only exactly 0 hides it
            // instead.
            if (count == null || count.intValue() != 0) {
                ui.extensions.ViewExtensionsKt.show(constraintLayout);
            } else {
                ui.extensions.ViewExtensionsKt.hide(constraintLayout);
            }
        }
    }
}
