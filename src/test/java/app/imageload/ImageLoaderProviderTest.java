package app.imageload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        assertEquals(200, circle.getWidth());
        assertEquals(200, circle.getHeight());
    }
}
