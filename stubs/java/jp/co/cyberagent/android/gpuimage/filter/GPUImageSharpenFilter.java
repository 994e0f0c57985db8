// Stand-in for GPUImage's GPUImageSharpenFilter (jp.co.cyberagent.android:gpuimage), on the CPU: a 3x3 unsharp
// kernel, the centre weighted 1 + 4 * sharpness and its four neighbours -sharpness each (0 leaves the image as it
// is, below 0 blurs); the edge pixels repeat outwards.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    private final float sharpness;

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int centre = pixels[y * width + x];
                int left = pixels[y * width + Math.max(x - 1, 0)];
                int right = pixels[y * width + Math.min(x + 1, width - 1)];
                int up = pixels[Math.max(y - 1, 0) * width + x];
                int down = pixels[Math.min(y + 1, height - 1) * width + x];
                int result = centre & 0xff000000;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    float sum = ((left >> shift) & 0xff) + ((right >> shift) & 0xff)
                            + ((up >> shift) & 0xff) + ((down >> shift) & 0xff);
                    float value = ((centre >> shift) & 0xff) * (1 + 4 * sharpness) - sum * sharpness;
                    result |= clampToByte(value / 255f) << shift;
                }
                out[y * width + x] = result;
            }
        }
        return out;
    }
}
