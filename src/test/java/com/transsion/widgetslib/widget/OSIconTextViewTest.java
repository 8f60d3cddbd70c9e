/*
 * Measures OSIconTextView holding one private-use glyph. With an AT_MOST width and an unspecified
 * height, it is expected to be a square of os_icon_textview_default_size. With an exact width of
 * 100 it takes that width, and a typeface must be set.
 */
package com.transsion.widgetslib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import com.transsion.magicshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/** The icon-font text view takes its font from the assets and is a default-size square when it wraps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OSIconTextViewTest {
    @Test
    public void wrappingIconIsTheDefaultSquare() {
        Application app = RuntimeEnvironment.getApplication();
        OSIconTextView icon = new OSIconTextView(app);
        // A single private-use code point, the range icon fonts place their glyphs in.
        icon.setText("\ue001");
        int size = app.getResources().getDimensionPixelSize(R.dimen.os_icon_textview_default_size);

        icon.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(size, icon.getMeasuredWidth());
        assertEquals(size, icon.getMeasuredHeight());

        // An exact spec overrides the default size, so the width becomes 100.
        icon.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(100, icon.getMeasuredWidth());
        assertNotNull(icon.getTypeface());
    }
}
