/*
 * Stand-in for the Qiniu short-video SDK's camera recorder (the SDK is not served; the camera, its
 * encoder and the GL renderer are not rebuilt). The preview is cleared to black. A section
 * records no frames: it counts the time between its start and its end and leaves an empty file;
 * the sections are joined by appending their files.
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class PLShortVideoRecorder {
    private boolean previewing;
    private long sectionStart = -1;
    private boolean frontCamera;
    private boolean flashOn;

    /** Gives the view a renderer that draws black frames. */
    public static void clearPreview(GLSurfaceView view) {
        view.setEGLContextClientVersion(2);
        view.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                GLES20.glClearColor(0f, 0f, 0f, 1f);
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                GLES20.glViewport(0, 0, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            }
        });
    }

    public void prepare(GLSurfaceView preview) {
        clearPreview(preview);
    }

    public void resume() {
        previewing = true;
    }

    public void pause() {
        previewing = false;
    }

    /** Starts a section; false while the preview is closed or a section is running. */
    public boolean beginSection() {
        if (!previewing || sectionStart >= 0) return false;
        sectionStart = SystemClock.uptimeMillis();
        return true;
    }

    public boolean isRecording() {
        return sectionStart >= 0;
    }

    /** Ends the running section into file; its length in ms, or -1 when none was running. */
    public long endSection(String file) throws IOException {
        if (sectionStart < 0) return -1;
        long length = SystemClock.uptimeMillis() - sectionStart;
        sectionStart = -1;
        new FileOutputStream(file).close();
        return length;
    }

    public static void concatSections(List<String> files, String target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (String file : files) {
                try (InputStream in = new FileInputStream(new File(file))) {
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
        }
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        flashOn = false;
    }

    public void setFlashEnabled(boolean on) {
        flashOn = on && !frontCamera;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    public void destroy() {
        previewing = false;
        sectionStart = -1;
    }
}
