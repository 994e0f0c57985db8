/*
 * Reacts to LiveData signals on an auto editor fragment, and both handled types ignore the emitted
 * value. Type 0 shows the fragment's source bitmap in its PhotoView through Glide. Type 1 starts
 * the permission request through the fragment's launcher. Any other type throws
 * NullPointerException, and the target must be an AutoEditorFragment for both handled types.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import app.editor.tools.edit.AutoEditorFragment;
import com.zenvano.databinding.FragmentEditorAutoBinding;

public final class ImageObserver<T> implements Observer<T> {
    // Selects which of the grouped observers this instance runs.
    public final int type;
    public final Object target;

    public ImageObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // Android 10 and later save to the gallery without storage permissions, so nothing is asked there.
            ((AutoEditorFragment) this.target).permissionLauncher.launch(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ? new String[0] : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        } else {
            // Fragment.getContext is null when the fragment is not attached, and Glide needs a
            // context, so a detached fragment skips the load.
            Context context = ((AutoEditorFragment) this.target).getContext();
            if (context != null) {
                AutoEditorFragment autoEditorFragment = (AutoEditorFragment) this.target;
                Bitmap bitmap = autoEditorFragment.sourceBitmap;
                // With no source bitmap, binding or PhotoView yet, the emission is dropped and the
                // view keeps whatever it showed before.
                if (bitmap != null) {
                    FragmentEditorAutoBinding photoSliderBinding = autoEditorFragment.binding;
                    if (photoSliderBinding != null) {
                        PhotoView photoView = photoSliderBinding.photoView;
                        if (photoView != null) {
                            // The bitmap skips both caches and is scaled down only.
                            Glide.with(context).load(bitmap).skipMemoryCache(true).centerInside().into(photoView);
                        }
                    }
                }
            }
        }
    }
}
