// Stand-in for GPUImage's GPUImageSaturationFilter (jp.co.cyberagent.android:gpuimage), on the CPU: each channel is
// mixed with the pixel's luminance (0 gives grey, 1 leaves the image as it is, above 1 strengthens the colours).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationFilter extends ColorAdjustFilter {
    private final float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    void adjust(float[] rgb) {
        float luminance = 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
        for (int c = 0; c < 3; c++) rgb[c] = luminance + (rgb[c] - luminance) * saturation;
    }
}
