/*
 * Plays a Lottie petal animation from "petal.json" into an off-screen bitmap scaled to a given
 * width, and uploads each frame as an OpenGL texture for a renderer, together with a full-screen
 * quad and a model matrix. The constructor only loads the composition, while onInputSizeChanged
 * creates the bitmap, canvas, buffers and first texture, so it must be called before updateTexture
 * or the buffer getters. setShowPetal starts playback, and each updateTexture call then advances
 * one step until the last frame, when the listener is told to stop. GL calls need a current GL
 * context on the calling thread.
 */
package com.cyranor.cainfilter.glfilter.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.util.JsonReader;
import android.util.Log;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.cyranor.cainfilter.camerarender.ParamsManager;
import com.cyranor.cainfilter.utils.GlUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.FloatBuffer;

public class GLGifItemPetalFilter {

    private static final int mCoordsPerVertex = 3;
    private static final int mCoordsPerTexture = 2;

    /**
     * Quad corners in the order bottom-left, bottom-right, top-left, top-right, covering clip
     * space.
     */
    private static final float VertexCoords[] = new float[]{
            -1.0f, -1.0f, 0.0f,
            1.0f, -1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f,
            1.0f, 1.0f, 0.0f
    };

    private static final float TextureCoords[] = new float[] {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };

    /**
     * -1 means no texture is held. updateTexture deletes the old texture only when the id is not
     * -1.
     */
    private int mTextureId = -1;

    // 顶点坐标
    private FloatBuffer mVertexBuffer;
    // 纹理坐标
    private FloatBuffer mTextureBuffer;
    // 变换矩阵
    private float[] mModelMatrix = new float[16];


    Canvas canvasPetal;
    LottieDrawable drawablePetal;

    /**
     * One-based playback step, reset by setShowPetal.
     */
    private int mStickerIndex = 1;

    boolean enableShowPetal;

    private Bitmap mBitmapPetal = null;

    public float currentFrameRate = 25f;

    public interface LoadPetalListener{
        public void onStop();
    }

    private LoadPetalListener loadPetalListener;

    /**
     * Loads the composition synchronously, and try-with-resources closes the reader. On
     * IOException the stack trace is printed and the composition stays null.
     */
    public GLGifItemPetalFilter() {

        LottieComposition composition = null;

        try (JsonReader reader = new JsonReader(new InputStreamReader(ParamsManager.context.getAssets().open("petal.json")))) {
            composition = LottieCompositionFactory.fromJsonReaderSync(
                    reader, "petal.json").getValue();
        } catch (IOException e) {
            e.printStackTrace();
        }


        drawablePetal = new LottieDrawable();
        drawablePetal.setImagesAssetsFolder("images");
        drawablePetal.setComposition(composition);

    }

    private void initBuffer() {
        mVertexBuffer = GlUtil.createFloatBuffer(VertexCoords);
        mTextureBuffer = GlUtil.createFloatBuffer(TextureCoords);
    }


    /**
     * 用于确保缩放后显示正确
     */
    private void initIdentityMatrix() {
        Matrix.setIdentityM(mModelMatrix, 0);
    }


    /**
     * 尺寸变化
     * @param width 图像宽度
     * @param height 图像高度
     */
    public void onInputSizeChanged(int width, int height) {
        // Fits the animation to the given width. For example, an intrinsic size of 720x1280 with
        // width 1080 gives a scale of 1.5.
        float scale = 1.0f;
        if (drawablePetal.getIntrinsicWidth() != width) {
            scale = width / (float) drawablePetal.getIntrinsicWidth();
        }
        drawablePetal.setScale(scale);
        // The intrinsic size now includes the scale just set, so in the example above the bitmap
        // is 1080x1920. A new bitmap is created on each size change.
        mBitmapPetal = createBitmap(drawablePetal.getIntrinsicWidth(), drawablePetal.getIntrinsicHeight());
        canvasPetal = new Canvas(mBitmapPetal);
        drawablePetal.setBounds(0, 0, canvasPetal.getWidth(), canvasPetal.getHeight());
        // 初始化变换矩阵
        initIdentityMatrix();
        // 初始化buffer
        initBuffer();
        // Renders frame 0 unless playback is already active.
        updateTexture();
        Matrix.scaleM(mModelMatrix, 0, 1f, 1f, 1f);
    }

    /**
     * 计算mvp matrix
     */
    public void calculateMVPMatrix() {
        Matrix.setIdentityM(mModelMatrix, 0);
    }



    private Bitmap createBitmap(int width, int height) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError error) {
            System.gc();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = calculateInSampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public void updateTexture() {

        int frame = 0;
        if (enableShowPetal) {
            // 动画按25帧/秒制作，换算到当前帧率
            frame = (int)(mStickerIndex * 25 / currentFrameRate);
            drawablePetal.setFrame(frame);
            // Clears before drawing, because the drawable draws over existing pixels.
            canvasPetal.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawablePetal.draw(canvasPetal);
            if (mTextureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
            }
            mTextureId = GlUtil.createTexture(mBitmapPetal);
            // The step stops advancing at the last frame, and later calls render frame 0 through
            // the idle branch.
            if (frame >= drawablePetal.getMaxFrame() - 1) {
                enableShowPetal = false;
                if (loadPetalListener != null) {
                    loadPetalListener.onStop();
                }
            } else {
                mStickerIndex++;
            }
            // Logs the current step on every call while playing.
            Log.e("index", "petal" + mStickerIndex);
        } else {
            // While idle, frame 0 is redrawn and uploaded again on every call.
            drawablePetal.setFrame(0);
            canvasPetal.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawablePetal.draw(canvasPetal);
            if (mTextureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
            }
            mTextureId = GlUtil.createTexture(mBitmapPetal);
        }
    }

    public void removeTexture() {
        GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
        mTextureId = -1;
    }

    /**
     * 释放数据
     */
    public void release() {
        // Recycles the bitmap and drops the buffers, so onInputSizeChanged must run again before
        // further rendering.
        if (mBitmapPetal != null && !mBitmapPetal.isRecycled()) {
            mBitmapPetal.recycle();
        }
        if (mVertexBuffer != null) {
            mVertexBuffer.clear();
            mVertexBuffer = null;
        }
        if (mTextureBuffer != null) {
            mTextureBuffer.clear();
            mTextureBuffer = null;
        }
        GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
    }

    public int getCoordsPerTexture() {
        return mCoordsPerTexture;
    }

    public int getCoordsPerVertex() {
        return mCoordsPerVertex;
    }

    public int getTexture() {
        return mTextureId;
    }

    public FloatBuffer getVertexBuffer() {
        return mVertexBuffer;
    }

    public FloatBuffer getTextureBuffer() {
        return mTextureBuffer;
    }

    /**
     * Returns the live matrix array, not a copy.
     */
    public float[] getMVPMatrix() {
        return mModelMatrix;
    }

    /**
     * Restarts playback from step 1 and records the caller's frame rate for the step-to-frame
     * conversion.
     */
    public void setShowPetal(float frameRate){
        this.currentFrameRate = frameRate;
        enableShowPetal = true;
        mStickerIndex = 1;
    }

    public void setLoadPetalListener(LoadPetalListener loadPetalListener) {
        this.loadPetalListener = loadPetalListener;
    }
}
