/*
 * A configurable prompt dialog with either a two-button row or a single confirm text, plus an
 * optional tag title, icon and close icon. The setters only store values in fields, and
 * onCreateView reads them once while building the view, so they must be called before showing;
 * later changes do not reach an existing view. A zero color, size or resource means "keep the
 * layout default". show avoids adding the dialog twice, and dismiss removes it and drops both
 * listeners.
 */
package com.transsion.magicmovie.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleto.core.view.TRImageView;
import com.transsion.components.utils.StringUtils2;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicshow.R;

public class TRInquiryDialog extends DialogFragment {

    /**
     * Starts as "", so the title row stays hidden unless setTitle or setMessage gives it text.
     */
    private String titleText = "";
    private String leftButtonText;
    private String rightButtonText;

    private String tagTitle;
    /**
     * 0 means "not set" for these values, so a color whose int value is 0 cannot be applied
     * through them.
     */
    private int tagTextColor = 0;
    private int tagTextSize = 0;

    private int leftTextColor = 0;
    private int rightTextColor = 0;
    private int iconBackgroundRes = 0;
    private int backgroundRes = 0;

    /**
     * true shows the two-button row. false shows only the single confirm text, which uses
     * rightListener.
     */
    private boolean showConfirm = true;
    /**
     * When shown, the close icon uses leftListener, the same action as the left button.
     */
    private boolean showClose = false;

    private ViewGroup container;
    private LinearLayout confirmLayout;
    private TextView confirmView;
    private ImageView closeView;

    private TextView titleView;
    private TextView leftButton;
    private TextView rightButton;
    private TextView tagTitleView;
    private TRImageView iconView;

    private DebouncedClickListener leftListener;
    private DebouncedClickListener rightListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        this.container = (ViewGroup) inflater.inflate(
                R.layout.tr_dialog_inquiry, container, false);

        // A custom background also makes the whole dialog content half transparent.
        if(backgroundRes != 0){
            this.container.setBackgroundResource(backgroundRes);
            this.container.setAlpha(0.5f);
        }
        confirmLayout = (LinearLayout) this.container.findViewById(R.id.confirmlayout);
        View divider = this.container.findViewById(R.id.divider);
        confirmView = (TextView) this.container.findViewById(R.id.tvConfirm);
        // showConfirm true selects the button row and its divider and hides the single confirm
        // text; false does the reverse.
        if (showConfirm) {
            divider.setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(View.VISIBLE);
            confirmView.setVisibility(View.GONE);
        } else {
            confirmLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            confirmView.setVisibility(View.VISIBLE);
            confirmView.setOnClickListener(rightListener);
        }
        closeView = (ImageView) this.container.findViewById(R.id.imgClose);
        if(showClose){
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(leftListener);
        }else{
            closeView.setVisibility(View.GONE);
        }


        titleView = (TextView) this.container.findViewById(R.id.tv_title);
        leftButton = (TextView) this.container.findViewById(R.id.bt_left);
        rightButton = (TextView) this.container.findViewById(R.id.bt_right);
        tagTitleView = (TextView) this.container.findViewById(R.id.tvTagTitle);
        iconView = (TRImageView) this.container.findViewById(R.id.icon);

        // The color and size are applied only when non-zero. The size goes through
        // TextView.setTextSize(float), so it is read as sp.
        if (!StringUtils2.isEmpty(tagTitle)) {
            tagTitleView.setText(tagTitle);
            if (tagTextColor != 0) {
                tagTitleView.setTextColor(tagTextColor);
            }
            if (tagTextSize != 0) {
                tagTitleView.setTextSize(tagTextSize);
            }
            tagTitleView.setVisibility(View.VISIBLE);
        } else {
            tagTitleView.setVisibility(View.GONE);
        }

        // The icon is shown only when a background resource was given, and that resource is its
        // only image.
        if (iconBackgroundRes != 0) {
            iconView.setBackgroundResource(iconBackgroundRes);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }

        if(!StringUtils2.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        }else{
            titleView.setVisibility(View.GONE);
        }

        // The left button is always bound, even when no text or listener was set, in which case it
        // shows empty text.
        leftButton.setText(leftButtonText);
        if (leftTextColor != 0) {
            leftButton.setTextColor(leftTextColor);
        }
        leftButton.setOnClickListener(leftListener);

        rightButton.setText(rightButtonText);
        rightButton.setOnClickListener(rightListener);
        if (rightTextColor != 0) {
            rightButton.setTextColor(rightTextColor);
        }

        return this.container;
    }

    public void setConfirmMode(boolean show) {
        showConfirm = show;
    }

    public void setCloseVisible(boolean show) {
        showClose = show;
    }

    public void setTitle(String string) {
        titleText = string;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public void setIconBackground(int render) {
        iconBackgroundRes = render;
    }

    public void setRightButton(String text, DebouncedClickListener listener) {
        rightButtonText = text;
        rightListener = listener;
    }

    /**
     * setMessage writes the same titleText field as setTitle, so whichever is called last wins.
     */
    public void setMessage(String string) {
        setTitle(string);
    }

    /** The confirming (right-hand) button. */
    public void setPositiveButton(String text, DebouncedClickListener listener) {
        setRightButton(text, listener);
    }

    /**
     * Maps to the left-hand button, so setNegativeButton and setLeftButton overwrite each other.
     */
    public void setNegativeButton(String text, DebouncedClickListener listener) {
        setLeftButton(text, listener);
    }

    public void setLeftButton(String text, DebouncedClickListener listener) {
        leftButtonText = text;
        leftListener = listener;
    }

    /**
     * Shows nothing if this instance is already added, or if any fragment with the same tag is
     * already added. commitAllowingStateLoss lets the add go through after the host has saved its
     * state. If the first add throws, it retries with a remove-then-add in one transaction.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        Fragment fmFramgment = fragmentManager.findFragmentByTag(tag);
        boolean isAdded;
        if (fmFramgment == null) {
            isAdded = false;
        } else {
            isAdded = fmFramgment.isAdded();
        }
        if (!isAdded() && !isAdded) {
            try {
                fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    fragmentManager.beginTransaction().remove(this).add(this, tag).commitAllowingStateLoss();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes the fragment through its own transaction instead of the base dismiss. It then drops
     * both listeners, so reshowing this same instance needs setLeftButton and setRightButton
     * called again.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        leftListener = null;
        rightListener = null;
    }
}
