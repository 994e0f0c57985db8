// Stand-in for GPUImage's GPUImageGammaFilter (jp.co.cyberagent.android:gpuimage), on the CPU: each channel is raised
// to the power gamma (1 leaves the image as it is).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGammaFilter extends ColorAdjustFilter {
    private final float gamma;

    public GPUImageGammaFilter(float gamma) {
        this.gamma = gamma;
    }

    @Override
    void adjust(float[] rgb) {
        for (int c = 0; c < 3; c++) rgb[c] = (float) Math.pow(rgb[c], gamma);
    }
}
