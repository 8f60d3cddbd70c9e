/*
 * Drives two music-mode album views inside a themed BaseActivity. Each test plays and pauses a
 * view, then advances the looper far enough for the slide to end before reading the disc's
 * translation. The first test also follows how attaching and detaching the view adds and removes
 * its screen-type listener on the activity. The second checks the notched shape of the album
 * image. The last runs the same attach and detach on a plain Activity, which has no listener map,
 * and checks that the rotation ends up paused.
 */
package com.transsion.playercommon.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.transsion.magicshow.R;
import com.transsion.playercommon.activities.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The music-mode album views: the disc slides out while playing and back when paused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicModeAlbumViewsTest {
    /**
     * Applies a Material Components theme to the activity before setup runs its lifecycle, so the
     * theme is in place when the album views are built on it.
     */
    private BaseActivity startActivity() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        return controller.setup().get();
    }

    /**
     * Advances the main looper clock by 400 ms so the play and pause slides reach their end
     * positions before translations are read.
     */
    private static void settle() {
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    @Test
    public void albumViewSlidesTheDiscAndFollowsTheScreenType() {
        BaseActivity activity = startActivity();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        MusicModeAlbumView view = new MusicModeAlbumView(activity);
        root.addView(view);
        // The rotation animator is already running once the view is attached, before any play or
        // pause call.
        assertTrue(view.rotateAnimator.isStarted());
        // Attaching registers a screen-type listener under the key MusicModeAlbumView in the
        // hosting BaseActivity; removing the view at the end must take it out again.
        assertTrue(activity.screenTypeListeners.containsKey("MusicModeAlbumView"));

        view.setPause(false);
        settle();
        // While playing, the disc moves left by exactly one albumSize.
        assertEquals(-view.albumSize, view.discView.getTranslationX(), 0.5f);

        view.setPause(true);
        settle();
        assertEquals(0f, view.discView.getTranslationX(), 0.5f);

        root.removeView(view);
        assertFalse(activity.screenTypeListeners.containsKey("MusicModeAlbumView"));
    }

    @Test
    public void alumbViewCutsANotchAndSlidesTheDiscUp() {
        BaseActivity activity = startActivity();
        MusicModeAlumbView view = new MusicModeAlumbView(activity);
        activity.setContentView(view);
        ShapeAppearanceModel shape = view.albumImage.getShapeAppearanceModel();
        // The top edge must be a subclass of the plain EdgeTreatment, which is how the notch shows
        // up in the shape model.
        assertTrue(shape.getTopEdge().getClass() != EdgeTreatment.class);
        // The top-left corner size, measured against a 100 by 100 rectangle, must equal the view's
        // padding.
        assertEquals(view.padding, shape.getTopLeftCornerSize().getCornerSize(new android.graphics.RectF(0, 0, 100, 100)), 0.5f);

        view.setPause(false);
        settle();
        assertEquals(-view.offsetDistance, view.circleImage.getTranslationY(), 0.5f);

        view.setPause(true);
        settle();
        assertEquals(0f, view.circleImage.getTranslationY(), 0.5f);
    }

    @Test
    public void albumViewLeavesAScreenThatIsNoBaseActivity() {
        // A plain Activity has no screenTypeListeners field, so this only checks that detaching
        // still leaves the rotation paused.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        MusicModeAlbumView view = new MusicModeAlbumView(activity);
        root.addView(view);

        root.removeView(view);

        assertTrue(view.rotateAnimator.isPaused());
    }
}
