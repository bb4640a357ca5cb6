/*
 * Plays a Lottie ribbon animation loaded from the assets as an OpenGL texture: each frame is drawn
 * into an offscreen bitmap and uploaded, and a full-screen quad's vertex and texture buffers plus
 * a model matrix are handed to whatever renderer draws it. onInputSizeChanged must run first,
 * since it scales the drawable to the input width, builds the bitmap, canvas and buffers, and
 * makes the first texture. Each later updateTexture call redraws and re-uploads: while idle it
 * shows frame 0, and after setShowRibbon it advances one tick per call until the last frame, then
 * notifies the listener and falls back to idle.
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

public class GLGifItemRibbonFilter {

    private static final int mCoordsPerVertex = 3;
    private static final int mCoordsPerTexture = 2;

    /**
     * Two triangles in strip order covering the whole clip space, three coordinates per vertex.
     */
    private static final float[] VertexCoords = {
            -1.0f, -1.0f, 0.0f,
             1.0f, -1.0f, 0.0f,
            -1.0f,  1.0f, 0.0f,
             1.0f,  1.0f, 0.0f
    };

    /**
     * V is 1 at the bottom vertices and 0 at the top, so bitmap row 0, which is uploaded at t = 0,
     * lands at the top of the quad and the image appears upright.
     */
    private static final float[] TextureCoords = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };
    private FloatBuffer mVertexBuffer;
    private FloatBuffer mTextureBuffer;

    /**
     * A value of -1 means no texture is currently held; updateTexture checks it before deleting
     * the previous handle.
     */
    private int mTextureId = -1;

    private float[] mModelMatrix = new float[16];

    private LoadRibbonListener loadRibbonListener;

    public interface LoadRibbonListener {
        void onStop();
    }

    /**
     * When true, each updateTexture call advances the animation; when false, updateTexture keeps
     * showing frame 0.
     */
    boolean enableShowRibbon;
    LottieDrawable drawableRibbon;
    private Bitmap mBitmapRibbon;
    Canvas canvasRibbon;

    /**
     * Tick counter for the running animation, restarted at 1 by setShowRibbon.
     */
    private int mStickerIndex = 1;

    /**
     * Converts ticks to Lottie frames; at the default of 25, one tick equals one animation frame.
     */
    public float currentFrameRate = 25;


    public GLGifItemRibbonFilter() {
        mBitmapRibbon = null;
        LottieComposition composition = null;
        try {

            // The try-with-resources closes the asset stream. On IOException the composition stays
            // null and is still handed to the drawable.
            try (JsonReader reader = new JsonReader(new InputStreamReader(ParamsManager.context.getAssets().open("ribbon.json")))) {
                composition = LottieCompositionFactory.fromJsonReaderSync(reader,"ribbon.json").getValue();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        drawableRibbon = new LottieDrawable();
        drawableRibbon.setImagesAssetsFolder("images");
        drawableRibbon.setComposition(composition);
    }

    /**
     * 初始化buffer
     */
    private void initBuffer() {
        mVertexBuffer = GlUtil.createFloatBuffer(VertexCoords);
        mTextureBuffer = GlUtil.createFloatBuffer(TextureCoords);

    }

    /**
     * 初始化MVP矩阵
     */
    private void initIdentityMatrix() {
        Matrix.setIdentityM(mModelMatrix, 0);
    }

    /**
     * 缩放输入的纹理尺寸
     * @param inputWidth
     * @param inputHeight
     */
    public void onInputSizeChanged(final int inputWidth, final int inputHeight) {
        // 输入分辨率变更后，需要重新规划输出纹理大小
        LottieDrawable drawable = drawableRibbon;
        float scale = 1.0f;
        int realWidth = drawable.getIntrinsicWidth();
        // Example: an intrinsic width of 500 and an input width of 1000 give a scale of 2. Lottie
        // then reports the scaled intrinsic size, so the bitmap below is 1000 wide and keeps the
        // composition's aspect ratio.
        if (realWidth != inputWidth) {
            // 缩放图片
            scale = (float) inputWidth / drawable.getIntrinsicWidth();
        }
        drawable.setScale(scale);
        // The bitmap and canvas must exist before updateTexture(), which draws into
        // canvasRibbon. Calling updateTexture() before this method would use a null canvas.
        mBitmapRibbon = createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        canvasRibbon = new Canvas(mBitmapRibbon);
        drawableRibbon.setBounds(0, 0, canvasRibbon.getWidth(), canvasRibbon.getHeight());

        // 将模型矩阵实例化为单位矩阵
        initIdentityMatrix();
        // 加载顶点数据
        initBuffer();

        updateTexture();

        // 计算模型矩阵
        Matrix.scaleM(mModelMatrix, 0, 1.0f, 1.0f, 1.0f);
    }

    /**
     * 计算MVP矩阵
     */
    public void calculateMVPMatrix() {
        // 将模型矩阵实例化为单位矩阵
        Matrix.setIdentityM(mModelMatrix, 0);

    }
    private Bitmap createBitmap(int width, int height) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            // 这里捕获OOM的异常，如果能来到这里，说明此时堆内存占用已经极高，这时候再不捕获异常就可能引起应用崩溃。
            System.gc();
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inDither = true;
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            opts.inSampleSize = calculateInSampleSize(opts, width, height);
            opts.inJustDecodeBounds = false;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    /**
     * Halves the image in powers of two while both halves still meet the requested size. Example:
     * with 1000x800 bounds and a 200x200 request, the halves are 500 and 400, the loop goes 1 -> 2
     * -> 4, stops at 125 < 200 and returns 4. Bounds that already fit return 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int newWidth, int newHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > newHeight || width > newWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= newHeight
                    && (halfWidth / inSampleSize) >= newWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
    /**
     * 更新纹理
     */
    public void updateTexture() {
        if (enableShowRibbon){
            // The int product is divided as a float and then truncated. Example: at a rate of 50,
            // ticks 1, 2 and 3 give frames 0, 1 and 1, so each frame is held for about two ticks.
            // At a rate of 12.5, ticks 1 and 2 give frames 2 and 4, so frames are skipped.
            int frame = (int) (mStickerIndex*25/currentFrameRate);
            drawableRibbon.setFrame(frame);
            // Clears the reused bitmap to transparent so the previous frame does not show through
            // pixels that the new frame leaves empty.
            canvasRibbon.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawableRibbon.draw(canvasRibbon);
            // The previous texture is deleted before a new one is made, so each call leaves only
            // one texture alive.
            if (mTextureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{ mTextureId }, 0);
            }
            mTextureId = GlUtil.createTexture(mBitmapRibbon);
            // The animation ends once the computed frame reaches getMaxFrame()-1. Until
            // then the tick count keeps advancing.
            if (frame >= drawableRibbon.getMaxFrame()-1){
                // 动画播放结束，通知监听者
                if (loadRibbonListener != null){
                    loadRibbonListener.onStop();
                }
                enableShowRibbon = false;
            }else {

                // The tick is only incremented while frames remain, so it stays at the count that
                // reached the last frame.
                mStickerIndex += 1;
            }

            Log.e("index", "ribbon"+ mStickerIndex);
        }else {
            // Idle path: the still first frame is re-rendered and re-uploaded on every call.
            drawableRibbon.setFrame(0);
            canvasRibbon.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawableRibbon.draw(canvasRibbon);
            if (mTextureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{ mTextureId }, 0);
            }
            mTextureId = GlUtil.createTexture(mBitmapRibbon);
        }


    }

    /**
     * 移除纹理
     */
    public void removeTexture() {
        // Resets the handle, so the next updateTexture call creates a texture without deleting one
        // first.
        GLES30.glDeleteTextures(1, new int[] {mTextureId}, 0);
        mTextureId = -1;
    }

    /**
     * Recycles the bitmap, drops both vertex buffers and deletes the current texture. This needs
     * the GL context that created the texture to be current.
     */
    public void release() {
        if (mBitmapRibbon != null && !mBitmapRibbon.isRecycled()) {
            mBitmapRibbon.recycle();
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
     * Returns the texture from the latest updateTexture call, or -1 before the first one or after
     * removeTexture.
     */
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

    public int getCoordsPerTexture() {
        return mCoordsPerTexture;
    }

    public int getCoordsPerVertex() {
        return mCoordsPerVertex;
    }

    /**
     * Restarts playback from tick 1 at the given rate; the change takes effect on the next
     * updateTexture call.
     */
    public void setShowRibbon(float frameRate) {
        currentFrameRate = frameRate;
        enableShowRibbon = true;
        mStickerIndex = 1;
    }

    public void setLoadRibbonListener(LoadRibbonListener loadRibbonListener) {
        this.loadRibbonListener = loadRibbonListener;
    }
}
