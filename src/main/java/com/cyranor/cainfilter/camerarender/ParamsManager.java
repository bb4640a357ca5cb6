package com.cyranor.cainfilter.camerarender;

import android.content.Context;

/**
 * Parameters shared by the camera screens, the renderer and the recorder. The screens fill them in
 * before the camera surface is created.
 */
public class ParamsManager {
    /** Gives the sticker filters their assets. */
    public static Context context;
    /** Size of the camera frame on screen, in pixels. */
    public static int widthVideo;
    public static int heightVideo;
    /** Video quality chosen in the settings: 0 low, 1 normal, 2 high. */
    public static int typeVideo;
    /** Width of the recorded video, taken from typeVideo when the camera surface is created. */
    public static int outPutWidth = 480;
    /** Height of the recorded video, a 3:4 frame like the camera frame on screen. */
    public static int outPutHeight = 640;
    /** Whether the video file also takes the microphone; the voice is recorded on its own. */
    public static boolean canRecordingAudio;
}
