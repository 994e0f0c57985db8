// Stand-in for GPUImage's GPUImageContrastFilter (jp.co.cyberagent.android:gpuimage), on the CPU: each channel is
// scaled around mid-grey (0.5) by the contrast (1 leaves the image as it is).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends ColorAdjustFilter {
    private final float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    void adjust(float[] rgb) {
        for (int c = 0; c < 3; c++) rgb[c] = (rgb[c] - 0.5f) * contrast + 0.5f;
    }
}
