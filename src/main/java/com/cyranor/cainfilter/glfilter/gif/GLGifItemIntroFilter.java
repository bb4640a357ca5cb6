/*
 * Renders a Lottie intro animation into an off-screen bitmap the size of the video, and uploads
 * each rendered frame as an OpenGL texture that a renderer reads through the getters, together
 * with a full-screen quad and a model matrix. prepareIntro loads "intro.json" from assets, builds
 * the avatar and the two text images at run time from a Bundle, scales the drawable to the video
 * width, and creates the first texture, so it must run before updateTexture, setVertexCoords or
 * the buffer getters. setShowIntro starts playback, and each later updateTexture call draws one
 * step until the last frame, then stops and calls the listener. GL calls need a current GL context
 * on the calling thread.
 */
package com.cyranor.cainfilter.glfilter.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.os.Bundle;
import android.util.JsonReader;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;
import com.cyranor.cainfilter.camerarender.ParamsManager;
import com.cyranor.cainfilter.utils.GlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.FloatBuffer;

public class GLGifItemIntroFilter {

    /**
     * Floats per vertex (x, y, z) in mVertexBuffer.
     */
    private static final int mCoordsPerVertex = 3;
    private static final int mCoordsPerTexture = 2;

    /**
     * Quad corners in the order bottom-left, bottom-right, top-left, top-right, spanning clip
     * space from -1 to 1 at z 0.
     */
    private static final float VertexCoords[] = new float[]{
            -1.0f, -1.0f, 0.0f,
            1.0f, -1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f,
            1.0f, 1.0f, 0.0f
    };

    /**
     * Paired by index with VertexCoords, so t is 1 at the two bottom corners and 0 at the two top
     * ones.
     */
    private static final float TextureCoords[] = new float[] {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };

    /**
     * -1 means no texture is held, and updateTexture deletes the previous texture only when the id
     * is not -1.
     */
    private int mTextureId = -1;

    // 顶点坐标
    private FloatBuffer mVertexBuffer;
    // 纹理坐标
    private FloatBuffer mTextureBuffer;
    // 变换矩阵
    private float[] mModelMatrix = new float[16];

    /**
     * Draws into mBitmapIntro, and is translated once in prepareIntro, so every frame uses the
     * same vertical offset.
     */
    Canvas canvasIntro;
    LottieDrawable drawableIntro;

    /**
     * One-based playback step, reset by setShowIntro and advanced once per updateTexture call
     * until the last frame.
     */
    private int mStickerIndex = 1;

    boolean enableShowIntro;


    /**
     * Rate at which the caller calls updateTexture; it converts steps into animation frames.
     */
    public float currentFrameRate = 25f;

    public interface LoadIntroListener{
        public void onStop();
    }

    private LoadIntroListener loadIntroListener;

    private Bitmap mBitmapIntro = null;

    /**
     * Blocks the calling thread while it downloads and decodes the image, then scales it to
     * 200x200 without filtering and crops it to a circle. A null URL gives a blank 200x200 bitmap
     * run through the same crop, so the result is fully transparent. Returns null when decoding
     * yields no bitmap or an IOException occurs.
     */
    public Bitmap getBitmapFromURLForAvatar(String strURL) {
        Bitmap returnBitmap;
        try {
            if (strURL != null) {
                URL url = new URL(strURL);
                HttpURLConnection connection = (HttpURLConnection) url
                        .openConnection();
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    returnBitmap = BitmapFactory.decodeStream(input);
                } finally {
                    // Runs even if decoding throws, so the connection is always released.
                    connection.disconnect();
                }
                if (returnBitmap == null) {
                    return null;
                }
                returnBitmap = Bitmap.createScaledBitmap(returnBitmap, 200, 200, false);
            } else {
                returnBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            }

            return getCircular(returnBitmap);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Paints an opaque circle with diameter equal to the shorter side, then draws the source with
     * SRC_IN so its pixels survive only inside the circle. Only the top-left min-by-min area of
     * the source is used, so a 200x300 source keeps its top 200 rows.
     */
    public Bitmap getCircular(Bitmap src) {
        int min = src.getWidth() < src.getHeight() ? src.getWidth() : src.getHeight();
        Bitmap resultBmp = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBmp);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xff424242);
        Rect rect = new Rect(0, 0, min, min);
        RectF rectF = new RectF(rect);
        // Starts from a fully transparent bitmap, so the area outside the circle stays clear.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(rectF.left + rectF.width() / 2, rectF.top
                + rectF.height() / 2, min / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, rect, rect, paint);
        return resultBmp;
    }

    /**
     * Draws white bold 40px text onto a transparent 860x50 bitmap with the baseline at y=40, so
     * text wider than 860px is cut off at the right edge.
     */
    public Bitmap drawTextSongName(String text){
        Bitmap bitmap = Bitmap.createBitmap(860, 50, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Typeface font = Typeface.createFromAsset(ParamsManager.context.getAssets(), "fonts/Roboto-Bold.ttf");
        font = Typeface.create(font, Typeface.BOLD);

        Paint textPaint = new Paint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(40);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(font);

        canvas.drawText(text, 0, 40, textPaint);
        return bitmap;
    }

    /**
     * Same as drawTextSongName but in the regular face, with the baseline at y=30, which leaves
     * 20px below the baseline for descenders.
     */
    public Bitmap drawTextSingerName(String text){
        Bitmap bitmap = Bitmap.createBitmap(860, 50, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Typeface font = Typeface.createFromAsset(ParamsManager.context.getAssets(), "fonts/Roboto-Regular.ttf");
        font = Typeface.create(font, Typeface.NORMAL);

        Paint textPaint = new Paint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(40);
        textPaint.setTypeface(font);

        canvas.drawText(text, 0, 30, textPaint);
        return bitmap;
    }

    /**
     * Reads the Bundle keys "profile" (avatar URL, may be null), "name" and "song". The "song"
     * value must be non-null because it is upper-cased.
     */
    public void prepareIntro(final Bundle bundle) {


        LottieComposition composition = null;

        try {
            // On IOException the stack trace is printed and composition stays null.
            composition = LottieCompositionFactory.fromJsonReaderSync(
                    new JsonReader(new InputStreamReader(ParamsManager.context.getAssets().open("intro.json"))), "intro.json").getValue();
        } catch (IOException e) {
            e.printStackTrace();
        }

        drawableIntro = new LottieDrawable();
        drawableIntro.setImagesAssetsFolder("images");
        // 用户头像和文字图片在运行时生成
        drawableIntro.setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset){
                if (asset.getFileName().compareTo("avatar_user.png") == 0){
                    return getBitmapFromURLForAvatar(bundle.getString("profile"));
                }
                if (asset.getFileName().compareTo("singer_name.png") == 0){
                    return drawTextSingerName(bundle.getString("name"));
                }
                if (asset.getFileName().compareTo("song_name.png") == 0){
                    return drawTextSongName(bundle.getString("song").toUpperCase());
                }
                return null;
            }
        });
        drawableIntro.setComposition(composition);

        // Fits the animation to the video width. For example, an intrinsic width of 720 and a
        // video width of 1080 give a scale of 1.5.
        float scale = 1.0f;
        if (drawableIntro.getIntrinsicWidth() != ParamsManager.widthVideo) {
            scale = ParamsManager.widthVideo / (float) drawableIntro.getIntrinsicWidth();
        }

        drawableIntro.setScale(scale);

        mBitmapIntro = createBitmap(ParamsManager.widthVideo, ParamsManager.heightVideo);
        canvasIntro = new Canvas(mBitmapIntro);

        // Moves drawing down by half the height minus half the width, which centres a band as tall
        // as the video width. For 1080x1920 the shift is 960 - 540 = 420px, with integer division.
        canvasIntro.translate(0, ParamsManager.heightVideo/2 - ParamsManager.widthVideo/2);

        drawableIntro.setBounds(0, 0, canvasIntro.getWidth(), canvasIntro.getHeight());
        // 初始化变换矩阵
        initIdentityMatrix();


        // 初始化buffer
        initBuffer();
        // enableShowIntro is still false here, so this renders frame 0 and a texture exists right
        // after preparation.
        updateTexture();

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
        Matrix.scaleM(mModelMatrix, 0, 1f, 1f, 1f);
    }

    /**
     * 计算mvp matrix
     */
    public void calculateMVPMatrix() {
        // Resets the model matrix to identity on every call.
        Matrix.setIdentityM(mModelMatrix, 0);
    }



    /**
     * Allocates an ARGB_8888 bitmap. On OutOfMemoryError it requests a garbage collection and
     * tries the same allocation once more, and a second failure propagates to the caller.
     */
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

    /**
     * Returns the largest power of two for which the halved dimensions, divided by it, both stay
     * at or above the requested size. For example, 4000x3000 against 1000x750 halves to 2000x1500,
     * and the sample size goes 1, then 2, then 4, stopping because 2000/4 < 1000.
     */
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

    /**
     * Each call renders one animation frame into mBitmapIntro and replaces the GL texture with a
     * new one made from it, so getTexture must be read again after every call.
     */
    public void updateTexture() {

        int frame = 0;
        if (enableShowIntro) {
            // 动画按25帧/秒制作，换算到当前帧率
            frame = (int)(mStickerIndex * 25 / currentFrameRate);
            drawableIntro.setFrame(frame);
            // Clears the bitmap first, because the drawable paints over whatever pixels are
            // already there.
            canvasIntro.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawableIntro.draw(canvasIntro);
            if (mTextureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
            }
            mTextureId = GlUtil.createTexture(mBitmapIntro);
            // Playback ends once the frame reaches the maximum frame minus one. The step is not
            // advanced on that call, and later calls fall into the idle branch.
            if (frame >= drawableIntro.getMaxFrame() - 1) {
                enableShowIntro = false;
                if (loadIntroListener != null) {
                    loadIntroListener.onStop();
                }
            } else {
                mStickerIndex++;
            }

        } else {
            // While idle, frame 0 is redrawn and uploaded again on every call.
            drawableIntro.setFrame(0);
            canvasIntro.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawableIntro.draw(canvasIntro);
            if (mTextureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
            }
            mTextureId = GlUtil.createTexture(mBitmapIntro);
        }
    }

    /**
     * Clears the id so that the next updateTexture does not delete it again.
     */
    public void removeTexture() {
        GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
        mTextureId = -1;
    }

    /**
     * 释放数据
     */
    public void release() {
        // Recycles the bitmap and drops the buffers, so prepareIntro must run again before any
        // further rendering.
        if (mBitmapIntro != null && !mBitmapIntro.isRecycled()) {
            mBitmapIntro.recycle();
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

    public void setVertexCoords(float vertexCoords[]) {
        // The length must be a multiple of 12 floats, which is four vertices of three coordinates
        // each.
        if (vertexCoords.length % (mCoordsPerVertex * 4) != 0) {
            throw new IllegalStateException("vertex coordinates is error!");
        }
        mVertexBuffer.clear();
        mVertexBuffer.put(vertexCoords);
        // Rewinds the buffer so that readers start from the first vertex.
        mVertexBuffer.position(0);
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
     * Returns the live array, not a copy.
     */
    public float[] getMVPMatrix() {
        return mModelMatrix;
    }

    /**
     * Restarts playback from step 1 and records the caller's frame rate for the step-to-frame
     * conversion.
     */
    public void setShowIntro(float frameRate){
        this.currentFrameRate = frameRate;
        enableShowIntro = true;
        mStickerIndex = 1;
    }

    /**
     * The listener is invoked on the thread that calls updateTexture, and once per playback when
     * the last frame is reached.
     */
    public void setLoadIntroListener(LoadIntroListener loadIntroListener) {
        this.loadIntroListener = loadIntroListener;
    }
}
