// Stand-in for GPUImage's GPUImageFilter (jp.co.cyberagent.android:gpuimage): with no OpenGL here a filter works on
// the CPU, on ARGB pixels; this plain filter passes them through unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
    /** Filters width * height ARGB pixels, row by row, into a new array. */
    public int[] filterPixels(int[] pixels, int width, int height) {
        return pixels.clone();
    }

    static int clampToByte(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }
}
