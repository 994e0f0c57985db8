// Part of the GPUImage stand-in (jp.co.cyberagent.android:gpuimage): the base of the filters that change each pixel's
// colour on its own (contrast, brightness, saturation, gamma), on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

abstract class ColorAdjustFilter extends GPUImageFilter {
    /** Changes one pixel's red, green and blue (each 0..1) in place. */
    abstract void adjust(float[] rgb);

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        int[] out = new int[pixels.length];
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            rgb[0] = ((p >> 16) & 0xff) / 255f;
            rgb[1] = ((p >> 8) & 0xff) / 255f;
            rgb[2] = (p & 0xff) / 255f;
            adjust(rgb);
            out[i] = (p & 0xff000000) | (clampToByte(rgb[0]) << 16) | (clampToByte(rgb[1]) << 8) | clampToByte(rgb[2]);
        }
        return out;
    }
}
