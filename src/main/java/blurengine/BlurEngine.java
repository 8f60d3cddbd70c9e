package blurengine;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap in Java: a box blur of the given radius, run three times horizontally and
 * vertically (close to a Gaussian). The scale is the part of the bitmap's width and height, from
 * its top left corner, that is blurred; the rest is copied as it is.
 */
public class BlurEngine {
    private static final int PASSES = 3;
    public final int engineId;
    private int radius = 1;
    private int mode;
    private float scale = 1f;

    public BlurEngine(int engineId) {
        this.engineId = engineId;
    }

    public void setRadius(int radius) {
        this.radius = Math.max(0, radius);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setScale(float scale) {
        this.scale = Math.max(0f, Math.min(1f, scale));
    }

    /** A new bitmap with the blur; the source stays unchanged. */
    public Bitmap blur(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        int[] temp = new int[pixels.length];
        for (int pass = 0; pass < PASSES && radius > 0; pass++) {
            boxBlur(pixels, temp, w, h, 1, width);
            boxBlur(temp, pixels, h, w, width, 1);
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /**
     * One box pass along lines of `length` pixels (step `along`), for `lines` lines (step
     * `across`); edge pixels are repeated past the ends.
     */
    private void boxBlur(int[] in, int[] out, int length, int lines, int along, int across) {
        int size = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * across;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int c = in[base + clamp(i, length) * along];
                a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[base + i * along] = ((a / size) << 24) | ((r / size) << 16) | ((g / size) << 8) | (b / size);
                int add = in[base + clamp(i + radius + 1, length) * along];
                int drop = in[base + clamp(i - radius, length) * along];
                a += (add >>> 24) - (drop >>> 24);
                r += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                b += (add & 0xff) - (drop & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
