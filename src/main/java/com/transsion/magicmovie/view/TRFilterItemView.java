/*
 * A filter list item made of an icon and a name label inflated from a layout. Its setters change
 * the label text, the icon bitmap, and the icon background, which switches between a selected
 * drawable and a transparent colour.
 */
package com.transsion.magicmovie.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleto.core.view.TRImageView;
import com.transsion.magicshow.R;

public class TRFilterItemView extends LinearLayout {

    public TextView nameView;
    public TRImageView iconView;

    public TRFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews(context);
    }

    public TRFilterItemView(Context context) {
        super(context);
        inflateViews(context);
    }

    public TRFilterItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateViews(context);
    }

    private void inflateViews(Context context) {
        // With attachToRoot true, the returned view is this layout itself, so both lookups search
        // its newly added children.
        View itemChild = LayoutInflater.from(context).inflate(R.layout.tr_filter_item, this,true);
        nameView = (TextView) itemChild.findViewById(R.id.name);
        // The icon id is resolved from a different R class than the name's id, so the layout must
        // use that id for the lookup to succeed.
        iconView = (TRImageView) itemChild.findViewById(com.facebook.core.R.id.icon);
    }

    public void setUnselectedBackground() {
        // A fully transparent colour removes the selected highlight.
        iconView.setBackgroundColor(Color.parseColor("#00000000"));
    }

    public void setSelectedBackground() {
        iconView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tr_item_square_selected));
    }

    public void setItemIcon(Bitmap bitmap) {
        iconView.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    public void setItemText(String text) {
        nameView.setText(text);
    }
}
