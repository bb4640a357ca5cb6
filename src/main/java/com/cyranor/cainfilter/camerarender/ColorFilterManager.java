package com.cyranor.cainfilter.camerarender;

import java.util.Arrays;
import java.util.List;

/**
 * The colour filters offered on the camera, in the order the filter wheel and the swipes step
 * through them. The first one leaves the picture as it is.
 */
public class ColorFilterManager {
    private static ColorFilterManager sInstance;

    private final List<String> mFilterNames = Arrays.asList(
            "Normal", "Warm", "Cool", "Vivid", "Fade", "Sepia", "Mono");

    public static synchronized ColorFilterManager getInstance() {
        if (sInstance == null) {
            sInstance = new ColorFilterManager();
        }
        return sInstance;
    }

    public List<String> getFilterName() {
        return mFilterNames;
    }

    public int getColorFilterCount() {
        return mFilterNames.size();
    }

    /** The filter at this place on the wheel. */
    public String getColorFilterType(int index) {
        return mFilterNames.get(index);
    }
}
