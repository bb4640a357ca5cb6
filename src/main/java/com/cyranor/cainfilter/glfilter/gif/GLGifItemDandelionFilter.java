/*
 * Plays a Lottie animation from the "dandelion.json" asset by drawing each frame into a Bitmap and
 * uploading it as a new GL texture, which callers draw with the full-screen quad buffers and model
 * matrix exposed here. onInputSizeChanged must run before updateTexture, because it builds the
 * bitmap and canvas that updateTexture draws into, and it must run on the thread holding the GL
 * context. setShowDandelion starts a one-shot playback. Each updateTexture call then advances a
 * counter until the last frame, where playback stops and the listener's onStop fires. While
 * playback is off, updateTexture keeps re-uploading frame 0.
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

public class GLGifItemDandelionFilter {

    private static final int mCoordsPerVertex = 3;
    private static final int mCoordsPerTexture = 2;
    /**
     * Listed in the same vertex order as VertexCoords; the bottom-left vertex takes v = 1, so the
     * image is flipped vertically on the quad.
     */
    private static final float TextureCoords[] = {
            0.0F, 1.0F,
            1.0F, 1.0F,
            0.0F, 0.0F,
            1.0F, 0.0F
    };
    private static final float VertexCoords[] = {
            -1.0F, -1.0F, 0.0F,
            1.0F, -1.0F, 0.0F,
            -1.0F, 1.0F, 0.0F,
            1.0F, 1.0F, 0.0F
    };
    private FloatBuffer mVertexBuffer;
    private FloatBuffer mTextureBuffer;
    private int mTextureId = -1;
    private float[] mModelMatrix = new float[16];
    private Bitmap mBitmapDandelion;
    Canvas canvasDandelion;
    LottieDrawable drawableDandelion;
    /**
     * Playback counter, not a Lottie frame; updateTexture converts it to a frame through
     * currentFrameRate.
     */
    private int mStickerIndex = 1;
    public float currentFrameRate = 25;

    boolean enableShowDandelion;

    public GLGifItemDandelionFilter() {
        LottieComposition composition = null;
        mBitmapDandelion = null;
        try {
            String fileName = "dandelion.json";
            // If the asset cannot be opened, composition stays null and the drawable is still
            // created.
            JsonReader jr = new JsonReader(new InputStreamReader(ParamsManager.context.getAssets().open(fileName)));
            composition = LottieCompositionFactory.fromJsonReaderSync(jr, fileName).getValue();
        } catch (IOException e) {
            e.printStackTrace();
        }
        drawableDandelion = new LottieDrawable();
        // Folder under assets where the drawable looks for images that the composition refers to.
        drawableDandelion.setImagesAssetsFolder("images");
        drawableDandelion.setComposition(composition);
    }


    private void initBuffer() {
        mVertexBuffer = GlUtil.createFloatBuffer(VertexCoords);
        mTextureBuffer = GlUtil.createFloatBuffer(TextureCoords);
    }

    private void initIdentityMatrix() {
        Matrix.setIdentityM(mModelMatrix, 0);
    }

    public void onInputSizeChanged(int width, int height) {

        float scaleX = 1.0f;
        // Scale is reset to 1 first so getIntrinsicWidth reports the composition's own width. For
        // example, 360 wide on a 1080 input gives a scale of 3.
        drawableDandelion.setScale(1.0f);
        if (drawableDandelion.getIntrinsicWidth() != width) {
            scaleX = width * 1f / drawableDandelion.getIntrinsicWidth();
        }

        drawableDandelion.setScale(scaleX);

        // Takes the scaled intrinsic size, so the bitmap is the input width wide and keeps the
        // animation's aspect ratio.
        mBitmapDandelion = createBitmap(drawableDandelion.getIntrinsicWidth(), drawableDandelion.getIntrinsicHeight());
        canvasDandelion = new Canvas(mBitmapDandelion);


        // Buffers and matrix are set up before the first texture is uploaded here.
        initIdentityMatrix();
        initBuffer();
        updateTexture();

        Matrix.scaleM(mModelMatrix, 0, 1.0F, 1.0F, 1.0F);
    }

    /**
     * No projection or rotation is used; the quad is drawn straight in clip space.
     */
    public void calculateMVPMatrix() {
        Matrix.setIdentityM(mModelMatrix, 0);
    }

    private Bitmap createBitmap(int width, int height) {
        Bitmap dstBitmap = null;
        try {
            dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError error) {
            // Requests a garbage collection and retries the same allocation; a second failure
            // propagates to the caller.
            System.gc();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = calculateInSampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return dstBitmap;
    }

    /**
     * Doubles the factor while both halved dimensions, divided by it, still reach the request. For
     * a 4000x3000 image and a 1000x750 request, the halves are 2000x1500; the factor goes 1, then
     * 2, then 4, and stops when 500 < 1000. It returns 1 when neither dimension exceeds the
     * request.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public void updateTexture() {
        if (enableShowDandelion) {
            // Maps the counter to a Lottie frame, assuming 25 frames per second. At 25 the frame
            // equals the counter. At 50, counters 2 and 3 both give frame 1, because the cast
            // truncates. A rate of 0 gives Integer.MAX_VALUE, which ends playback on the first
            // call.
            int index = (int) (mStickerIndex * 25f / (currentFrameRate));
            drawableDandelion.setFrame(index);
            // CLEAR mode wipes the previous frame, so transparent areas of the new frame do not
            // keep old pixels.
            canvasDandelion.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            drawableDandelion.draw(canvasDandelion);

            // Each frame gets a fresh texture; deleting the previous one first keeps only one
            // texture alive, and -1 means none exists yet.
            if (mTextureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
            }
            mTextureId = GlUtil.createTexture(mBitmapDandelion);

            // Playback ends once the computed index reaches getMaxFrame() - 1. The listener is
            // called synchronously from within this method.
            if (index >= drawableDandelion.getMaxFrame() - 1) {
                enableShowDandelion = false;
                if (loadDandelionListener != null) {
                    loadDandelionListener.onStop();
                }
            } else {
                mStickerIndex++;
            }
            Log.e("index", "dandelion" + mStickerIndex);
        } else {
            // The idle state renders frame 0.
            drawableDandelion.setFrame(0);
            canvasDandelion.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawableDandelion.draw(canvasDandelion);
            if (mTextureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
            }
            mTextureId = GlUtil.createTexture(mBitmapDandelion);
        }

    }

    public void removeTexture() {
        GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
        // Resetting to -1 stops the next updateTexture from deleting this id again.
        mTextureId = -1;
    }

    public void release() {
        if (mBitmapDandelion != null && !mBitmapDandelion.isRecycled()) {
            mBitmapDandelion.recycle();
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


    /**
     * The id changes on every updateTexture, so it must be read again after each update.
     */
    public int getTexture() {
        return mTextureId;
    }

    public int getCoordsPerVertex() {
        return mCoordsPerVertex;
    }

    public int getCoordsPerTexture() {
        return mCoordsPerTexture;
    }

    public FloatBuffer getVertexBuffer() {
        return mVertexBuffer;
    }

    public FloatBuffer getTextureBuffer() {
        return mTextureBuffer;
    }

    public float[] getMVPMatrix() {
        return mModelMatrix;
    }

    /**
     * Restarts playback from counter 1 even if a run is in progress.
     */
    public void setShowDandelion(float currentFrameRate) {

        this.currentFrameRate = currentFrameRate;
        enableShowDandelion = true;
        mStickerIndex = 1;
    }

    private LoadDandelionListener loadDandelionListener;

    public void setLoadDandelionListener(LoadDandelionListener loadDandelionListener) {
        this.loadDandelionListener = loadDandelionListener;
    }


    /**
     * onStop is invoked once per playback, from within updateTexture, on the call that reaches the
     * last frame.
     */
    public interface LoadDandelionListener {
        void onStop();
    }
}
