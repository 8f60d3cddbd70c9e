package com.transsion.magicmovie.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class TRGLEditPreviewView extends GLSurfaceView {
    public TRGLEditPreviewView(Context context) {
        // Uses the application context, so the view never holds the passed-in activity context.
        super(context.getApplicationContext());
    }

    public TRGLEditPreviewView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
    }
}
