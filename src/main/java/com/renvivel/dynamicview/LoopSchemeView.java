/*
 * Shows a rotating ad of two or three items: a banner of large images, a row of circular indicator
 * thumbnails, and title, content, detail and icon fields for the current item. bindData checks the
 * data and attaches the view through show. It sizes children for the Left and Right styles, wires
 * click handlers and builds one SchemeItemHolder per indicator, then calls updatePage(0). Each
 * page selection on the banner flows back into updatePage. That method refreshes the text and
 * icon, moves the highlight between indicators, restores the like button state and reports each
 * item's first display once. Close, detail and like clicks go through hide and the AdTracker, then
 * notify the PlayStateListener.
 */
package com.renvivel.dynamicview;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.teltenix.ViewGroup.convenientbanner.ConvenientBanner;
import com.renvivel.Imagework.ImageOptions;

import java.util.ArrayList;
import java.util.List;

import res.AdDrawables;
import res.AdLayouts;
import res.AdResIds;
import holder.ItemViewFactory;
import holder.ItemViewHolder;
import imageloader.ImageLoader;
import report.AdTracker;
import utils.DensityUtils;
import utils.PhoneInfo;
import utils.ViewUtils;
import model.AdData;
import model.AdItem;

/**
 * 轮播类型的广告视图，支持两张或三张轮播图
 */

public class LoopSchemeView extends RelativeLayout implements AdContainer<AdData> {

    /**
     * Parent that show attaches this view to and hide detaches it from, using layoutParams; both
     * come from setContainer.
     */
    public ViewGroup container;
    public FrameLayout.LayoutParams layoutParams;
    public Animation enterAnimation;
    public Animation exitAnimation;

    /**
     * True from show until hide starts. bindData ignores new data while it is true, so a showing
     * view cannot be rebound.
     */
    public boolean shown = false;
    public AutoplayerAnimator.PlayStateListener listener;
    public AdData data;
    public ConvenientBanner banner;
    /**
     * Page whose text is on screen. updatePage uses it to dim the previous indicator, and the like
     * and detail handlers use it to choose which item to report.
     */
    public int currentIndex = 0;
    /**
     * One holder per indicator thumbnail, in data order, so holders.get(i) belongs to item i;
     * filled by addIndicator and cleared on each bind.
     */
    public List<SchemeItemHolder> holders;
    public AdTracker tracker;
    /**
     * Only Left and Right make adjustLayout change child sizes; Center leaves the children's
     * layout params as they are.
     */
    public Style style = Style.Center;
    public TextView detailView;
    public ImageView likeButton;
    public TextView titleView;
    public TextView contentView;
    public ImageView smallIconView;

    public LoopSchemeView(Context context) {
        super(context);
        // Every constructor runs this, so holders and tracker exist however the view is created.
        initFields();
    }

    public LoopSchemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFields();
    }

    public LoopSchemeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFields();
    }


    /**
     * 停止轮播图
     */
    public void stopBanner() {
        if (banner != null) {
            banner.j();
        }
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


    public final void initFields() {
        holders = new ArrayList<>();
        tracker = new AdTracker(getContext());
    }

    /**
     * Sizes children from half of the screen point's y value. Example: y = 2000 gives a 1000 px
     * square. If 20 dp converts to 60 px, the small icon's top margin becomes 940 px, so it
     * overlaps the square's bottom edge. Right resizes the banner; Left resizes the large image
     * and also sets the icon's left margin to 940 px. In both cases the content layout takes the
     * square's width. The casts require these children to exist.
     */
    public final void adjustLayout() {
        if (style == Style.Right) {
            Point display = PhoneInfo.getScreenSize(getContext());

            ConvenientBanner bannerView = (ConvenientBanner) findViewById(AdResIds.convenientBanner);
            RelativeLayout.LayoutParams sizeParam = (RelativeLayout.LayoutParams) bannerView.getLayoutParams();
            sizeParam.width = sizeParam.height = (int) (display.y * 0.5);
            RelativeLayout.LayoutParams topParam = (LayoutParams) ((ImageView) findViewById(AdResIds.small_icon)).getLayoutParams();
            topParam.topMargin = sizeParam.height - DensityUtils.dip2px(getContext(), 20);

            View contentLayout = findViewById(AdResIds.contentLayout);
            LayoutParams contentParms = (LayoutParams) contentLayout.getLayoutParams();
            contentParms.width = sizeParam.width;
        } else if (style == Style.Left) {

            Point display = PhoneInfo.getScreenSize(getContext());

            ImageView largeImage = (ImageView) findViewById(AdResIds.largeimage);
            RelativeLayout.LayoutParams largeParams = (LayoutParams) largeImage.getLayoutParams();
            largeParams.width = largeParams.height = (int) (display.y * 0.5);

            ImageView smallIconView = (ImageView) findViewById(AdResIds.small_icon);
            RelativeLayout.LayoutParams smallParams = (LayoutParams) smallIconView.getLayoutParams();
            smallParams.topMargin = largeParams.height - DensityUtils.dip2px(getContext(), 20);
            smallParams.leftMargin = largeParams.width - DensityUtils.dip2px(getContext(), 20);

            View contentLayout = findViewById(AdResIds.contentLayout);
            LayoutParams contentParms = (LayoutParams) contentLayout.getLayoutParams();
            contentParms.width = largeParams.width;
        }
    }

    /**
     * Accepts only exactly two or three items, and only while not showing; a null list, one item
     * or four items return without any change.
     */
    @Override
    public void bindData(AdData data) {
        if (data == null || data.getItems() == null || !(data.getItems().size() == 2 || data.getItems().size() == 3) || isShowing()) {
            return;
        }
        // Reset so that the final updatePage(0) treats page 0 as current and dims no other
        // indicator.
        currentIndex = 0;
        this.data = data;
        // On a first bind, banner is still null at this point, so the startAutoLoop inside show
        // does nothing; the call at the end of this method covers it.
        show(true);
        adjustLayout();

        banner = (ConvenientBanner) findViewById(AdResIds.convenientBanner);
        banner.setCanLoop(true);
        banner.setManualPageable(true);
        // Each banner page view comes from a new BannerItemHolder, which inflates the page and
        // loads that item's image.
        banner.d(new ItemViewFactory() {
            @Override
            public Object createHolder() {
                return new BannerItemHolder();
            }
        }, this.data.getItems());

        // The detail text is routed to onCloseClicked, which hides at once and reports a click,
        // not to hideOnDetail.
        detailView = (TextView) findViewById(AdResIds.tvAdDetail);
        detailView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked();
            }
        });
        likeButton = (ImageButton) findViewById(AdResIds.dianzanButton);
        if (likeButton != null) {
            likeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLikeClicked();
                }
            });
        }
        // The close icon hides with the exit animation; the close report and onClose come only
        // from that animation's end.
        ImageView closeView = (ImageView) findViewById(AdResIds.schemeClose);
        if (closeView != null) {
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideOnDetail();
                }
            });
        }
        titleView = (TextView) findViewById(AdResIds.title);
        contentView = (TextView) findViewById(AdResIds.content);
        smallIconView = (ImageView) findViewById(AdResIds.small_icon);
        // Only page selection is handled; it keeps the text, indicator highlight and like state in
        // step with the visible page.
        banner.b(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
            @Override
            public void onPageSelected(int position) {
                updatePage(position);
            }
        });

        ViewGroup logBar = (ViewGroup) findViewById(AdResIds.logbar);

        // Cleared so a rebind starts indicator positions at zero and holder positions keep
        // matching item indices.
        holders.clear();
        if (this.data.getItems().size() == 3) {
            addIndicator(logBar, 0);
            addIndicator(logBar, 1);
            addIndicator(logBar, 2);
        } else {
            addIndicator(logBar, 0);
            addIndicator(logBar, 1);
        }

        // With currentIndex already 0, this only brightens the first indicator, fills its text and
        // reports its show.
        updatePage(0);

        startAutoLoop();
    }

    /**
     * Does nothing until bindData has set banner.
     */
    public void startAutoLoop() {
        if (banner != null) {
            banner.a(5000L);
        }
    }

    /**
     * Requires banner to be set, that is, a bindData that passed its checks.
     */
    public boolean isBannerPlaying() {
        return banner.i();
    }

    /**
     * index must be a valid item position. Example with three items, moving from page 0 to page 2:
     * indicator 0 drops to alpha 0.4, indicator 2 rises to 1.0 and currentIndex becomes 2. Item
     * 2's show is reported once; returning to page 2 later reports nothing, because its holder's
     * shown flag stays true. The like button is restored to the state stored for page 2.
     */
    public final void updatePage(int index) {
        if (titleView != null) {
            titleView.setText(((AdItem) data.getItems().get(index)).getTitle());
        }
        if (detailView != null) {
            detailView.setText(((AdItem) data.getItems().get(index)).getDetailText());
        }
        if (contentView != null) {
            contentView.setText(((AdItem) data.getItems().get(index)).getContent());
        }
        // The icon is loaded only for a non-null item with a non-empty icon URL, cropped to a
        // circle.
        if (smallIconView != null && data.getItems().get(index) != null && (!TextUtils.isEmpty(((AdItem) data.getItems().get(index)).getIconUrl()))) {
            ImageLoader.load(smallIconView, Uri.parse(((AdItem) data.getItems().get(index)).getIconUrl()), ImageOptions.newBuilder(((AdItem) data.getItems().get(index)).getIconUrl(), ImageOptions.DEFAULT).setCircle(true).setScaleType(1).build(), null);
        }
        // The previous indicator is dimmed only when it differs; otherwise the next line keeps the
        // same indicator bright.
        if (index != currentIndex) {
            ViewUtils.setAlpha(holders.get(currentIndex).image, 0.4f);
        }
        ViewUtils.setAlpha(holders.get(index).image, 1.0f);
        currentIndex = index;
        if (holders != null && index < holders.size()) {
            // The shown flag limits reportShow to once per page per bind, however many times the
            // loop returns to that page.
            if (!holders.get(index).shown) {
                holders.get(index).shown = true;
                tracker.reportShow((AdItem) data.getItems().get(index));
            }
            // Pages not yet liked get an active like button. Liked pages get a pressed, inactive
            // button.
            if (!holders.get(index).liked) {
                if (likeButton != null) {
                    likeButton.setClickable(true);
                    likeButton.setImageResource(AdDrawables.dianzan_nor);
                }
            } else if (likeButton != null) {
                likeButton.setImageResource(AdDrawables.dianzan_press);
                likeButton.setClickable(false);
            }
        }
    }

    @Override
    public LoopSchemeView getSchemeView() {
        return this;
    }

    public Style getStyle() {
        return style;
    }

    @Override
    public void setEventListener(AutoplayerAnimator.PlayStateListener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before bindData, because adjustLayout reads it there.
     */
    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * Animated hide used by the close icon. If there is no exit animation, hide only detaches, so
     * neither a close report nor onClose happens.
     */
    public final void hideOnDetail() {
        hide(true);
    }

    /**
     * Reports a like for the current item and marks its holder liked. updatePage then shows the
     * pressed, inactive button whenever the loop comes back to this page.
     */
    public final void onLikeClicked() {
        tracker.reportLike((AdItem) data.getItems().get(currentIndex));
        if (holders != null && currentIndex < holders.size()) {
            holders.get(currentIndex).liked = true;
        }
        if (likeButton != null) {
            likeButton.setImageResource(AdDrawables.dianzan_press);
            likeButton.setClickable(false);
        }
    }

    /**
     * Triggered by the detail text. It detaches immediately without a close report, then reports a
     * click for the current item and passes its index to onItemClick.
     */
    public final void onCloseClicked() {
        hide(false);
        tracker.reportClick((AdItem) data.getItems().get(currentIndex));
        if (listener != null) {
            listener.onItemClick(currentIndex);
        }
    }

    /**
     * Called by bindData and by callers; it restarts the loop each time once banner exists.
     */
    @Override
    public void show(boolean animate) {
        ViewUtils.attach(container, this, layoutParams);
        shown = true;
        if (animate && enterAnimation != null) {
            this.startAnimation(enterAnimation);
        }
        startAutoLoop();
    }


    /**
     * shown is cleared first, so isShowing is false while the exit animation runs. The animated
     * path detaches only when the animation ends, through hide(false), then reports and notifies.
     * The non-animated path only detaches.
     */
    @Override
    public void hide(final boolean animate) {
        shown = false;
        if (isBannerPlaying()) {
            stopBanner();
        }
        if (animate && exitAnimation != null) {
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    hide(false);
                    // Close is always reported against the first item, whatever page is current.
                    tracker.reportClose((AdItem) data.getItems().get(0));
                    if (listener != null) {
                        listener.onClose();
                    }
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            this.startAnimation(exitAnimation);
        } else {
            ViewUtils.detach(container, this);
        }


    }

    /**
     * 添加轮播图的指示图片，点击后切换到对应页
     */
    public final void addIndicator(ViewGroup parent, int index) {
        ImageView image = new ImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (data.getType() == 1) {
            params.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            params.gravity = Gravity.CENTER_VERTICAL;
        }
        params.weight = 1.0f;
        ViewUtils.setAlpha(image, 0.4f);
        parent.addView(image, params);

        SchemeItemHolder holder = new SchemeItemHolder().withShown(false).withImage(image);
        holders.add(holder);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (banner != null) {
                    banner.setcurrentitem(index);
                }
            }
        });

        // The thumbnail stays blank for a null item or an empty image URL.
        if (data.getItems().get(index) != null && (!TextUtils.isEmpty(((AdItem) data.getItems().get(index)).getImageUrl()))) {
            ImageLoader.load(image, Uri.parse(((AdItem) data.getItems().get(index)).getImageUrl()), ImageOptions.newBuilder(((AdItem) data.getItems().get(index)).getImageUrl(), ImageOptions.DEFAULT).setCircle(true).setScaleType(1).build(), null);
        }
    }

    /**
     * Per-indicator state. shown guards the single show report, liked keeps a page's like across
     * page changes, and image is the thumbnail that updatePage dims or brightens.
     */
    public static final class SchemeItemHolder {
        public boolean shown;
        public boolean liked = false;
        public ImageView image;

        public SchemeItemHolder withShown(boolean shown) {
            this.shown = shown;
            return this;
        }

        public SchemeItemHolder withImage(ImageView image) {
            this.image = image;
            return this;
        }
    }

    /**
     * Supplies banner pages. createView inflates the item layout without a parent and keeps its
     * image view; bindView loads the item's image into that view with scale type 0 and no circle
     * crop.
     */
    public class BannerItemHolder implements ItemViewHolder<AdItem> {
        public ImageView image;

        @Override
        public View createView(Context context, AdItem item) {
            View view = LayoutInflater.from(context).inflate(AdLayouts.loopscheme_item, null);
            image = (ImageView) view.findViewById(AdResIds.itemimage);
            return view;
        }

        @Override
        public void bindView(Context context, int position, AdItem item) {
            // Null items keep the inflated page with no image.
            if (item == null) {
                return;
            }
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                String thumbKey = item.getImageUrl();
                ImageLoader.load(image, Uri.parse(item.getImageUrl()), ImageOptions.newBuilder(item.getImageUrl(), ImageOptions.DEFAULT).setScaleType(0).build(), null);
            }
        }
    }
}
