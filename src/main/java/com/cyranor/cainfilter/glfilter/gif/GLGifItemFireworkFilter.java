/*
 * Plays a Lottie animation from the "ribbon.json" asset, scaled to 720 pixels wide, by drawing
 * each frame into a Bitmap and uploading it as a new GL texture. The texture is then placed in 3D
 * through view, projection and model matrices. The constructor loads everything and uploads the
 * first texture, so it needs a current GL context. onInputSizeChanged sets a perspective
 * projection from the aspect ratio; setShowGif restarts the animation and shifts the projection
 * toward a screen point. calculateMVPMatrix folds the rotation angles, view and projection into
 * the matrix callers read. updateTexture advances one Lottie frame per call.
 */
package com.cyranor.cainfilter.glfilter.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.util.JsonReader;
import android.view.ViewGroup;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.cyranor.cainfilter.camerarender.ParamsManager;
import com.cyranor.cainfilter.utils.GlUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.FloatBuffer;

public class GLGifItemFireworkFilter {

    private static final int mCoordsPerVertex = 3;
    private static final int mCoordsPerTexture = 2;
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
    private float[] mViewMatrix = new float[16];
    private float[] mModelMatrix = new float[16];
    private float[] mProjectionMatrix = new float[16];
    private float[] mMVPMatrix = new float[16];
    /**
     * Angles are in degrees. A 180 degree yaw flips x, which undoes the left-right mirroring
     * caused by viewing from z = -4 toward the origin.
     */
    private float mPitchAngle = 0.0F;
    private float mYawAngle = 180.0F;
    private float mRollAngle = 0.0F;
    /**
     * Lottie frame shown by the next updateTexture; it starts at 0 and setShowGif resets it to 0.
     */
    private int mStickerIndex = 0;
    private Bitmap mBitmapFirework;
    Canvas canvasFirework;

    LottieDrawable drawableFirework;
    boolean enableShowFirework;
    /**
     * Set by onInputSizeChanged; setShowGif divides by these, so it must be called afterward.
     */
    int width;
    int height;

    public GLGifItemFireworkFilter() {
        LottieComposition composition = null;
        mBitmapFirework = null;
        // The view only supplies a LottieDrawable with the composition, image folder and fonts
        // applied.
        LottieAnimationView animationView = new LottieAnimationView(ParamsManager.context);
        // Both sides of the WRAP_CONTENT params are overwritten with 720 straight away.
        ViewGroup.LayoutParams temp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        temp.height = 720;
        temp.width = 720;
        animationView.setLayoutParams(temp);
        animationView.setImageAssetsFolder("images");
        animationView.setFontAssetDelegate(new FontAssetDelegate() {
            @Override
            public Typeface fetchFont(String fontFamily) {
                // Font families referenced by the animation resolve to "fonts/<family>.ttf" in
                // assets.
                return Typeface.createFromAsset(ParamsManager.context.getAssets(), "fonts/" + fontFamily + ".ttf");
            }
        });
        String fileName = "ribbon.json";
        // try-with-resources closes the reader and the asset stream; on failure, composition stays
        // null.
        try (JsonReader jr = new JsonReader(new InputStreamReader(ParamsManager.context.getAssets().open(fileName)))) {
            composition = LottieComposition.Factory.fromJsonSync(jr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        animationView.setComposition(composition);
        drawableFirework = (LottieDrawable) animationView.getDrawable();
        float scaleX = 1.0f;
        // For example, a composition 360 wide gets scale 2, so the drawable reports 720 as its
        // intrinsic width.
        if (drawableFirework.getIntrinsicWidth() != 720) {
            scaleX = 720 * 1f / drawableFirework.getIntrinsicWidth();
        }

        drawableFirework.setScale(scaleX);

        // The bitmap is 720 wide and keeps the animation's aspect ratio; the bounds make the
        // drawable cover the whole canvas.
        mBitmapFirework = createBitmap(drawableFirework.getIntrinsicWidth(), drawableFirework.getIntrinsicHeight());
        canvasFirework = new Canvas(mBitmapFirework);
        drawableFirework.setBounds(0, 0, canvasFirework.getWidth(), canvasFirework.getHeight());

        initIdentityMatrix();
        initBuffer();
        updateTexture();
    }

    private void initBuffer() {
        mVertexBuffer = GlUtil.createFloatBuffer(VertexCoords);
        mTextureBuffer = GlUtil.createFloatBuffer(TextureCoords);
    }

    private void initIdentityMatrix() {
        Matrix.setIdentityM(mViewMatrix, 0);
        Matrix.setIdentityM(mProjectionMatrix, 0);
        Matrix.setIdentityM(mModelMatrix, 0);
        Matrix.setIdentityM(mMVPMatrix, 0);
        // Camera at z = -4, looking at the origin with y up; the quad at z = 0 lies 4 units away.
        Matrix.setLookAtM(mViewMatrix, 0, 0.0F, 0.0F, -4.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F);
    }

    public void onInputSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
        float ratio = width * 1.0F / height;
        // With near plane 3.85 and the quad at distance 4, the visible half-height there is 4 /
        // 3.85 ≈ 1.04, so the quad of half-height 1 fills about 96% of the view height. This also
        // replaces any shift made by setShowGif.
        Matrix.frustumM(mProjectionMatrix, 0, -ratio, ratio, -1F, 1F, 3.85F, 6F);
    }

    /**
     * The model matrix is Rx · Ry · Rz, so vertices are rolled first, then yawed, then pitched.
     * The result is combined as projection · view · model.
     */
    public void calculateMVPMatrix() {
        Matrix.setIdentityM(mModelMatrix, 0);
        Matrix.rotateM(mModelMatrix, 0, mPitchAngle, 1.0F, 0.0F, 0.0F);
        Matrix.rotateM(mModelMatrix, 0, mYawAngle, 0.0F, 1.0F, 0.0F);
        Matrix.rotateM(mModelMatrix, 0, mRollAngle, 0.0F, 0.0F, 1.0F);
        Matrix.multiplyMM(mMVPMatrix, 0, mViewMatrix, 0, mModelMatrix, 0);
        Matrix.multiplyMM(mMVPMatrix, 0, mProjectionMatrix, 0, mMVPMatrix, 0);
    }

    private Bitmap createBitmap(int width, int height) {
        Bitmap dstBitmap = null;
        try {
            dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError error) {
            // Requests a garbage collection, then retries with RGB_565, which takes half the
            // memory of ARGB_8888 but has no alpha.
            System.gc();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = calculateInSampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            dstBitmap = Bitmap.createBitmap(width, height, options.inPreferredConfig);
        }
        return dstBitmap;
    }

    /**
     * Doubles the factor while both halved dimensions, divided by it, still reach the request. For
     * 2000x1000 requested at 500x250, the halves are 1000x500, and the factor goes 1, 2, 4,
     * stopping at 250 < 500. It returns 1 when neither dimension exceeds the request.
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
        drawableFirework.setFrame(mStickerIndex);
        // CLEAR mode wipes the previous frame so its pixels do not show through transparent areas.
        canvasFirework.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        drawableFirework.draw(canvasFirework);
        // Deletes the prior texture before uploading, so one texture per frame does not pile up.
        if (mTextureId != -1) {
            GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
        }
        mTextureId = GlUtil.createTexture(mBitmapFirework);
        // At the last frame the index stops advancing, so later calls re-render that frame while
        // enableShowFirework is cleared.
        if (mStickerIndex == drawableFirework.getMaxFrame() - 1) {
            enableShowFirework = false;
        } else {
            mStickerIndex++;
        }
    }

    public void removeTexture() {
        GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
    }

    /**
     * Needs the GL thread for the texture delete; the buffers were created in the constructor.
     */
    public void release() {
        if (mBitmapFirework != null && !mBitmapFirework.isRecycled()) {
            mBitmapFirework.recycle();
        }
        mVertexBuffer.clear();
        mVertexBuffer = null;
        mTextureBuffer.clear();
        mTextureBuffer = null;
        GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
    }

    public void setVertexCoords(float[] vertices) {
        // four vertices of three coordinates each
        if (vertices.length % (mCoordsPerVertex * 4) != 0) {
            throw new IllegalStateException("vertex coordinates is error!");
        }
        mVertexBuffer.clear();
        mVertexBuffer.put(vertices);
        mVertexBuffer.position(0);
    }

    /**
     * The setters only store degrees; they take effect at the next calculateMVPMatrix.
     */
    public void setYawAngle(float yawAngle) {
        if (mYawAngle != yawAngle) {
            mYawAngle = yawAngle;
        }
    }

    public void setPitchAngle(float pitchAngle) {
        if (mPitchAngle != pitchAngle) {
            mPitchAngle = pitchAngle;
        }
    }

    public void setRollAngle(float rollAngle) {
        if (mRollAngle != rollAngle) {
            mRollAngle = rollAngle;
        }
    }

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
        return mMVPMatrix;
    }

    /**
     * Overwrites the caller's PointF. Both axes are divided by width, mapping 0..width to -2..2;
     * for width 1080, x = 810 becomes 1, and y = 270 becomes 1 after the sign flip.
     */
    public void setShowGif(PointF p) {
        enableShowFirework = true;
        mStickerIndex = 0;

        p.x = (p.x * 4) / width - 2;
        p.y = -((p.y * 4) / width - 2);

        float ratio = width * 1.0F / height;
        // A near plane of 2 makes the visible half-height at distance 4 equal 2, so the quad fills
        // half the view height. translateM then shifts the geometry by (p.x, p.y) in eye space
        // before projection.
        Matrix.frustumM(mProjectionMatrix, 0, -ratio, ratio, -1F, 1F, 2F, 6F);
        Matrix.translateM(mProjectionMatrix, 0, p.x, p.y, 0);
    }
}
