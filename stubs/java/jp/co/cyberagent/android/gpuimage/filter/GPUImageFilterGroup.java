// Stand-in for GPUImage's GPUImageFilterGroup (jp.co.cyberagent.android:gpuimage), on the CPU: its filters are
// applied one after the other, in the order they were added.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.ArrayList;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters = new ArrayList<>();

    public void addFilter(GPUImageFilter filter) {
        filters.add(filter);
    }

    public List<GPUImageFilter> getFilters() {
        return filters;
    }

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        int[] result = pixels.clone();
        for (GPUImageFilter filter : filters) result = filter.filterPixels(result, width, height);
        return result;
    }
}
