package com.transsion.magicmovie.view;

import android.content.Context;
import android.support.v7.app.AppCompatViewInflater;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view inflater of the app's support-library screens (theme TRSupportTheme): appcompat-v7 28
 * and androidx.appcompat ship layouts with the same names (abc_*), and the merged resources keep
 * the androidx ones; their androidx widget classes are inflated as their android.support twins.
 */
public class SupportViewInflater extends AppCompatViewInflater {
    private static final String[][] MAP = {
            {"androidx.appcompat.widget.", "android.support.v7.widget."},
            {"androidx.appcompat.view.menu.", "android.support.v7.view.menu."},
            {"androidx.appcompat.app.", "android.support.v7.app."},
            {"androidx.recyclerview.widget.", "android.support.v7.widget."},
            {"androidx.core.widget.", "android.support.v4.widget."},
            {"androidx.appcompat.view.", "android.support.v7.view."},
    };

    @Override
    protected View createView(Context context, String name, AttributeSet attrs) {
        for (String[] m : MAP) {
            if (name.startsWith(m[0])) {
                String mapped = m[1] + name.substring(m[0].length());
                try {
                    return (View) Class.forName(mapped, false, context.getClassLoader())
                            .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot inflate " + mapped + " for " + name, e);
                }
            }
        }
        return null;
    }
}
