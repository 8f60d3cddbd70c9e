/*
 * Shows a single ad item: one large image, title, content, detail text, like button, close icon
 * and, for data types 2 and 3, a circular small icon. bindData needs a non-null first item. It
 * attaches the view if needed, sizes children for the Left and Right styles, reports a show, fills
 * the fields and wires the clicks. A detail click hides immediately, reports a click and calls
 * onItemClick(0). Close hides with the exit animation, whose end reports the close and calls
 * onClose. Like reports a like and disables the button. Every report refers to item 0.
 */
package com.renvivel.dynamicview;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvivel.Imagework.ImageOptions;

import res.AdDrawables;
import res.AdResIds;
import imageloader.ImageLoader;
import report.AdTracker;
import utils.DensityUtils;
import utils.PhoneInfo;
import utils.ViewUtils;
import model.AdData;
import model.AdItem;

/**
 * 单张大图的广告视图
 */

public class SingleRelativeSchemeView extends RelativeLayout implements AdContainer<AdData> {
    public ViewGroup container;
    public FrameLayout.LayoutParams layoutParams;
    public Animation enterAnimation;
    public Animation exitAnimation;

    /**
     * Set by show and cleared by hide. Here bindData still rebinds while showing and only skips
     * the show call.
     */
    public boolean shown = false;
    public AutoplayerAnimator.PlayStateListener listener;
    public AdData data;

    public AdTracker tracker;
    public Style style = Style.Center;

    public SingleRelativeSchemeView(@NonNull Context context) {
        super(context);
        initTracker();
    }

    public SingleRelativeSchemeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTracker();
    }

    public SingleRelativeSchemeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTracker();
    }

    public final void initTracker() {
        tracker = new AdTracker(getContext());
    }

    @Override
    public boolean isShowing() {
        return shown;
    }



    @Override
    public AutoplayerAnimator setAnimations(Animation enterAnimation, Animation exitAnimation) {
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
        return this;
    }

    @Override
    public AdContainer setContainer(ViewGroup container, FrameLayout.LayoutParams layoutParams) {
        this.container = container;
        this.layoutParams = layoutParams;
        return this;
    }

    @Override
    public void bindData(final AdData data) {
        // Only the first item is used. A five-item list displays item 0; an empty list or a null
        // first item changes nothing.
        if (data == null || data.getItems() == null || data.getItems().size() <= 0 || data.getItems().get(0) == null) {
            return;
        }

        this.data = data;
        // Attaches without animation. The enter animation is started at the end of bindData
        // instead, after the content is filled, and it runs even when the view was already
        // showing.
        if (!isShowing()) {
            show(false);
        }
        applyLayout();

        // A show is reported on every accepted bindData call, including repeated binds of the same
        // data.
        tracker.reportShow((AdItem) data.getItems().get(0));
        AdItem item = (AdItem) data.getItems().get(0);
        // Each text field is set only for non-empty text; otherwise the view keeps whatever it
        // showed before. The detail click handler is wired only when detail text exists.
        if (!TextUtils.isEmpty(item.getTitle())) {
            final TextView tvTitle = (TextView) findViewById(AdResIds.title);
            tvTitle.setText(item.getTitle());
        }
        if (!TextUtils.isEmpty(item.getContent())) {
            final TextView tvSubTitle = (TextView) findViewById(AdResIds.contentText);
            tvSubTitle.setText(item.getContent());
        }
        if (!TextUtils.isEmpty(item.getDetailText())) {
            final TextView tvDetail = (TextView) findViewById(AdResIds.tvAdDetail);
            tvDetail.setText(item.getDetailText());
            tvDetail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDetailClicked();
                }
            });
        }

        // The pressed image and disabled state are applied in the click itself, before the like is
        // reported, so a second tap cannot report again.
        final ImageButton likeButton = (ImageButton) findViewById(AdResIds.dianzanButton);
        likeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (likeButton != null) {
                    likeButton.setImageResource(AdDrawables.dianzan_press);
                    likeButton.setClickable(false);
                }
                onLikeClicked();
            }
        });

        ImageView closeView = (ImageView) findViewById(AdResIds.schemeClose);
        if (closeView != null) {
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCloseClicked();
                }
            });
        }

        ImageView largeView = (ImageView) findViewById(AdResIds.largeimage);
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            String thumbKey = item.getImageUrl();
            ImageLoader.load(largeView, Uri.parse(item.getImageUrl()), ImageOptions.newBuilder(item.getImageUrl(), ImageOptions.DEFAULT).setScaleType(1).setPlaceholder(AdDrawables.mgmi_shape_placeholder).build(), null);
        }

        // Only types 2 and 3 load the circular small icon, and only when the icon view and URL
        // exist.
        if (data.getType() == 2 || data.getType() == 3) {
            if (!TextUtils.isEmpty(item.getIconUrl())) {
                Uri iconUri = Uri.parse(item.getIconUrl());
                ImageView iconImage = (ImageView) findViewById(AdResIds.small_icon);
                if (iconImage != null) {
                    ImageLoader.load(iconImage, iconUri, ImageOptions.newBuilder(item.getIconUrl(), ImageOptions.DEFAULT).setCircle(true).setScaleType(1).build(), null);
                }
            }
        }
        if (this.enterAnimation != null) {
            startAnimation(this.enterAnimation);
        }
    }

    /**
     * Always returns null.
     */
    @Override
    public SingleRelativeSchemeView getSchemeView() {
        return null;
    }

    public Style getStyle() {
        return style;
    }

    @Override
    public void setEventListener(AutoplayerAnimator.PlayStateListener listener) {
        this.listener = listener;
    }

    public void setStyle(Style style) {
        this.style = style;
    }



    /**
     * Detaches at once without a close report, then reports a click on item 0 and passes 0 to
     * onItemClick.
     */
    public final void onDetailClicked() {
        hide(false);
        tracker.reportClick((AdItem) data.getItems().get(0));
        if (listener != null) {
            listener.onItemClick(0);
        }
    }

    public final void onLikeClicked() {
        tracker.reportLike((AdItem) data.getItems().get(0));
    }

    /**
     * Animated hide. With no exit animation the view is only detached, and no close report or
     * onClose follows.
     */
    public final void onCloseClicked() {
        hide(true);
    }

    /**
     * Height is 47% of the screen point's x value and width is 1.42 times that height. Example: x
     * = 1080 gives a height of 507 (from 507.6) and a width of 719 (from 719.94). If 25 dp
     * converts to 75 px, the icon's top margin becomes 432. Left also sets its left margin to 644.
     * Both styles resize the large image and give the content frame the image's width.
     */
    public final void applyLayout() {
        if (style == Style.Right) {
            Point display = PhoneInfo.getScreenSize(getContext());

            ImageView iconView = (ImageView) findViewById(AdResIds.largeimage);
            RelativeLayout.LayoutParams sizeParam = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            sizeParam.height = (int) (display.x * 0.47);
            sizeParam.width = (int) (sizeParam.height * 1.42);

            RelativeLayout.LayoutParams topParam = (LayoutParams) ((ImageView) findViewById(AdResIds.small_icon)).getLayoutParams();
            topParam.topMargin = (int) sizeParam.height - DensityUtils.dip2px(getContext(), 25);

            View contentFrame = findViewById(AdResIds.contentFrame);
            LayoutParams contentParms = (LayoutParams) contentFrame.getLayoutParams();
            contentParms.width = sizeParam.width;

        } else if (style == Style.Left) {
            Point display = PhoneInfo.getScreenSize(getContext());

            ImageView largeImage = (ImageView) findViewById(AdResIds.largeimage);
            RelativeLayout.LayoutParams largeParams = (LayoutParams) largeImage.getLayoutParams();
            largeParams.height = (int) (display.x * 0.47);
            largeParams.width = (int) (largeParams.height * 1.42);

            ImageView smallIconView = (ImageView) findViewById(AdResIds.small_icon);
            RelativeLayout.LayoutParams smallParams = (LayoutParams) smallIconView.getLayoutParams();
            smallParams.topMargin = largeParams.height - DensityUtils.dip2px(getContext(), 25);
            smallParams.leftMargin = largeParams.width - DensityUtils.dip2px(getContext(), 25);

            View contentFrame = findViewById(AdResIds.contentFrame);
            LayoutParams contentParms = (LayoutParams) contentFrame.getLayoutParams();
            contentParms.width = largeParams.width;

        }
    }

    @Override
    public void show(boolean animate) {
        ViewUtils.attach(container, this, layoutParams);
        shown = true;
        if (animate && enterAnimation != null) {
            startAnimation(enterAnimation);
        }
    }

    /**
     * shown is cleared first. The animated path installs a fresh listener on the exit animation
     * and detaches only when the animation ends. It then reports a close for item 0 and calls
     * onClose. The other path only detaches.
     */
    @Override
    public void hide(final boolean animate) {
        shown = false;
        if (animate && exitAnimation != null) {
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hide(false);
                    tracker.reportClose((AdItem) data.getItems().get(0));
                    if (listener != null) {
                        listener.onClose();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(exitAnimation);
        } else {
            ViewUtils.detach(container, this);
        }
    }

}
