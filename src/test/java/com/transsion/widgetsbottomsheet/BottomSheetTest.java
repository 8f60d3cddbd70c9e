/*
 * Inflates the bottom sheet's container and title bindings and checks that the title lands inside
 * panelContent. It then feeds the keyboard-following insets callback one progress frame and reads
 * the drag panel's translation and recorded keyboard height. The same dragPanel is passed for both
 * view arguments, so a single view shows both effects.
 */
package com.transsion.widgetsbottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.transsion.widgetsbottomsheet.databinding.OsBottomSheetContainerBinding;
import com.transsion.widgetsbottomsheet.databinding.OsBottomSheetTitleBinding;
import com.transsion.widgetsbottomsheet.followsoft.BottomSheetTranslateDeferringInsetsAnimationCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The sheet's bindings find their views, and the panel follows the keyboard as it slides in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomSheetTest {
    @Test
    public void panelRisesWithTheKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        OsBottomSheetContainerBinding sheet = OsBottomSheetContainerBinding.inflate(inflater, null, false);
        // Inflating with attach set to true makes panelContent the title root's parent, which the
        // next assertion checks.
        OsBottomSheetTitleBinding title = OsBottomSheetTitleBinding.inflate(inflater, sheet.panelContent, true);
        assertNotNull(sheet.dragHandler);
        assertEquals(sheet.panelContent, title.getRoot().getParent());

        BottomSheetTranslateDeferringInsetsAnimationCallback callback =
                new BottomSheetTranslateDeferringInsetsAnimationCallback(sheet.dragPanel, sheet.dragPanel,
                        WindowInsetsCompat.Type.systemBars(), WindowInsetsCompat.Type.ime(),
                        WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        // The keyboard's bottom inset of 800 minus the system bars' 100 gives the expected 700.
        // The panel moves up by that much, to -700, and records 700 as the keyboard height.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 800))
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 0, 0, 100))
                .build();

        // A single progress call with an empty animation list is enough; no prepare or start
        // callback precedes it.
        callback.onProgress(insets, Collections.emptyList());

        assertEquals(-700f, sheet.dragPanel.getTranslationY(), 0f);
        assertEquals(700, sheet.dragPanel.getSoftKeyboardHeight());
    }
}
