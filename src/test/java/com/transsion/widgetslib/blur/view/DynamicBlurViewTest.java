/*
 * Tests DynamicBlurView without attaching it to a window. A target view painted solid blue is laid
 * out and assigned to the target field. Then updateBlur or draw is called directly and the
 * resulting bitmap is inspected. A separate test runs the blurer on a bitmap that is half black
 * and half white to see how far the edge spreads.
 */
package com.transsion.widgetslib.blur.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The blur view copies the target's area at a quarter size and blurs it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicBlurViewTest {
    @Test
    public void blurOfTheTargetKeepsItsSolidColour() {
        Application app = RuntimeEnvironment.getApplication();
        View target = new View(app);
        target.setBackgroundColor(Color.BLUE);
        target.layout(0, 0, 200, 200);
        DynamicBlurView view = new DynamicBlurView(app);
        view.target = target;
        // A size of 81 by 40 is expected to give a 21 by 10 bitmap, a quarter of each side rounded
        // up: 81 / 4 = 20.25 becomes 21, and 40 / 4 = 10.
        view.layout(0, 0, 81, 40);

        view.updateBlur();

        assertNotNull(view.blurred);
        assertEquals(21, view.blurred.getWidth());
        assertEquals(10, view.blurred.getHeight());
        // A solid colour blurs to itself, so the sampled pixel stays exactly blue.
        assertEquals(Color.BLUE, view.blurred.getPixel(10, 5));
    }

    @Test
    public void engineSpreadsAnEdge() {
        DynamicBlurView view = new DynamicBlurView(RuntimeEnvironment.getApplication());
        Bitmap half = Bitmap.createBitmap(20, 4, Bitmap.Config.ARGB_8888);
        half.eraseColor(Color.BLACK);
        // Columns 10 to 19 are white and 0 to 9 black, giving a vertical edge between x 9 and x
        // 10.
        for (int x = 10; x < 20; x++) {
            for (int y = 0; y < 4; y++) {
                half.setPixel(x, y, Color.WHITE);
            }
        }
        view.blurer.setRadius(2);

        Bitmap blurred = view.blurer.blur(half);

        int left = Color.red(blurred.getPixel(9, 1));
        int right = Color.red(blurred.getPixel(10, 1));
        // With radius 2, pixel 9 picks up some white and pixel 10 some black. Both fall strictly
        // between 0 and 255, with 9 the darker. Pixel 0, far from the edge, stays 0.
        assertTrue(left > 0 && left < right && right < 255);
        assertEquals(0, Color.red(blurred.getPixel(0, 1)));
        // The source's black side at pixel 9 is expected to be unchanged after blurring.
        assertEquals(Color.BLACK, half.getPixel(9, 1));
    }

    @Test
    public void aSecondDrawStillShowsTheBlur() {
        Application app = RuntimeEnvironment.getApplication();
        View target = new View(app);
        target.setBackgroundColor(Color.BLUE);
        target.layout(0, 0, 200, 200);
        DynamicBlurView view = new DynamicBlurView(app);
        view.target = target;
        view.layout(0, 0, 80, 40);
        List<Integer> drawn = new ArrayList<>();
        // This canvas draws nothing. For every four-argument drawBitmap call, it records the pixel
        // at (10, 5) of the bitmap passed.
        Canvas screen = new Canvas(Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn.add(bitmap.getPixel(10, 5));
            }
        };

        view.draw(screen);
        // A second draw must also pass a blue bitmap rather than an empty or cleared one.
        view.draw(screen);

        assertEquals(List.of(Color.BLUE, Color.BLUE), drawn);
    }
}
