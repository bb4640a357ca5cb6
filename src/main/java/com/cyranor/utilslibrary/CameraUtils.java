/*
 * Stand-in for the camera helpers. Under Robolectric there is no camera, so there are no preview
 * sizes for the ratio to choose from.
 */
package com.cyranor.utilslibrary;

public class CameraUtils {

    /** Width / height of the preview the screens ask for, for example 0.75 for 3:4. */
    public static void setCurrentRatio(float ratio) {
    }
}
