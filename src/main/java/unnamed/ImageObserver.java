package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.Objects;

import m0.c.a.h$a;

import app.editor.tools.edit.AutoEditorFragment;
import app.ui.binding.PhotoSliderBinding;

/**
 * Type 0 loads the fragment's sourceBitmap into its PhotoView. Type 1 requests storage
 * permissions. Other types throw NullPointerException.
 */
public final class ImageObserver<T> implements Observer {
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
            ((AutoEditorFragment) this.target).permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        } else {
            // The load is silently skipped when there is no context, source bitmap, binding or
            // photo view.
            Context context = ((AutoEditorFragment) this.target).getContext();
            if (context != null) {
                AutoEditorFragment autoEditorFragment = (AutoEditorFragment) this.target;
                Bitmap bitmap = autoEditorFragment.sourceBitmap;
                if (bitmap != null) {
                    PhotoSliderBinding photoSliderBinding = autoEditorFragment.binding;
                    if (photoSliderBinding != null) {
                        PhotoView photoView = photoSliderBinding.photoView;
                        if (photoView != null) {
                            m0.c.a.i requestManager = m0.c.a.b.d(context);
                            Objects.requireNonNull(requestManager);
                            m0.c.a.q.a baseOptions = (m0.c.a.h) new m0.c.a.h<>(requestManager.e, requestManager, Drawable.class, requestManager.f_2).B(bitmap)
                                    .b(m0.c.a.q.f.v(m0.c.a.m.t.k.a_4)).q(true);
                            Objects.requireNonNull(baseOptions);
                            m0.c.a.m.v.c.k strategy = m0.c.a.m.v.c.k.b;
                            m0.c.a.q.a transformed = baseOptions.s(strategy, new m0.c.a.m.v.c.j());
                            transformed.B = true;
                            m0.c.a.h requestBuilder = (m0.c.a.h) transformed;
                            m0.c.a.s.j.a();
                            m0.c.a.q.a requestOptions;
                            // Options change by scale type only when bit 2048 of d_3 is clear, q
                            // is true and the view has a scale type. Otherwise the builder is used
                            // as is.
                            if (!m0.c.a.q.a.h(requestBuilder.d_3, 2048) && requestBuilder.q && photoView.getScaleType() != null) {
                                // Cases follow the h$a table, not ScaleType declaration order.
                                // Cases 3 to 5 share one transformation. Cases 2 and 6 reuse the
                                // strategy applied to the base options.
                                switch (h$a.$SwitchMap$android$widget$ImageView$ScaleType[photoView.getScaleType().ordinal()]) {
                                    case 1:
                                        // Each case works on a clone, so requestBuilder keeps its
                                        // own options.
                                        requestOptions = requestBuilder.clone().i(m0.c.a.m.v.c.k.c, new m0.c.a.m.v.c.i());
                                        break;
                                    case 2:
                                        requestOptions = requestBuilder.clone().i(strategy, new m0.c.a.m.v.c.j());
                                        requestOptions.B = true;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                        requestOptions = requestBuilder.clone().i(m0.c.a.m.v.c.k.a, new m0.c.a.m.v.c.p());
                                        requestOptions.B = true;
                                        break;
                                    case 6:
                                        requestOptions = requestBuilder.clone().i(strategy, new m0.c.a.m.v.c.j());
                                        requestOptions.B = true;
                                        break;
                                    default:
                                        requestOptions = requestBuilder;
                                        break;
                                }
                            } else {
                                requestOptions = requestBuilder;
                            }
                            m0.c.a.d glideContext = requestBuilder.G;
                            Class transcodeClass = requestBuilder.F;
                            Objects.requireNonNull(glideContext.d);
                            m0.c.a.q.j.e viewTarget;
                            // A Bitmap transcode class gets one target type and any Drawable
                            // subtype another. Anything else throws IllegalArgumentException. This
                            // builder is made for Drawable.
                            if (Bitmap.class.equals(transcodeClass)) {
                                viewTarget = new m0.c.a.q.j.b(photoView);
                            } else {
                                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                                }
                                viewTarget = new m0.c.a.q.j.d(photoView);
                            }
                            // The scale-type options are passed separately, so they affect only
                            // this load.
                            requestBuilder.A(viewTarget, null, requestOptions, m0.c.a.s.e.a);
                        }
                    }
                }
            }
        }
    }
}
