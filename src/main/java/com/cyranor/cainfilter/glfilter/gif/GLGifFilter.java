/*
 * Draws the input texture through a plain pass-through shader pair and lays animated sticker
 * overlays on top of it through a GLGifFilterSet. The set is built from this filter's own program
 * and location handles. Display size changes are forwarded to the set. Each time the base filter
 * reaches its unbind step, the set draws its overlay. The public show and intro methods pass
 * straight through to the set. After release() the set is null, so the null checks turn the
 * set-related part of any later call into a no-op.
 */
package com.cyranor.cainfilter.glfilter.gif;

import android.graphics.PointF;
import android.os.Bundle;

import com.cyranor.cainfilter.glfilter.base.GLImageFilter;

public class GLGifFilter extends GLImageFilter {
    /**
     * Built in a field initializer, which Java runs after the superclass constructor returns, so
     * the set receives the program and location values as they stand at that moment; being ints,
     * later changes to these fields on this filter are not seen by the set.
     */
    private GLGifFilterSet mStickerFilterSet = new GLGifFilterSet(mProgramHandle, muMVPMatrixLoc, maPositionLoc, maTextureCoordLoc, mInputTextureLoc);
    public GLGifFilter() {
        // Default shaders: the vertex stage places each vertex by uMVPMatrix and passes the xy
        // texture coordinate through, and the fragment stage outputs the sampled input texel
        // unchanged.
        this(
                "" +
                        "uniform mat4 uMVPMatrix;                                   \n" +
                        "uniform mat4 uTexMatrix;                                   \n" +
                        "attribute vec4 aPosition;                                  \n" +
                        "attribute vec4 aTextureCoord;                              \n" +
                        "varying vec2 textureCoordinate;                            \n" +
                        "void main() {                                              \n" +
                        "    gl_Position = uMVPMatrix * aPosition;                  \n" +
                        "    textureCoordinate = aTextureCoord.xy;                  \n" +
                        "}                                                          \n",
                "" +
                        "precision mediump float;                                       \n" +
                        "varying vec2 textureCoordinate;                                \n" +
                        "uniform sampler2D inputTexture;                                \n" +
                        "void main() {                                                  \n" +
                        "    gl_FragColor = texture2D(inputTexture, textureCoordinate); \n" +
                        "}                                                              \n");

    }

    public GLGifFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInputSizeChanged(int width, int height) {
        super.onInputSizeChanged(width, height);
    }

    @Override
    public void onDisplayChanged(int width, int height) {
        // The display size, not the input size, is what the sticker items are sized from, so the
        // overlay bitmaps follow the screen dimensions.
        super.onDisplayChanged(width, height);
        if (mStickerFilterSet != null){
            mStickerFilterSet.onInputSizeChanged(width,height);
        }

    }

    @Override
    protected void unBindValue() {
        super.unBindValue();
        if (null != mStickerFilterSet) {
            // Runs after the base unbind step each time the base filter reaches it, drawing the
            // overlay with the same program handle.
            mStickerFilterSet.drawSubSticker();
        }
    }

    @Override
    public void release() {
        mStickerFilterSet.release();
        // Nulling the set makes the guarded forwarding methods, including the overlay draw in
        // unBindValue, skip from here on.
        mStickerFilterSet = null;
        super.release();

    }

    public void setShowGif(PointF point) {
        if (mStickerFilterSet != null){
            mStickerFilterSet.setShowGif(point);
        }
    }

    public void setShowBalloon() {
        if (mStickerFilterSet != null){
            mStickerFilterSet.setShowBalloon();
        }
    }

    public void setShowDandelion(float currentFrameRate) {
        if (mStickerFilterSet != null){
            mStickerFilterSet.setShowDandelion(currentFrameRate);
        }
    }

    public void setShowRibbon(float currentFrameRate) {
        if (mStickerFilterSet != null){
            mStickerFilterSet.setShowRibbon(currentFrameRate);
        }
    }

    public void setShowPetal(float currentFrameRate) {
        if (mStickerFilterSet != null){
            mStickerFilterSet.setShowPetal(currentFrameRate);
        }
    }

    public void setShowBubble(float currentFrameRate) {
        if (mStickerFilterSet != null){
            mStickerFilterSet.setShowBubble(currentFrameRate);
        }
    }

    public void showIntro(float currentFrameRate) {
        if (mStickerFilterSet != null){
            mStickerFilterSet.showIntro(currentFrameRate);
        }
    }

    public void prepareIntro(Bundle bundle) {
        if (mStickerFilterSet != null){
            mStickerFilterSet.prepareIntro(bundle);
        }
    }
}
