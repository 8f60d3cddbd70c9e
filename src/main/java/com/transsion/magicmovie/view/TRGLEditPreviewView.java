/*
 * A GLSurfaceView for the edit preview that only adds constructors; its renderer must be
 * configured like any GLSurfaceView's.
 */
package com.transsion.magicmovie.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class TRGLEditPreviewView extends GLSurfaceView {
    public TRGLEditPreviewView(Context context) {
        super(context);
    }

    public TRGLEditPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
