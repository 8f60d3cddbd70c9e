/*
 * Sizes the image view of a corner ad when its corner style is 4: the width is a quarter of a
 * reference length and the height is 8/25 of that width. The reference is the listener's view
 * width capped by the parent width, or otherwise a screen dimension chosen by the fullscreen flag.
 */
package com.renvivel.dynamicview;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.AdResIds;
import util.PhoneInfo;

public class LargeIconCornerView extends FlipFramelayout {


    /**
     * Defaults to 4, so icon sizing applies unless setCornerStyle picks another value.
     */
    public int cornerStyle = 4;

    public LargeIconCornerView(@NonNull Context context) {
        super(context);

    }

    public LargeIconCornerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeIconCornerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
    /* v5 icon adjust*/
    private void updateIconSize() {
        ImageView ivImage = findViewById(AdResIds.style_image_ivImage);
        ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();

        // Example: a listener width of 1600 in a 1200-wide parent is capped to 1200, giving 300
        // wide and 96 high (300*8 = 2400, divided by 25). A parent width of 0 is ignored.
        if (eventListener != null && eventListener.getViewWidth() > 0) {

            int initViewDefaultWidth = eventListener.getViewWidth();
            if (parentContainer != null) {
                int parentContainerWidth = parentContainer.getWidth();

                if (parentContainerWidth != 0 && initViewDefaultWidth>parentContainerWidth){
                    initViewDefaultWidth = parentContainerWidth;
                }
            }
            layoutParams.width = (int) (initViewDefaultWidth / 4.0F);
            layoutParams.height = (int) (layoutParams.width * 8 / 25.0F);
        } else if (fullScreen) {
            // Swapped when x is smaller than y, so x ends as the longer side and fullscreen takes
            // a quarter of the longer screen dimension.
            Point outSize = PhoneInfo.getScreenSize(getContext());
            if (outSize.x<outSize.y){
                PhoneInfo.swapXY(outSize);
            }
            layoutParams.width = (int) (outSize.x / 4.0F);
            layoutParams.height = (int) (layoutParams.width * 8 / 25.0F);

        } else {
            // Here the check leaves y as the shorter side, so a quarter of the shorter screen
            // dimension is used.
            Point outSize = PhoneInfo.getScreenSize(getContext());
            if (outSize.y>outSize.x){
                PhoneInfo.swapXY(outSize);
            }
            layoutParams.width = (int) (outSize.y / 4.0F);
            layoutParams.height = (int) (layoutParams.width * 8 / 25.0F);
        }
        // Prints the computed size and the fullscreen flag to standard output.
        System.out.println("get v5(width , height) = ( " + layoutParams.width + " , " + layoutParams.height + " ) sland = " + fullScreen);
    }

    @Override
    public void updateImageSize() {
        if (cornerStyle == 4) {
            updateIconSize();
        }
    }
    @Override
    public void setFullScreen(boolean sland_screen) {
        this.fullScreen = sland_screen;
    }

    /**
     * Returns this for chaining; the new style takes effect at the next updateImageSize.
     */
    public LargeIconCornerView setCornerStyle(int cornerStyle) {
        this.cornerStyle = cornerStyle;
        return this;
    }



}
