// Stand-in for GPUImage's GPUImage (jp.co.cyberagent.android:gpuimage): there is no OpenGL here, so the image is
// filtered on the CPU, pixel by pixel, by the filter's own adjustment.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    /** The context is taken as the library takes it; the CPU filters need nothing from it. */
    public GPUImage(Context context) {
        if (context == null) throw new NullPointerException("context");
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** The image given to setImage, filtered; the image itself stays as it was. */
    public Bitmap getBitmapWithFilterApplied() {
        Bitmap bitmap = image;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] filtered = filter.filterPixels(pixels, width, height);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(filtered, 0, width, 0, 0, width, height);
        return result;
    }
}
