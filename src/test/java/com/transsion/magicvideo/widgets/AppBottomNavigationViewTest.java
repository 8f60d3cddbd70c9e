/*
 * A Robolectric test that builds AppBottomNavigationView under a Material theme and adds two menu
 * items. It checks that selecting one by id changes the selection and calls the listener exactly
 * once with that id.
 */
package com.transsion.magicvideo.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import com.transsion.magicshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The app's bottom navigation: tapping a tab selects it and tells the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppBottomNavigationViewTest {
    @Test
    public void selectingATabReportsIt() {
        // Material Components views need a Material theme, and the plain Application context set
        // by @Config has none, so the view is built on a themed wrapper.
        AppBottomNavigationView view = new AppBottomNavigationView(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar));
        view.getMenu().add(0, 1, 0, "Videos");
        view.getMenu().add(0, 2, 1, "Music");
        List<Integer> selected = new ArrayList<>();
        // ArrayList.add returns true, so the lambda always returns true, which tells the view to
        // accept the selection.
        view.setOnNavigationItemSelectedListener(item -> selected.add(item.getItemId()) || true);

        // Selecting by id goes through the listener, so selected should end up as [2].
        view.setSelectedItemId(2);

        assertEquals(2, view.getSelectedItemId());
        assertEquals(List.of(2), selected);
    }
}
