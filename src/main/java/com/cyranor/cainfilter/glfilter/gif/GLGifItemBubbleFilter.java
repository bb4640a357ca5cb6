/*
 * Plays a Lottie animation loaded from the bubble.json asset as a sequence of GL textures for one
 * full-screen quad. onInputSizeChanged scales the drawable to the given width, allocates a
 * matching bitmap and canvas, builds the coordinate buffers and uploads a first frame. It
 * therefore has to run before updateTexture or the buffer getters are used. setShowBubble starts
 * playback. Each updateTexture call then renders the next frame into the bitmap, replaces the
 * texture and, at the last frame, stops and notifies the listener. When not playing, updateTexture
 * keeps uploading frame 0.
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

public class GLGifItemBubbleFilter {
    //顶点坐标
    private FloatBuffer mVertexBuffer;
    //纹理坐标
    private FloatBuffer mTextureBuffer;
    //单个顶点的数据个数
    private static final int mCoordsPerVertex = 3;
    //单个纹理的数据个数
    private static final int mCoordsPerTexture = 2;
    //纹理Id
    private int mTextureId = -1;
    //变换矩阵
    private float[] mModelMatrix = new float[16];
    //帧数
    private int mStickerIndex = 1;

    /**
     * Divisor in the frame step of updateTexture: at the default 25 the animation frame equals the
     * call counter, and at 50 it advances every second call.
     */
    public float currentFrameRate = 25;
    /**
     * Target of every frame render; sized in onInputSizeChanged and recycled in release.
     */
    private Bitmap mBitmapBubble;
    LottieDrawable drawableBubble;
    /**
     * Canvas over mBitmapBubble, rebuilt with each new bitmap so drawing lands in the current one.
     */
    Canvas canvasBubble;

    /**
     * Rows with t = 0 are paired with the top vertices (y = +1) and t = 1 with the bottom ones, so
     * an image whose first row sits at t = 0 shows upright.
     */
    private static final float TextureCoords[] = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };
    /**
     * Four corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right)
     * covering clip space from -1 to 1, three floats each to match mCoordsPerVertex.
     */
    private static final float VertexCoords[] = {
            -1.0f, -1.0f, 0.0f,
            1.0f, -1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f,
            1.0f, 1.0f, 0.0f
    };

    private void initBuffer() {
        mVertexBuffer = GlUtil.createFloatBuffer(VertexCoords);
        mTextureBuffer = GlUtil.createFloatBuffer(TextureCoords);
    }

    private void initIdentityMatrix() {
        Matrix.setIdentityM(mModelMatrix, 0);
    }

    /**
     * Playback flag: set by setShowBubble and cleared by updateTexture after the last frame.
     */
    boolean enableShowBubble;

    public GLGifItemBubbleFilter() {
        LottieComposition composition = null;
        try {
            // Read synchronously from assets through ParamsManager.context, which must already be
            // set; on IOException the stack trace is printed and the composition passed on stays
            // null.
            composition = LottieCompositionFactory.fromJsonReaderSync(new JsonReader(new InputStreamReader(ParamsManager.context.getAssets().open("bubble.json"))), "bubble.json").getValue();
        } catch (IOException e) {
            e.printStackTrace();
        }
        drawableBubble = new LottieDrawable();
        // Image layers referenced by the animation are looked up in the images asset folder.
        drawableBubble.setImagesAssetsFolder("images");
        drawableBubble.setComposition(composition);
    }

    public void onInputSizeChanged(int width, int height) {
        float scale;

        // Scale is reset to 1 first because the intrinsic size grows with the scale. For example,
        // a 540-wide animation left at scale 2 from an earlier call would report 1080, and a new
        // width of 720 would give 0.667 instead of 1.333.
        drawableBubble.setScale(1f);
        if (drawableBubble.getIntrinsicWidth() != width) {
            scale = (float) width / (float) drawableBubble.getIntrinsicWidth();
        } else {
            scale = 1f;
        }
        drawableBubble.setScale(scale);
        // Dimensions are read after scaling, so at scale 2 a 540×960 animation gives a 1080×1920
        // bitmap.
        mBitmapBubble = createBitmap(drawableBubble.getIntrinsicWidth(),
                drawableBubble.getIntrinsicHeight());


        canvasBubble = new Canvas(mBitmapBubble);

        initIdentityMatrix();
        initBuffer();
        // Renders and uploads a frame (frame 0 when not playing) so a texture exists before the
        // first draw; this needs a current GL context.
        updateTexture();

        Matrix.scaleM(mModelMatrix, 0,
                1,
                1,
                1);
    }

    /**
     * The matrix is reset to identity on every call, so the quad always fills the viewport and any
     * earlier scaling of mModelMatrix is discarded.
     */
    public void calculateMVPMatrix() {
        // 重置为单位矩阵
        Matrix.setIdentityM(mModelMatrix, 0);
    }

    private Bitmap createBitmap(int width, int height) {
        Bitmap bitmap;
        // On OutOfMemoryError it requests a garbage collection and allocates the same ARGB_8888
        // bitmap again; a second failure is not caught.
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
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

    /**
     * Doubles the factor while both halved source dimensions still divided by it reach the
     * request. For a 4000×3000 source and a 1000×750 request: halves are 2000 and 1500; factor 1
     * passes and becomes 2, factor 2 passes (1000, 750) and becomes 4, and factor 4 fails (500),
     * so the result is 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    public void updateTexture() {

        if (enableShowBubble) {
//            更新参数
            int index = (int) ((float) mStickerIndex * 25.0f / currentFrameRate);
            drawableBubble.setFrame(index);
            // Clearing with CLEAR mode wipes color and alpha, so transparent areas of the new
            // frame do not keep the previous frame's pixels.
            canvasBubble.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawableBubble.draw(canvasBubble);


            // Each frame gets a fresh texture; the previous one is deleted first so textures do
            // not pile up, and -1 marks that none exists yet.
            if (mTextureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
            }
            mTextureId = GlUtil.createTexture(mBitmapBubble);
            // The last frame ends playback without advancing the counter. For example, with
            // getMaxFrame() of 60 at rate 25, the call with counter 59 stops playback and fires
            // onStop.
            if (index >= drawableBubble.getMaxFrame() - 1) {
                enableShowBubble = false;
                if (null != loadBubbleListener) {
                    loadBubbleListener.onStop();
                }
            } else {
                mStickerIndex++;
            }
            Log.e("index", "bubble" + drawableBubble.getMaxFrame());

            Log.e("index", "bubble" + mStickerIndex);
        } else {
            // While idle, frame 0 is rendered and re-uploaded on every call.
            drawableBubble.setFrame(0);
            canvasBubble.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawableBubble.draw(canvasBubble);

            if (mTextureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
            }
            mTextureId = GlUtil.createTexture(mBitmapBubble);
        }


    }

    public void removeTexture() {
        GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
        // Resetting to -1 keeps the next updateTexture from deleting this id a second time.
        mTextureId = -1;
    }

    public void release() {
        // Recycles the bitmap and drops the buffers, while the canvas and drawable remain, so
        // updateTexture must not run afterwards.
        if (mBitmapBubble != null && !mBitmapBubble.isRecycled()) {
            mBitmapBubble.recycle();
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

    public void setVertexCoords(float[] vertexCoords) {
        // Accepts only whole multiples of 12 floats, which is four vertices of three coordinates.
        // The buffer exists only after onInputSizeChanged, and its position is reset to 0 so GL
        // reads from the start.
        if (vertexCoords.length % 12 != 0) {
            throw new IllegalStateException("vertex coordinates is error!");
        }
        mVertexBuffer.clear();
        mVertexBuffer.put(vertexCoords);
        mVertexBuffer.position(0);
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

    public float[] getMVPMatrix() {
        return mModelMatrix;
    }

    public int getCoordsPerVertex() {
        return mCoordsPerVertex;
    }

    public int getCoordsPerTexture() {
        return mCoordsPerTexture;
    }

    public void setShowBubble(float currentFrameRate) {
        this.currentFrameRate = currentFrameRate;
        this.enableShowBubble = true;
        // Restarts from counter 1 even if a playback is already running.
        mStickerIndex = 1;
    }

    private LoadBubbleListener loadBubbleListener;

    public void setLoadBubbleListener(LoadBubbleListener loadBubbleListener) {
        this.loadBubbleListener = loadBubbleListener;
    }

    /**
     * Callback fired once from updateTexture when playback reaches its last frame.
     */
    public interface LoadBubbleListener {
        void onStop();
    }
}
