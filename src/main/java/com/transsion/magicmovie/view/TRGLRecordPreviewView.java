/*
 * A GLSurfaceView for the record preview that only adds constructors; its renderer must be
 * configured like any GLSurfaceView's.
 */
package com.transsion.magicmovie.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class TRGLRecordPreviewView extends GLSurfaceView {
    public TRGLRecordPreviewView(Context context) {
        super(context);
    }

    public TRGLRecordPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
