/*
 * Draws sticker overlays onto the current target, using a shader program and attribute/uniform
 * locations supplied by its owner. Only the intro item is created here. drawSubSticker turns on
 * blending, binds the program and draws the intro quad only while isDrawIntro is set. showIntro
 * raises that flag and starts the item, and the item's stop callback lowers it again. Each
 * drawSubItem overload uploads one item's quad, matrix and texture, issues the draw, then has the
 * item prepare its next frame. All of this issues GLES commands and so needs the owner's GL
 * context current on the calling thread.
 */
package com.cyranor.cainfilter.glfilter.gif;

import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;

import static android.opengl.GLES30.*;

public class GLGifFilterSet {
    private int mProgramHandle;
    private int muMVPMatrixLoc;
    private int maPositionLoc;
    private int maTextureCoordLoc;
    private int mInputTextureLoc;
    /**
     * The only item instance held; it is null after release(), which onInputSizeChanged and
     * drawSubSticker check for.
     */
    GLGifItemIntroFilter glGifItemIntroFilter;
    /**
     * Gate for drawing the intro: set by the first showIntro while idle and cleared from the
     * item's onStop callback.
     */
    boolean isDrawIntro;

    public GLGifFilterSet(int programHandle, int uMVPMatrixLoc, int aPositionLoc, int aTextureCoordLoc, int inputTextureLoc) {
        mProgramHandle = programHandle;
        muMVPMatrixLoc = uMVPMatrixLoc;
        maPositionLoc = aPositionLoc;
        maTextureCoordLoc = aTextureCoordLoc;
        mInputTextureLoc = inputTextureLoc;
        glGifItemIntroFilter = new GLGifItemIntroFilter();
    }

    public void setShowGif(PointF faceCenter) {
    }

    public void setShowDandelion(float currentFrameRate) {
    }

    public void setShowRibbon(float currentFrameRate) {
    }

    public void setShowPetal(float currentFrameRate) {
    }

    public void setShowBubble(float currentFrameRate) {
    }

    public void onInputSizeChanged(int width, int height) {
        // Forwards the size so the intro item can rebuild its size-dependent resources.
        if (glGifItemIntroFilter != null){
            glGifItemIntroFilter.onInputSizeChanged(width, height);
        }
    }

    public void drawSubSticker() {

        glEnable(GL_BLEND);
        // Source color is added at full weight and the destination is scaled by one minus source
        // alpha, the blend for textures whose color is already multiplied by alpha; a texel with
        // color 0 and alpha 0 leaves the destination pixel unchanged.
        glBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA);
        // Binds the shared program so the stored locations refer to it; the previously bound
        // program is not restored afterwards.
        glUseProgram(mProgramHandle);
        if (glGifItemIntroFilter != null && isDrawIntro) {
            drawSubItem(glGifItemIntroFilter);
        }
        // Blending is turned back off after the overlay so it does not carry into later draws that
        // expect it disabled.
        glDisable(GL_BLEND);

    }

    /**
     * Draws one item as a full quad. It binds the item's vertex and texture coordinate arrays to
     * the shared attribute locations, uploads its freshly computed matrix and samples its texture
     * through unit 0. It then draws four vertices as a triangle strip, which gives two triangles,
     * and finally disables the arrays and unbinds the texture.
     */
    private void drawSubItem(GLGifItemIntroFilter glGifItemIntroFilter) {
        Log.e("drawSubItem", "GLGifItemIntroFilter");
        glVertexAttribPointer(maPositionLoc, glGifItemIntroFilter.getCoordsPerVertex(),
                GL_FLOAT, false,
                0, glGifItemIntroFilter.getVertexBuffer());
        glEnableVertexAttribArray(maPositionLoc);
        glVertexAttribPointer(maTextureCoordLoc, glGifItemIntroFilter.getCoordsPerTexture(),
                GL_FLOAT, false,
                0, glGifItemIntroFilter.getTextureBuffer());
        glEnableVertexAttribArray(maTextureCoordLoc);

        // The matrix is recomputed right before upload so the uniform reflects the item's state
        // for this frame.
        glGifItemIntroFilter.calculateMVPMatrix();
        //设置显示区域
        glUniformMatrix4fv(muMVPMatrixLoc, 1, false, glGifItemIntroFilter.getMVPMatrix(), 0);
        //激活纹理
        glActiveTexture(GL_TEXTURE0);
        //绑定纹理
        glBindTexture(GL_TEXTURE_2D, glGifItemIntroFilter.getTexture());
        //传递参数
        glUniform1i(mInputTextureLoc, 0);
//    刷新 framebuffer 内容
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
        // Attribute arrays are disabled again so a later draw using the same locations without new
        // pointers does not read this item's buffers.
        glDisableVertexAttribArray(maPositionLoc);
        glDisableVertexAttribArray(maTextureCoordLoc);
//    解除绑定纹理
        glBindTexture(GL_TEXTURE_2D, 0);
        // Advancing happens after the draw, so the texture drawn here came from the item's
        // previous update and the next one is ready for the following frame.
        glGifItemIntroFilter.updateTexture();
    }

    /**
     * This and the four overloads below repeat the intro sequence step for step with only the item
     * type changed, so a change to the draw order has to be made in all six.
     */
    private void drawSubItem(GLGifItemFireworkFilter glGifItemFireworkFilter) {
        Log.e("drawSubItem", "GLGifItemFireworkFilter");
        glVertexAttribPointer(maPositionLoc, glGifItemFireworkFilter.getCoordsPerVertex(),
                GL_FLOAT, false,
                0, glGifItemFireworkFilter.getVertexBuffer());
        glEnableVertexAttribArray(maPositionLoc);
        glVertexAttribPointer(maTextureCoordLoc, glGifItemFireworkFilter.getCoordsPerTexture(),
                GL_FLOAT, false,
                0, glGifItemFireworkFilter.getTextureBuffer());
        glEnableVertexAttribArray(maTextureCoordLoc);

        glGifItemFireworkFilter.calculateMVPMatrix();
        //设置显示区域
        glUniformMatrix4fv(muMVPMatrixLoc, 1, false, glGifItemFireworkFilter.getMVPMatrix(), 0);
        //激活纹理
        glActiveTexture(GL_TEXTURE0);
        //绑定纹理
        glBindTexture(GL_TEXTURE_2D, glGifItemFireworkFilter.getTexture());
        //传递参数
        glUniform1i(mInputTextureLoc, 0);
//    刷新 framebuffer 内容
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
        glDisableVertexAttribArray(maPositionLoc);
        glDisableVertexAttribArray(maTextureCoordLoc);
//    解除绑定纹理
        glBindTexture(GL_TEXTURE_2D, 0);
        glGifItemFireworkFilter.updateTexture();
    }

    private void drawSubItem(GLGifItemBubbleFilter glGifItemBubbleFilter) {
        Log.e("drawSubItem", "GLGifItemBubbleFilter");
        glVertexAttribPointer(maPositionLoc, glGifItemBubbleFilter.getCoordsPerVertex(),
                GL_FLOAT, false,
                0, glGifItemBubbleFilter.getVertexBuffer());
        glEnableVertexAttribArray(maPositionLoc);
        glVertexAttribPointer(maTextureCoordLoc, glGifItemBubbleFilter.getCoordsPerTexture(),
                GL_FLOAT, false,
                0, glGifItemBubbleFilter.getTextureBuffer());
        glEnableVertexAttribArray(maTextureCoordLoc);

        glGifItemBubbleFilter.calculateMVPMatrix();
        //设置显示区域
        glUniformMatrix4fv(muMVPMatrixLoc, 1, false, glGifItemBubbleFilter.getMVPMatrix(), 0);
        //激活纹理
        glActiveTexture(GL_TEXTURE0);
        //绑定纹理
        glBindTexture(GL_TEXTURE_2D, glGifItemBubbleFilter.getTexture());
        //传递参数
        glUniform1i(mInputTextureLoc, 0);
//    刷新 framebuffer 内容
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
        glDisableVertexAttribArray(maPositionLoc);
        glDisableVertexAttribArray(maTextureCoordLoc);
//    解除绑定纹理
        glBindTexture(GL_TEXTURE_2D, 0);
        // For a bubble item, updateTexture deletes the texture just drawn and uploads a new one
        // from its bitmap, so the binding is already cleared when that texture is deleted.
        glGifItemBubbleFilter.updateTexture();
    }


    private void drawSubItem(GLGifItemRibbonFilter glGifItemRibbonFilter) {
        Log.e("drawSubItem", "GLGifItemRibbonFilter");
        glVertexAttribPointer(maPositionLoc, glGifItemRibbonFilter.getCoordsPerVertex(),
                GL_FLOAT, false,
                0, glGifItemRibbonFilter.getVertexBuffer());
        glEnableVertexAttribArray(maPositionLoc);
        glVertexAttribPointer(maTextureCoordLoc, glGifItemRibbonFilter.getCoordsPerTexture(),
                GL_FLOAT, false,
                0, glGifItemRibbonFilter.getTextureBuffer());
        glEnableVertexAttribArray(maTextureCoordLoc);

        glGifItemRibbonFilter.calculateMVPMatrix();
        //设置显示区域
        glUniformMatrix4fv(muMVPMatrixLoc, 1, false, glGifItemRibbonFilter.getMVPMatrix(), 0);
        //激活纹理
        glActiveTexture(GL_TEXTURE0);
        //绑定纹理
        glBindTexture(GL_TEXTURE_2D, glGifItemRibbonFilter.getTexture());
        //传递参数
        glUniform1i(mInputTextureLoc, 0);
//    刷新 framebuffer 内容
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
        glDisableVertexAttribArray(maPositionLoc);
        glDisableVertexAttribArray(maTextureCoordLoc);
//    解除绑定纹理
        glBindTexture(GL_TEXTURE_2D, 0);
        glGifItemRibbonFilter.updateTexture();
    }

    private void drawSubItem(GLGifItemPetalFilter glGifItemPetalFilter) {
        Log.e("drawSubItem", "GLGifItemPetalFilter");
        glVertexAttribPointer(maPositionLoc, glGifItemPetalFilter.getCoordsPerVertex(),
                GL_FLOAT, false,
                0, glGifItemPetalFilter.getVertexBuffer());
        glEnableVertexAttribArray(maPositionLoc);
        glVertexAttribPointer(maTextureCoordLoc, glGifItemPetalFilter.getCoordsPerTexture(),
                GL_FLOAT, false,
                0, glGifItemPetalFilter.getTextureBuffer());
        glEnableVertexAttribArray(maTextureCoordLoc);

        glGifItemPetalFilter.calculateMVPMatrix();
        //设置显示区域
        glUniformMatrix4fv(muMVPMatrixLoc, 1, false, glGifItemPetalFilter.getMVPMatrix(), 0);
        //激活纹理
        glActiveTexture(GL_TEXTURE0);
        //绑定纹理
        glBindTexture(GL_TEXTURE_2D, glGifItemPetalFilter.getTexture());
        //传递参数
        glUniform1i(mInputTextureLoc, 0);
//    刷新 framebuffer 内容
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
        glDisableVertexAttribArray(maPositionLoc);
        glDisableVertexAttribArray(maTextureCoordLoc);
//    解除绑定纹理
        glBindTexture(GL_TEXTURE_2D, 0);
        glGifItemPetalFilter.updateTexture();
    }

    private void drawSubItem(GLGifItemDandelionFilter glGifItemDandelionFilter) {
        Log.e("drawSubItem", "GLGifItemDandelionFilter");
        glVertexAttribPointer(maPositionLoc, glGifItemDandelionFilter.getCoordsPerVertex(),
                GL_FLOAT, false,
                0, glGifItemDandelionFilter.getVertexBuffer());
        glEnableVertexAttribArray(maPositionLoc);
        glVertexAttribPointer(maTextureCoordLoc, glGifItemDandelionFilter.getCoordsPerTexture(),
                GL_FLOAT, false,
                0, glGifItemDandelionFilter.getTextureBuffer());
        glEnableVertexAttribArray(maTextureCoordLoc);

        glGifItemDandelionFilter.calculateMVPMatrix();
        //设置显示区域
        glUniformMatrix4fv(muMVPMatrixLoc, 1, false, glGifItemDandelionFilter.getMVPMatrix(), 0);
        //激活纹理
        glActiveTexture(GL_TEXTURE0);
        //绑定纹理
        glBindTexture(GL_TEXTURE_2D, glGifItemDandelionFilter.getTexture());
        //传递参数
        glUniform1i(mInputTextureLoc, 0);
//    刷新 framebuffer 内容
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
        glDisableVertexAttribArray(maPositionLoc);
        glDisableVertexAttribArray(maTextureCoordLoc);
//    解除绑定纹理
        glBindTexture(GL_TEXTURE_2D, 0);
        glGifItemDandelionFilter.updateTexture();
    }

    public void release() {
        // Only releaseIntro releases and nulls an item. After it, onInputSizeChanged and
        // drawSubSticker skip the intro, while showIntro and prepareIntro still dereference the
        // item and must not be called.
        releaseBubble();
        releaseDandelion();
        releasePetal();
        releaseRibbon();
        releaseIntro();

    }

    private void releaseIntro() {
        if (glGifItemIntroFilter != null) {
            glGifItemIntroFilter.release();
            glGifItemIntroFilter = null;
        }
    }

    private void releaseBubble() {
    }

    private void releaseDandelion() {
    }

    private void releasePetal() {
    }

    private void releaseRibbon() {
    }

    public void setShowBalloon() {
    }

    //    开场道具
    public void showIntro(float currentFrameRate) {
        // Only the first call while idle starts the item, so repeated calls during playback do not
        // restart it, and the rate passed on those calls is ignored until the intro stops.
        if (!isDrawIntro) {
            isDrawIntro = true;
            glGifItemIntroFilter.setShowIntro(currentFrameRate);
        }
        // A listener is registered on every call; its onStop clears isDrawIntro, which ends the
        // intro drawing in drawSubSticker until showIntro starts it again.
        glGifItemIntroFilter.setLoadIntroListener(new GLGifItemIntroFilter.LoadIntroListener() {
            @Override
            public void onStop() {
                isDrawIntro = false;
            }
        });
    }

    public void prepareIntro(Bundle bundle) {
        // Passes the bundle straight to the intro item without a null check, so this has to run
        // before release().
        glGifItemIntroFilter.prepareIntro(bundle);
    }
}
