package com.cyranor.cainfilter.glfilter.base;

import android.opengl.GLES20;

import com.cyranor.cainfilter.utils.GlUtil;

/**
 * Base of the image filters: builds the shader program from the two sources and looks up the
 * locations the shaders name (uMVPMatrix, aPosition, aTextureCoord, inputTexture). Needs a GL
 * context current on the calling thread.
 */
public class GLImageFilter {
    protected int mProgramHandle;
    protected int muMVPMatrixLoc;
    protected int maPositionLoc;
    protected int maTextureCoordLoc;
    protected int mInputTextureLoc;

    public GLImageFilter(String vertexShader, String fragmentShader) {
        mProgramHandle = GlUtil.createProgram(vertexShader, fragmentShader);
        muMVPMatrixLoc = GLES20.glGetUniformLocation(mProgramHandle, "uMVPMatrix");
        maPositionLoc = GLES20.glGetAttribLocation(mProgramHandle, "aPosition");
        maTextureCoordLoc = GLES20.glGetAttribLocation(mProgramHandle, "aTextureCoord");
        mInputTextureLoc = GLES20.glGetUniformLocation(mProgramHandle, "inputTexture");
    }

    /** Size of the frames drawn into this filter. */
    public void onInputSizeChanged(int width, int height) {
    }

    /** Size of the surface the filter draws onto. */
    public void onDisplayChanged(int width, int height) {
    }

    /** Runs after a frame is drawn: releases the attributes and the texture the draw used. */
    protected void unBindValue() {
        GLES20.glDisableVertexAttribArray(maPositionLoc);
        GLES20.glDisableVertexAttribArray(maTextureCoordLoc);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void release() {
        GLES20.glDeleteProgram(mProgramHandle);
        mProgramHandle = -1;
    }
}
