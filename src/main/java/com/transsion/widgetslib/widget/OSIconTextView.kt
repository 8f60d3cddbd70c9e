/*
 * Shows glyphs from a bundled icon font as a centered, clickable TextView, tinted by a color state
 * list. The init block loads the font, colors and fallback sizes once. onMeasure then uses the
 * stored default size to make the view a square when the parent leaves both sides unconstrained.
 */
package com.transsion.widgetslib.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import res.ColorRes2
import res.DimenRes

class OSIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TextView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Side length in pixels of the square used by onMeasure; read from a dimension resource in
     * init.
     */
    private var defaultIconSize: Int

    init {
        typeface = Typeface.createFromAsset(context.assets, TTF_RES)
        isClickable = true
        setTextColor(context.getColorStateList(ColorRes2.os_icon_color))
        defaultIconSize =
            context.resources.getDimensionPixelSize(DimenRes.os_icon_textview_default_size)
        gravity = Gravity.CENTER

        val typedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                android.R.attr.textSize
            )
        )

        // getValue returns true only when the attributes supply textSize, so the 24dp fallback
        // below never overrides an explicit size.
        val hasTextSize = typedArray.getValue(0, TypedValue()) // android.R.attr.textSize
        typedArray.recycle()
        if (!hasTextSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        }
    }

    companion object {
        /**
         * Asset file name that init loads through Typeface.createFromAsset.
         */
        val TTF_RES: String = "oscommonicon.ttf"
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        // Both modes must be loose, as with wrap_content on both sides; if either side is EXACTLY,
        // the parent's specs pass through unchanged.
        if ((MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST
                    || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED)
            && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                    || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
        ) {
            widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(defaultIconSize, MeasureSpec.EXACTLY)
            heightMeasureSpec =
                MeasureSpec.makeMeasureSpec(defaultIconSize, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
