// Stand-in for GPUImage's GPUImageBrightnessFilter (jp.co.cyberagent.android:gpuimage), on the CPU: the brightness
// (-1..1, 0 leaves the image as it is) is added to each channel.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends ColorAdjustFilter {
    private final float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    @Override
    void adjust(float[] rgb) {
        for (int c = 0; c < 3; c++) rgb[c] += brightness;
    }
}
