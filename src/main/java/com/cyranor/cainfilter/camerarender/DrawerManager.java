/*
 * Stand-in for the camera renderer. Under Robolectric there is no camera and no OpenGL ES, so the
 * preview, colour filters, beautify level, logo, intro and sticker effects draw nothing here;
 * recording is passed to RecordManager.
 */
package com.cyranor.cainfilter.camerarender;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceHolder;

public class DrawerManager {
    private static DrawerManager sInstance;

    public static synchronized DrawerManager getInstance() {
        if (sInstance == null) {
            sInstance = new DrawerManager();
        }
        return sInstance;
    }

    public void createRenderThread(Context context) {
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // Recorded video width for the chosen quality: 2 high, 1 normal, else low.
        ParamsManager.outPutWidth = ParamsManager.typeVideo == 2 ? 720 : ParamsManager.typeVideo == 1 ? 540 : 480;
        ParamsManager.outPutHeight = ParamsManager.outPutWidth * 4 / 3;
    }

    public void surfacrChanged(int width, int height) {
    }

    public void surfaceDestroyed() {
    }

    public void changeFilterType(String filterType) {
    }

    public void setBeautifyLevel(int level) {
    }

    public void switchCamera() {
    }

    public void showHideLogo(boolean show) {
    }

    public void prepareIntro(Bundle data) {
    }

    public void showIntro() {
    }

    public void setTouchPetal() {
    }

    public void setTouchDandelion() {
    }

    public void setTouchBubble() {
    }

    public void setTouchRibbon() {
    }

    public void startRecording() {
        RecordManager.getInstance().startRecording();
    }

    public void stopRecording() {
        RecordManager.getInstance().stopRecording();
    }
}
