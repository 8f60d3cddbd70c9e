/*
 * Checks two paths of the image-loading layer under Robolectric. The first is the provider's
 * default loader and its circle crop. The second is the facade's download callbacks when the fetch
 * fails, for which the test keeps idling the main looper until both callbacks have been recorded.
 */
package app.imageload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderProviderTest {
    @Test
    public void defaultLoaderIsGlideAndCircleCropKeepsTheShorterSide() {
        Application app = RuntimeEnvironment.getApplication();
        // As AdsSdkFactory starts it.
        ImageLoader loader = ImageLoaderProvider.getInstance();
        assertTrue(loader instanceof DefaultImageLoader);
        loader.init(app);

        Bitmap source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Bitmap circle = new CircleCropTransformation(app)
                .transform(Glide.get(app).getBitmapPool(), source, 300, 200);
        // A 300x200 source crops to a 200x200 square, the length of the shorter side.
        assertEquals(200, circle.getWidth());
        assertEquals(200, circle.getHeight());
    }

    @Test
    public void aDownloadThatFailsAnswersWithNoFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final List<Object> answers = new ArrayList<>();
        // The loopback port 1 is expected to refuse the connection, so the download fails.
        ImageLoaderFacade.download(app, "http://127.0.0.1:1/cover.png", new DownloadCallback() {
            @Override
            public void onStart() {
                answers.add("start");
            }

            @Override
            public void onDownloaded(File result) {
                answers.add(result == null ? "none" : result);
            }
        });
        // Waits at most 400 rounds of 25 ms, about 10 seconds of real time, and stops as soon as
        // both answers are in.
        for (int i = 0; i < 400 && answers.size() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // onStart comes first, and the failure is reported as a null file.
        assertEquals(Arrays.asList("start", "none"), answers);
    }
}
