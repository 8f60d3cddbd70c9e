/*
 * Provides a bottom bar that lays out tab-like items in a horizontal container, built either from
 * a menu resource or from a list of BottomImageBean entries whose icons Glide loads. The
 * constructor reads styled attributes to choose between pressed-state colouring (the "foot action
 * bar" mode) and selected-state colouring, inflates an optional menu, and registers a pre-draw
 * listener that hides the bar on its first draw and fades it in when a show is due. In action-bar
 * mode, menu items beyond the visible limit move into a ListPopupWindow opened by a trailing
 * "more" item. The itemViews list, the container's children and the indexes captured by click
 * listeners must stay aligned. Selection changes recolour text, switch the icon's selected
 * animation and reload icons for the new state.
 */
package com.transsion.playercommon.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import model.BottomImageBean;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.transsion.widgets.VishaBlurView;
import com.transsion.widgetslib.view.BadgeView;
import com.transsion.widgetslib.widget.OSMaskImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import interpolator.CubicBezierInterpolator;

import com.bumptech.glide.Glide;
import imageload.SvgLayerListener;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import playerres.PlayerColors;
import playerres.PlayerDrawables;
import playerres.PlayerIds;
import playerres.PlayerLayouts;

import stats.LoadTimeReporter;

import tabimage.TabImageHelper;

import osutils.OsUtils;

import videores.VideoColors;
import videores.VideoIds;
import videores.VideoLayouts;

import widgetres.WidgetAttrs;
import widgetres.WidgetColors;
import widgetres.WidgetDimens;
import widgetres.WidgetDrawables;
import widgetres.WidgetIds;
import widgetres.WidgetLayouts;
import widgetres.WidgetStrings;
import widgetres.WidgetStyleables;
import widgetres.WidgetStyles;

/**
 * Blur and background drawing come from VishaBlurView; this class adds the item container, the
 * colour rules, the overflow popup and the show animation.
 */
public class CustomFootOperationBar extends VishaBlurView {

    /**
     * Display width in pixels, read at construction and again on configuration change; half of it
     * caps the popup's content width.
     */
    public int screenWidth;

    /**
     * Holds the item views in display order; in overflow mode it also holds the "more" item as its
     * last child, which is not in itemViews.
     */
    public final LinearLayout container;
    /**
     * Titles of menu items moved into the overflow popup; its size is the popup row count and
     * feeds getItemCount.
     */
    public final List<String> popupTitles;
    /**
     * Items that take part in click callbacks, selection, icon loading and badges, in the same
     * order as the container's children.
     */
    public final List<View> itemViews = new ArrayList<>();

    /**
     * Set only by setupPopup when a menu overflows; reset to null whenever items are rebuilt.
     */
    public ListPopupWindow moreMenuPopup;
    public View moreItemView;

    /**
     * showPending and animationRunning are both set by showWithFade and both cleared when the fade
     * ends, so repeated show calls during a fade are ignored.
     */
    public boolean showPending = false;
    public boolean animationRunning = false;
    /**
     * Value of the foot_init_show attribute; the pre-draw listener reads it to decide whether to
     * show the bar after hiding it.
     */
    public boolean initiallyShown = false;
    /**
     * Registered in the constructor and registered again when a fade starts or a configuration
     * change arrives while a show is pending.
     */
    public final WeakPreDrawListener preDrawListener;

    /**
     * Normal text colour as resolved at construction, kept so setUseAltIcon can restore it after
     * switching to tabTextColor.
     */
    public final int unselectedTextColor;
    public final int moreIconRes;
    /**
     * True selects the action-bar item layout, pressed-state colour lists and the overflow popup;
     * it also makes getBadgeView return null.
     */
    public final boolean isFootActionBar;
    public final Context appContext;

    /**
     * The four colours below start from theme or OS-type defaults and may be overridden by
     * attributes or setters; items read them when created or reselected.
     */
    public int normalImageColor;
    public int clickImageColor;
    public int normalTextColor;
    public int clickTextColor;

    /**
     * Record whether the matching attribute was present, so its value replaced the default colour.
     */
    public final boolean hasNormalImageColor;
    public final boolean hasClickImageColor;
    public final boolean hasTextColor;

    /**
     * Enabled flag per popup row, read by PopupAdapter through setItemEnabled.
     */
    public boolean[] popupItemFlags;
    /**
     * Menu index of the first item moved into the popup; a popup row's position plus this value
     * gives the menu index reported to the click listener.
     */
    public int popupStartIndex;

    /**
     * Taken from an attribute with default 5 and raised to at least 3; it decides when a menu
     * overflows and where the popup starts.
     */
    public int maxVisibleTabCount;

    public OnItemClickListener clickListener;

    /**
     * Fraction from 0 to 1 set by setBlurAlp; the default 0.9 applies until it is called.
     */
    public float blurAlpha = 0.9f;

    /**
     * Stays 0 until set, unless applyBarLayout finds no background drawable and picks a theme
     * colour.
     */
    public int backgroundColor;
    /**
     * drawListener and observedView are used as a pair: unregisterDrawListener removes the
     * listener only when both are non-null.
     */
    public ViewTreeObserver.OnDrawListener drawListener;
    public View observedView;

    /**
     * Last list handed to setImageList.
     */
    public List<BottomImageBean> imageList;

    /**
     * Text colour used for unselected items while alternate icons are on.
     */
    public final int tabTextColor;
    public boolean useAltIcon;

    public CustomFootOperationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();
        appContext = context;
        // Snapshot of the width at construction; refreshLayoutOnChange updates it later.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        tabTextColor = getResources().getColor(VideoColors.online_video_bottom_tab_text_color, context.getTheme());

        // Inflating into this view must come before the lookup below, since the container lives in
        // the inflated root layout.
        LayoutInflater.from(context).inflate(WidgetLayouts.os_foot_opt_bar_root, this);
        container = findViewById(WidgetIds.os_foot_opt_bar_container);
        popupTitles = new ArrayList<>();

        // This attribute array stays open until the end of the constructor, because attribute
        // overrides are read after the defaults are chosen.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, WidgetStyleables.FootOperationBar);
        isFootActionBar = typedArray.getBoolean(WidgetStyleables.FootOperationBar_isFootActionBar, false);
        boolean needColor = typedArray.getBoolean(WidgetStyleables.FootOperationBar_foot_need_change_img_color, false);
        int backgroundResId = typedArray.getResourceId(WidgetStyleables.FootOperationBar_foot_item_background, WidgetDrawables.os_foot_option_bar_item_bg);
        int iconTint = typedArray.getColor(WidgetStyleables.FootOperationBar_foot_item_icon_tint,
                ContextCompat.getColor(context, WidgetColors.os_fill_icon_primary_color));

        // A theme lookup by explicit attribute list, so index 0 is the platform basic colour and
        // index 1 the "more" icon resource.
        TypedArray a = context.obtainStyledAttributes(new int[]{WidgetAttrs.os_platform_basic_color, WidgetAttrs.os_foot_more});
        int selectColor = a.getColor(0, getResources().getColor(WidgetColors.os_platform_basic_color_hios));
        moreIconRes = a.getResourceId(1, WidgetDrawables.os_ic_foot_more_hios);
        a.recycle();

        // In action-bar mode the pressed colours are the normal colours at 20% opacity: 255 * 20 /
        // 100 gives alpha 51 in integer math, with the red, green and blue parts kept.
        if (isFootActionBar) {
            int tPercent = 20; // 20%
            int alpha = 255 * tPercent / 100;
            normalImageColor = ContextCompat.getColor(context, WidgetColors.os_fill_icon_primary_color);
            clickImageColor = Color.argb(alpha, Color.red(normalImageColor), Color.green(normalImageColor), Color.blue(normalImageColor));
            normalTextColor = ContextCompat.getColor(context, WidgetColors.os_text_primary_color);
            clickTextColor = Color.argb(alpha, Color.red(normalTextColor), Color.green(normalTextColor), Color.blue(normalTextColor));
        } else {
            clickTextColor = ContextCompat.getColor(context, WidgetColors.os_text_primary_color);
            // Outside action-bar mode the palette depends on the OS type string matched against
            // entries of OsUtils.OS_TYPES; no match falls back to the accent colour for the
            // selected icon and text.
            String themeName = OsUtils.getOsType();
            if (OsUtils.OS_TYPES[1].equalsIgnoreCase(themeName)) {
                clickImageColor = ContextCompat.getColor(context, WidgetColors.os_fill_icon_toggle_color);
                normalImageColor = ContextCompat.getColor(context, WidgetColors.os_fill_icon_secondary_color);
                normalTextColor = ContextCompat.getColor(context, WidgetColors.os_text_tertiary_color);
            } else if (OsUtils.OS_TYPES[0].equalsIgnoreCase(themeName)) {
                clickImageColor = ContextCompat.getColor(context, WidgetColors.os_fill_icon_tertiary_color);
                normalImageColor = ContextCompat.getColor(context, WidgetColors.os_fill_icon_quaternary_color);
                normalTextColor = ContextCompat.getColor(context, WidgetColors.os_text_quinary_color);
            } else {
                clickImageColor = OsUtils.getAccentColor(context);
                normalImageColor = ContextCompat.getColor(context, WidgetColors.os_fill_icon_secondary_color);
                clickTextColor = OsUtils.getAccentColor(context);
                normalTextColor = ContextCompat.getColor(context, WidgetColors.os_text_tertiary_color);
            }
        }

        // Attribute overrides run after the defaults above, so an explicit colour always wins over
        // the mode and OS-type choice.
        hasClickImageColor = typedArray.hasValue(WidgetStyleables.FootOperationBar_foot_click_image_color);
        if (hasClickImageColor) {
            clickImageColor = typedArray.getColor(WidgetStyleables.FootOperationBar_foot_click_image_color, Color.WHITE);
        }
        hasNormalImageColor = typedArray.hasValue(WidgetStyleables.FootOperationBar_foot_normal_image_color);
        if (hasNormalImageColor) {
            normalImageColor = typedArray.getColor(WidgetStyleables.FootOperationBar_foot_normal_image_color, Color.RED);
        }
        hasTextColor = typedArray.hasValue(WidgetStyleables.FootOperationBar_foot_text_color);
        if (hasTextColor) {
            normalTextColor = typedArray.getColor(WidgetStyleables.FootOperationBar_foot_text_color,
                    getResources().getColor(WidgetColors.os_text_secondary_color));
        }
        // Captured after the text-colour attribute has been applied but before any setter runs, so
        // setUseAltIcon restores the XML or default colour.
        unselectedTextColor = normalTextColor;
        if (typedArray.hasValue(WidgetStyleables.FootOperationBar_foot_click_text_color)) {
            clickTextColor = typedArray.getColor(WidgetStyleables.FootOperationBar_foot_click_text_color, selectColor);
        }
        // Values below 3 become 3, so popupStartIndex (the limit minus 1, or 4 when the limit
        // exceeds 5) is never below 2.
        maxVisibleTabCount = typedArray.getInt(WidgetStyleables.FootOperationBar_foot_max_visible_tab_count, 5);
        if (maxVisibleTabCount < 3)
            maxVisibleTabCount = 3;

        // Runs before any items exist, so the minimum height and curved-screen padding are in
        // place for the first layout.
        applyBarLayout(context);
        // Items from a menu attribute are built here; setImageList or inflateMenu called later
        // replaces them.
        if (typedArray.hasValue(WidgetStyleables.FootOperationBar_foot_opt_menu)) {
            inflateMenu(typedArray.getResourceId(WidgetStyleables.FootOperationBar_foot_opt_menu, 0));
        }

        initiallyShown = typedArray.getBoolean(WidgetStyleables.FootOperationBar_foot_init_show, false);
        typedArray.recycle();

        // On the first pre-draw this listener hides the bar and shows it again only if
        // foot_init_show was true or a show is pending.
        preDrawListener = new WeakPreDrawListener(this);
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    /**
     * The index is an itemViews position for bar items and a menu index for popup rows.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Side padding by item count: 1 gives 99dp, 2 or 3 give 18dp, 5 gives 0, and 4 or any other
     * count (including 0 and more than 5) gives the bar padding dimension plus the curve dimension
     * on curved screens; at density 3.0, 18dp converts to 54px after the float is truncated to
     * int.
     */
    private void setContainerWidth(int count) {
        int paddingLeftAndRight;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        switch (count) {
            case 1:
                paddingLeftAndRight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 99, dm));
                break;
            case 2:
            case 3:
                paddingLeftAndRight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, dm));
                break;
            case 5:
                paddingLeftAndRight = 0;
                break;
            case 4:
            default:
                paddingLeftAndRight = getResources().getDimensionPixelSize(WidgetDimens.os_foot_bar_padding);
                if (OsUtils.isCurvedScreen(appContext)) {
                    paddingLeftAndRight += appContext.getResources().getDimensionPixelSize(WidgetDimens.os_curve_land);
                }
                break;
        }

        // Width is always reset to MATCH_PARENT, so only the padding changes with the count.
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        container.setLayoutParams(lp);

        container.setPadding(paddingLeftAndRight, container.getPaddingTop(), paddingLeftAndRight, container.getPaddingBottom());
    }

    /**
     * A ColorStateList takes the first matching state set, so the pressed or selected entry must
     * come first; the empty set in slot 1 matches every state and supplies the normal colour.
     */
    private void setImageColorStateList(ImageView icon) {
        int[][] state = new int[2][];
        if (isFootActionBar) {
            state[0] = new int[]{android.R.attr.state_pressed};
        } else {
            state[0] = new int[]{android.R.attr.state_selected};
        }
        state[1] = new int[]{};
        int[] colors = new int[]{clickImageColor, normalImageColor};
        ColorStateList colorStateList = new ColorStateList(state, colors);
        icon.setImageTintList(colorStateList);
    }

    /**
     * Rebuilds the bar from scratch: the container, popup titles and popup are cleared before
     * items are added.
     */
    @SuppressLint("RestrictedApi")
    private void setMenu(MenuBuilder menu) {
        container.removeAllViews();
        popupTitles.clear();
        moreMenuPopup = null;
        
        // This is the full menu size, including items that may end up in the popup.
        int visibleCount = menu.size();
        setContainerWidth(visibleCount);
        // Overflow starts when the menu has at least maxVisibleTabCount items; with the default
        // limit 5 and 5 items, items 0 to 3 stay in the bar, "more" is the fifth child and item 4
        // goes to the popup. Outside action-bar mode every item is shown however many there are.
        if (isFootActionBar && visibleCount > (maxVisibleTabCount - 1)) {
            popupStartIndex = maxVisibleTabCount > 5 ? 4 : (maxVisibleTabCount - 1);
            populateItems(menu, popupStartIndex);
            
            moreItemView = createItemFromResId(moreIconRes, appContext.getResources().getString(WidgetStrings.os_foot_opt_bar_more));
            // The popup exists by the time this can be clicked, because setupOverflowMenu runs
            // right after the item is added; the popup's dismiss listener clears the selected
            // state set here.
            moreItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreItemView.setSelected(true);
                    moreMenuPopup.show();
                }
            });
            container.addView(moreItemView);
            
            // setupOverflowMenu recomputes the same start index and builds the popup from the
            // remaining items.
            setupOverflowMenu(menu, visibleCount);
        } else {
            populateItems(menu, visibleCount);
        }
    }

    public final View createItemFromResId(int resId, String title) {
        return createItemView(appContext.getDrawable(resId), title);
    }

    /**
     * Whichever layout is chosen must contain the icon, text and os_fob_layout ids, since they are
     * used without null checks; the layout is forced to vertical orientation.
     */
    public final View createItemView(Drawable imgId, String title) {

        View itemView;
        if (isFootActionBar) {
            itemView = LayoutInflater.from(getContext()).inflate(WidgetLayouts.os_foot_action_bar_item, container, false);
        } else {
            itemView = LayoutInflater.from(getContext()).inflate(PlayerLayouts.custom_os_foot_opt_bar_item, container, false);
        }

        final ImageView icon = itemView.findViewById(WidgetIds.os_foot_opt_bar_item_icon);
        final TextView text = itemView.findViewById(WidgetIds.os_foot_opt_bar_item_text);
        LinearLayout osFobLayout = (LinearLayout) itemView.findViewById(PlayerIds.os_fob_layout);
        osFobLayout.setOrientation(LinearLayout.VERTICAL);
        if (imgId != null) {
            // Mutating the drawable gives it its own state, so the tint set below does not alter
            // other drawables loaded from the same resource.
            imgId.mutate();
            icon.setImageDrawable(imgId);
            setImageColorStateList(icon);
        }
        // With an empty title the text view keeps its inflated text and colour.
        if (!TextUtils.isEmpty(title)) {
            text.setText(title);
            // Action-bar items get a pressed-state colour list; other items start at the normal
            // colour and updateItemSelection switches them between the click and normal colours.
            if (isFootActionBar) {
                int[][] state = new int[2][];
                state[0] = new int[]{android.R.attr.state_pressed};
                state[1] = new int[]{};
                int[] colors = new int[]{clickTextColor, normalTextColor};
                ColorStateList colorStateList = new ColorStateList(state, colors);
                text.setTextColor(colorStateList);
            } else {
                text.setTextColor(normalTextColor);
            }
        }
        return itemView;
    }

    /**
     * Items with a title use the titled layout; untitled items use a layout with no text view, so
     * text lookups on them in updateItemSelection return null and are skipped.
     */
    public final View createImageItemView(final BottomImageBean bottomImageBean) {
        final View itemView;
        final ImageView icon;
        if (!TextUtils.isEmpty(bottomImageBean.title)) {
            itemView = LayoutInflater.from(getContext()).inflate(WidgetLayouts.os_foot_opt_bar_item, container, false);
            icon = itemView.findViewById(WidgetIds.os_foot_opt_bar_item_icon);
            final TextView text = itemView.findViewById(WidgetIds.os_foot_opt_bar_item_text);
            text.setText(bottomImageBean.title);
            text.setTextColor(normalTextColor);
        } else {
            itemView = LayoutInflater.from(getContext()).inflate(VideoLayouts.no_title_item_for_foot_operation_bar, container, false);
            icon = itemView.findViewById(VideoIds.os_foot_opt_bar_item_icon);
        }
        // Start time for the load-time report below; iconUrl must be non-null, since its suffix is
        // checked directly.
        final long start = System.currentTimeMillis();
        // URLs ending in ".svg" load as PictureDrawable through SvgLayerListener; every other URL
        // loads as a Bitmap.
        if (bottomImageBean.iconUrl.endsWith(".svg")) {
            (Glide.with(appContext)
                    .as(PictureDrawable.class)
                    .listener(new SvgLayerListener())
                    .load(bottomImageBean.iconUrl)
                    .placeholder(bottomImageBean.placeholder))
                    .addListener(new RequestListener<PictureDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(PictureDrawable drawable, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Only loads served from the network are reported, as elapsed
                            // milliseconds under the "ott_icon" label; returning false leaves
                            // Glide to update the target as usual.
                            if (dataSource == DataSource.REMOTE) {
                                LoadTimeReporter.report(System.currentTimeMillis() - start, "ott_icon");
                            }
                            return false;
                        }
                    })
                    .into(icon);
        } else {
            (Glide.with(appContext)
                    .asBitmap()
                    .load(bottomImageBean.iconUrl)
                    .placeholder(bottomImageBean.placeholder))
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Same network-only timing report as the SVG path.
                            if (dataSource == DataSource.REMOTE) {
                                LoadTimeReporter.report(System.currentTimeMillis() - start, "ott_icon");
                            }
                            return false;
                        }
                    })
                    .into(icon);
        }
        return itemView;
    }

    /**
     * Any items already in the bar are replaced, because setMenu clears the container first.
     */
    @SuppressLint("RestrictedApi")
    public void inflateMenu(int menuRes) {
        MenuInflater menuInflater = new MenuInflater(getContext());
        MenuBuilder menuBuilder = new MenuBuilder(getContext());
        menuInflater.inflate(menuRes, menuBuilder);
        setMenu(menuBuilder);
    }

    /**
     * Called from the constructor and on every measure pass; a null context does nothing. It sets
     * the minimum height, picks a fallback background colour when there is no background drawable,
     * and on API 30+ curved screens pads the container by rotation.
     */
    public final void applyBarLayout(Context context) {
        if (context != null) {
            setMinimumHeight(getResources().getDimensionPixelSize(WidgetDimens.os_foot_bar_min_height));
            Drawable background = getBackground();
            int left = 0;
            int right = 0;
            if (background == null) {
                if (OsUtils.OS_TYPES[0].equalsIgnoreCase(OsUtils.getOsType())) {
                    backgroundColor = ContextCompat.getColor(context, WidgetColors.os_altitude_quaternary_color);
                } else {
                    backgroundColor = ContextCompat.getColor(context, WidgetColors.os_altitude_primary_color);
                }
            }
            // In portrait rotations both sides get bar padding plus the curve dimension; at 90
            // degrees only the left gets the curve dimension, at 270 only the right, and both
            // landscape cases switch to the curve-landscape minimum height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (OsUtils.isCurvedScreen(appContext)) {
                    int rotation = appContext.getDisplay().getRotation();
                    int defaultLeft = container.getPaddingLeft();
                    int defaultTop = container.getPaddingTop();
                    int defaultRight = container.getPaddingRight();
                    int defaultBottom = container.getPaddingBottom();
                    switch (rotation) {
                        case Surface.ROTATION_0:
                        case Surface.ROTATION_180:
                            left = getResources().getDimensionPixelSize(WidgetDimens.os_foot_bar_padding) + appContext.getResources().getDimensionPixelSize(WidgetDimens.os_curve_land);
                            right = left;
                            break;
                        case Surface.ROTATION_90:
                            left = appContext.getResources().getDimensionPixelSize(WidgetDimens.os_curve_land);
                            right = 0;
                            setMinimumHeight(getResources().getDimensionPixelSize(WidgetDimens.os_foot_bar_min_height_curve_land));
                            break;
                        case Surface.ROTATION_270:
                            left = 0;
                            right = appContext.getResources().getDimensionPixelSize(WidgetDimens.os_curve_land);
                            setMinimumHeight(getResources().getDimensionPixelSize(WidgetDimens.os_foot_bar_min_height_curve_land));
                            break;
                        default:
                            left = defaultLeft;
                            right = defaultRight;
                            break;
                    }

                    container.setPadding(left, defaultTop, right, defaultBottom);
                }
            }
            // The container copies the bar's minimum height, including the curve-landscape value
            // when one was just set.
            container.setMinimumHeight(getMinimumHeight());
        }
    }

    /**
     * Needs a BottomImageBean in the item's tag, which only addItem sets, so untagged items return
     * early; position must be in range whenever the list is not empty.
     */
    public void loadItemIcon(final boolean isSelected, int position, OSMaskImageView osIcon) {
        if (itemViews.size() == 0 || itemViews.get(position).getTag() == null) return;
        final BottomImageBean item = (BottomImageBean) itemViews.get(position).getTag();

        // Selected items load selectedIconUrl; unselected ones load altIconUrl when alternate
        // icons are on and iconUrl otherwise, while the placeholder is only ever the selected or
        // the normal one.
        final long start = System.currentTimeMillis();
        (Glide.with(appContext)
                .asBitmap()
                .load(isSelected ? item.selectedIconUrl : (useAltIcon ? item.altIconUrl : item.iconUrl))
                .placeholder(isSelected ? item.selectedPlaceholder : item.placeholder))
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                     Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                                     Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Same network-only load-time report as in createImageItemView.
                        if (dataSource == DataSource.REMOTE) {
                            LoadTimeReporter.report(System.currentTimeMillis() - start, "ott_icon");
                        }
                        return false;
                    }
                }).into(osIcon);
    }

    /**
     * Measures each adapter row with unconstrained specs and returns the widest, capped at
     * maxAllowed; with a cap of 540, rows of 120 and 300 give 300, and any row of 540 or more
     * returns 540 at once without measuring the rest.
     */
    public final int measureMaxItemWidth(ListAdapter adapter, int maxAllowed) {
        int widthMS = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMS = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int max = 0;
        View itemView = null;
        int prevType = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            // A convert view is reused only while the view type stays the same, so the adapter
            // never gets a view of the wrong type.
            if (type != prevType) {
                itemView = null;
                prevType = type;
            }

            itemView = adapter.getView(i, itemView, null);
            itemView.measure(widthMS, heightMS);

            int width = itemView.getMeasuredWidth();
            if (width >= maxAllowed) {
                max = maxAllowed;
                break;
            }
            if (width > max) {
                max = width;
            }
        }
        return max;
    }

    /**
     * Fades alpha from 0 to 1 over 150 ms; onAnimationStart makes the bar visible and re-registers
     * the pre-draw listener, and when that pass calls showWithFade again the call returns because
     * animationRunning is still set.
     */
    public final void startShowAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        animator.setInterpolator(new CubicBezierInterpolator(0.33f, 0.0f, 0.66F, 1.0F));
        animator.setDuration(150);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animationRunning = false;
                showPending = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setVisibility(View.VISIBLE);
                getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
        });
        animator.start();
    }

    /**
     * Both flags are set before the animation starts, and only the end callback clears them, so
     * calls during the fade have no effect.
     */
    public void showWithFade() {
        if (animationRunning || showPending) return;
        animationRunning = true;
        showPending = true;
        startShowAnimation();
    }

    /**
     * Out-of-range positions are ignored. The view is removed from both itemViews and the
     * container at the same index, then listeners are rebound so later items report their new
     * index; removing 1 of 4 makes former items 2 and 3 report 1 and 2.
     */
    public void removeItem(int position) {
        if (itemViews == null || itemViews.size() <= position) return;
        itemViews.remove(itemViews.get(position));
        container.removeViewAt(position);
        rebindItemClickListeners();
        requestLayout();
        invalidate();
    }

    /**
     * Each listener captures the index current at bind time; with no click listener set, a click
     * changes nothing, not even the selection. The callback runs before the selection update,
     * which is non-animated in action-bar mode and animated otherwise.
     */
    public void rebindItemClickListeners() {
        for (int i = 0; i < itemViews.size(); i++) {
            final int position = i;
            itemViews.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position);
                        if (isFootActionBar) {
                            setItemSelectState(position);
                        } else {
                            updateItemSelection(position, true);
                        }
                    }
                }
            });
        }
    }

    public final void computeBackgroundAlpha() {
        int alpha = Color.alpha(backgroundColor);
        alpha *= blurAlpha;
        int blurColor = Color.argb(alpha, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor));
    }

    /**
     * Builds the overflow popup from popupTitles, so the titles must be filled first; content
     * width is the widest row capped at half the screen, for example 540 on a 1080-pixel screen.
     */
    public final void setupPopup() {
        PopupAdapter adapter = new PopupAdapter();
        moreMenuPopup = new ListPopupWindow(getContext(), null, 0, WidgetStyles.OsFootOptPopupStyle);
        moreMenuPopup.setAdapter(adapter);
        int contentWidth = measureMaxItemWidth(adapter, screenWidth / 2);
        moreMenuPopup.setContentWidth(contentWidth);
        moreMenuPopup.setModal(true);
        moreMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                moreItemView.setSelected(false);
            }
        });
        moreMenuPopup.setAnchorView(container);
        moreMenuPopup.setDropDownGravity(Gravity.END);
        int orientation = getResources().getConfiguration().orientation;
        // In landscape on API 29+, posting waits until the view can report its display; the popup
        // then shifts left by the cutout's right safe inset.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            post(new Runnable() {
                @Override
                public void run() {
                    Display d = getDisplay();
                    if (d == null || d.getCutout() == null) return;
                    int off = d.getCutout().getSafeInsetRight();
                    moreMenuPopup.setHorizontalOffset(-off);
                }
            });
        }

        // On API 30+ curved screens, the background and extra width depend on rotation: both
        // landscape rotations add the landscape offset, and any other rotation adds the portrait
        // offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && OsUtils.isCurvedScreen(appContext)) {
            Drawable background;
            int offset;
            switch (appContext.getDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    background = ContextCompat.getDrawable(appContext, PlayerDrawables.os_foot_opt_popup_background_curse_90);
                    offset = appContext.getResources().getDimensionPixelSize(WidgetDimens.os_curse_offset_land);
                    break;
                case Surface.ROTATION_270:
                    background = ContextCompat.getDrawable(appContext, PlayerDrawables.os_foot_opt_popup_background_curse_270);
                    offset = appContext.getResources().getDimensionPixelSize(WidgetDimens.os_curse_offset_land);
                    break;
                case Surface.ROTATION_0:
                case Surface.ROTATION_180:
                default:
                    background = ContextCompat.getDrawable(appContext, PlayerDrawables.os_foot_opt_popup_background_curse_0_180);
                    offset = appContext.getResources().getDimensionPixelSize(WidgetDimens.os_curse_offset_portrait);
                    break;
            }
            moreMenuPopup.setContentWidth(contentWidth + offset);
            moreMenuPopup.setBackgroundDrawable(background);
        }
    }

    /**
     * An index outside the list falls back to 0. The icon view must be an OSMaskImageView, since
     * it is cast without a check.
     */
    public final void updateItemSelection(int currentSelect, boolean needAnim) {
        if (itemViews == null) return;
        if (currentSelect < 0 || currentSelect >= itemViews.size()) {
            currentSelect = 0;
        }
        for (int i = 0; i < itemViews.size(); i++) {
            final TextView text = itemViews.get(i).findViewById(WidgetIds.os_foot_opt_bar_item_text);
            final OSMaskImageView image = itemViews.get(i).findViewById(WidgetIds.os_foot_opt_bar_item_icon);
            ViewGroup linearLayout = itemViews.get(i).findViewById(WidgetIds.os_fob_layout);
            final ImageView osMaskImage = itemViews.get(i).findViewById(PlayerIds.custom_os_foot_opt_bar_item_image);
            if (i == currentSelect) {
                // An item that is already selected is skipped, and later items are still
                // updated.
                if (image.isSelected() || image.isSelectedAnimRunning()) continue;
                // With animation, the icon runs its selected animation; without it, the icon is
                // set selected at once. The icon is then reloaded with the selected URL.
                if (needAnim) {
                    image.setSelectedAnim(true, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                        }
                    });
                    if (text != null) {
                        text.setTextColor(clickTextColor);
                    }
                } else {
                    // In action-bar mode this return, and the one in the other branch, end the
                    // method at the first item reached, so only the pressed-state colour lists
                    // from createItemView apply; the one exception is index 0 selected with
                    // animation, which updates item 0 and then stops at item 1.
                    if (isFootActionBar) return;
                    image.setSelected(true);
                    if (text != null) {
                        text.setTextColor(clickTextColor);
                    }
                }
                loadItemIcon(true, i, image);
            } else {
                if (isFootActionBar) return;
                if (text != null) {
                    text.setTextColor(normalTextColor);
                }
                // A running selected animation is cancelled, while a finished one is animated
                // back; the item is then forced unselected and reloads its normal or alternate
                // icon.
                if (image.isSelectedAnimRunning()) {
                    image.cancelSelectedAnim();
                } else if (image.isSelected()) {
                    image.setSelectedAnim(false);
                }
                image.setSelected(false);
                loadItemIcon(false, i, image);
            }
            // The mask image shows only when TabImageHelper is enabled and this item is selected
            // or animating; it then hides the icon-and-text layout with INVISIBLE, so the item
            // keeps its size.
            boolean selected = image.isSelected() || image.isSelectedAnimRunning();
            boolean showMaskImage = (TabImageHelper.isEnabled(appContext) && selected);
            if (osMaskImage != null) {
                osMaskImage.setVisibility(showMaskImage ? VISIBLE : GONE);
                if (osMaskImage.getVisibility() == View.VISIBLE) {
                    linearLayout.setVisibility(View.INVISIBLE);
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                // Every item's mask view loads the image for currentSelect, not for its own index.
                Glide.with(this).load(TabImageHelper.getImage(currentSelect, appContext)).into(osMaskImage);
            }
        }
    }

    /**
     * Titles come from menu items start through visibleCount minus 1, so the popup row for menu
     * item i is i minus start; with 6 items and start 4, rows 0 and 1 hold items 4 and 5 and both
     * are enabled.
     */
    @SuppressLint("RestrictedApi")
    public final void setupOverflowMenu(MenuBuilder menu, int visibleCount) {
        popupItemFlags = new boolean[visibleCount];
        final int start = maxVisibleTabCount > 5 ? 4 : (maxVisibleTabCount - 1);
        popupStartIndex = start;
        for (int i = start; i < visibleCount; i++) {
            MenuItem item = menu.getItem(i);
            popupTitles.add(item.getTitle().toString());
            popupItemFlags[i - popupStartIndex] = true;
        }
        // Called after the titles are filled, so the width measurement sees every row.
        setupPopup();
    }

    /**
     * Padding follows the container's child count, which includes the "more" item in overflow
     * mode; an open popup is dismissed, since its anchor geometry may have changed.
     */
    public void refreshLayoutOnChange() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        int items = container.getChildCount();
        setContainerWidth(items);

        final ListPopupWindow popup = moreMenuPopup;
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public final void setItemEnabled(View itemView, boolean enabled) {
        if (itemView != null) {
            itemView.setEnabled(enabled);
            // Disabled items are dimmed to 40% opacity, as well as no longer taking clicks.
            itemView.setAlpha(enabled ? 1.0f : 0.4f);
        }
    }

    /**
     * With overflow, the child count includes the "more" item, so one is subtracted: 4 items plus
     * "more" (5 children) and 2 popup titles give 5 + 2 - 1 = 6.
     */
    public int getItemCount() {
        return popupTitles.size() > 0 ? container.getChildCount() + popupTitles.size() - 1 : container.getChildCount();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshLayoutOnChange();
        // A show still pending when the configuration changes gets the pre-draw listener back, so
        // hiding and fading run again after the new layout.
        if (showPending) {
            getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the draw listener from the observed view while its tree is still reachable.
        unregisterDrawListener();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-running the bar layout on each measure picks up rotation changes on curved screens.
        applyBarLayout(getContext());
    }

    /**
     * The tag is what loadItemIcon reads for icon URLs; padding is recomputed from the new item
     * count.
     */
    public void addItem(BottomImageBean bottomImageBean, int position) {
        View view = createImageItemView(bottomImageBean);
        view.setTag(bottomImageBean);
        insertItemView(view, position);
        setContainerWidth(itemViews.size());
    }

    /**
     * The click listener captures the position passed in, so callers must pass the index the view
     * gets in itemViews; both callers pass their loop index after clearing the list.
     */
    public final void appendItemView(View itemView, final int position) {
        itemViews.add(itemView);
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                    if (isFootActionBar) {
                        setItemSelectState(position);
                    } else {
                        updateItemSelection(position, true);
                    }
                }
            }
        });
        container.addView(itemView);
    }

    /**
     * Only itemViews is cleared here; the container must already be empty, as setMenu makes it.
     * Every menu item needs a title, since it is converted to a string.
     */
    @SuppressLint("RestrictedApi")
    public final void populateItems(MenuBuilder menu, int visibleCount) {
        itemViews.clear();
        for (int i = 0; i < visibleCount; i++) {
            MenuItem item = menu.getItem(i);
            View itemView = createItemView(item.getIcon(), item.getTitle().toString());
            appendItemView(itemView, i);
        }
    }

    /**
     * Maps 0–255 to a fraction, so 128 gives about 0.502; values outside the range leave the old
     * value.
     */
    public void setBlurAlp(@IntRange(from = 0, to = 255) int blurAlpha) {
        if (blurAlpha >= 0 && blurAlpha <= 255) {
            this.blurAlpha = blurAlpha * 1.0f / 255;
        }
    }

    /**
     * Resolves through setContainerBackgroundNoOverlay.
     */
    public void setContainerBackground(@ColorRes int res) {
        setContainerBackgroundNoOverlay(res);
    }

    /**
     * Stores and applies the colour; the blur alpha is recomputed only while a draw listener is
     * registered on an observed view.
     */
    public void setContainerBackgroundColor(@ColorInt int resColor) {
        this.backgroundColor = resColor;
        setBackgroundColor(resColor);

        if (observedView == null || drawListener == null) return;
        computeBackgroundAlpha();
    }

    /**
     * A resource of 0 is ignored; only the bottom operate-bar colour resource is applied as given,
     * and every other resource gives the transparent colour.
     */
    public void setContainerBackgroundNoOverlay(@ColorRes int res) {
        if (res == 0) return;
        if (PlayerColors.online_video_bottom_player_operate_bar == res) {
            setContainerBackgroundColor(appContext.getResources().getColor(res));
        } else {
            setContainerBackgroundColor(appContext.getResources().getColor(PlayerColors.transparent));
        }
    }

    /**
     * Affects only colours applied later by createItemView or updateItemSelection; colour lists
     * already on action-bar items keep the old value.
     */
    public void setFootOptBarClickTextColor(@ColorInt int clickTextColor) {
        this.clickTextColor = clickTextColor;
    }

    public void setFootOptBarTextColor(@ColorInt int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setImageList(List<BottomImageBean> list) {
        imageList = list;
        setImageItems(list);
    }

    /**
     * Does nothing when no badge can be had; the badge shows only when redPointState is true and
     * number is above 0, and the number is written only while it shows.
     */
    public void setItemRedPointState(int position, boolean redPointState, int redPointType, int number) {
        BadgeView tv = getBadgeView(position);
        if (tv == null)
            return;
        if (tv.getRedPointType() != redPointType) {
            tv.setRedPointType(redPointType);
        }
        tv.setVisibility((number > 0 && redPointState) ? VISIBLE : GONE);
        if (tv.getVisibility() == VISIBLE) {
            tv.setBadgeNumber(number);
        }
    }

    /**
     * Non-animated selection; see updateItemSelection for how action-bar mode is handled.
     */
    public void setItemSelectState(int position) {
        updateItemSelection(position, false);
    }

    public void setOnFootOptBarClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * count must not exceed the list size; items get listeners for their index but no tag, so
     * loadItemIcon skips them.
     */
    public final void populateItemsFrom(List<BottomImageBean> images, int count) {
        itemViews.clear();
        for (int i = 0; i < count; i++) {
            BottomImageBean item = images.get(i);
            View itemView = createImageItemView(item);
            appendItemView(itemView, i);
        }
    }

    /**
     * After insertion every listener is rebound, because items after position move up one index;
     * the container insert at the same position keeps both in step.
     */
    public final void insertItemView(View itemView, int position) {
        itemViews.add(position, itemView);
        for (int i = 0; i < itemViews.size(); i++) {
            final int itemIndex = i;
            itemViews.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(itemIndex);
                        if (isFootActionBar) {
                            setItemSelectState(itemIndex);
                        } else {
                            updateItemSelection(itemIndex, true);
                        }
                    }
                }
            });
        }
        container.addView(itemView, position);
    }

    /**
     * The open popup is dismissed before its reference is dropped. This path builds no overflow,
     * so every image gets an item whatever maxVisibleTabCount is.
     */
    public void setImageItems(List<BottomImageBean> images) {
        final ListPopupWindow popup = moreMenuPopup;
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        container.removeAllViews();
        popupTitles.clear();
        itemViews.clear();
        moreMenuPopup = null;

        // update container
        int visibleCount = images.size();
        setContainerWidth(visibleCount);

        populateItemsFrom(images, visibleCount);
    }

    public void setUseAltIcon(boolean useAltIcon, int selectPos) {
        this.useAltIcon = useAltIcon;
        // Unselected text switches between tabTextColor and the constructor's colour before
        // reselecting, so the reselection paints with the new colour.
        normalTextColor = useAltIcon ? tabTextColor : unselectedTextColor;
        // An item at selectPos that is already selected is skipped by updateItemSelection, so only
        // the other items reload their icons.
        setItemSelectState(selectPos); // force icon image re-draw
    }

    /**
     * Both references must be set; drawListener is cleared after removal so a second call returns
     * early.
     */
    public final void unregisterDrawListener() {
        if (observedView == null || drawListener == null) {
            return;
        }
        final ViewTreeObserver vto = observedView.getViewTreeObserver();
        vto.removeOnDrawListener(drawListener);
        drawListener = null;
    }

    /**
     * Returns null in action-bar mode or for an index out of range. The ViewStub is inflated on
     * the first call and the BadgeView is cached in the text view's tag, because a ViewStub leaves
     * the hierarchy once inflated and cannot be found or inflated again.
     */
    @Nullable
    public BadgeView getBadgeView(int position) {
        if (itemViews == null || isFootActionBar) {
            return null;
        }

        int size = itemViews.size();
        if (position < 0 || position > (size - 1)) return null;

        BadgeView addLineIconImv = null;
        TextView textView = itemViews.get(position).findViewById(WidgetIds.os_foot_opt_bar_item_text);
        if (textView.getTag() == null) {
            ViewStub stub = itemViews.get(position).findViewById(WidgetIds.os_stub_fpb_red_point);
            addLineIconImv = (BadgeView) stub.inflate();
            textView.setTag(addLineIconImv);
        } else {
            Object tag = textView.getTag();
            if (tag instanceof BadgeView) {
                addLineIconImv = (BadgeView) tag;
            }
        }
        return addLineIconImv;
    }

    /**
     * X is relative to the item's parent and includes translation, so the result is in the
     * container's coordinates; index must be in range.
     */
    public int getItemCenterX(int index) {
        View item = itemViews.get(index);
        return (int) item.getX() + item.getWidth() / 2;
    }

    /**
     * Supplies popup rows from popupTitles, with enabled state from popupItemFlags.
     */
    public class PopupAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return popupTitles.size();
        }

        @Override
        public Object getItem(int position) {
            return popupTitles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled row through its ViewHolder tag. The click reports position plus
         * popupStartIndex, so with start 4, row 1 reports menu index 5, and the popup is dismissed
         * even when no listener is set.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(WidgetLayouts.os_foot_opt_bar_popup_item, parent, false);
                vh = new ViewHolder();
                vh.setTextView((TextView) convertView.findViewById(WidgetIds.os_foot_opt_bar_popup_item_text));
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            vh.getTextView().setText(popupTitles.get(position));
            setItemEnabled(convertView, popupItemFlags[position]);

            final int index = position + popupStartIndex;
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(index);
                    }
                    moreMenuPopup.dismiss();
                }
            });
            return convertView;
        }

        public class ViewHolder {
            private TextView textView;

            public TextView getTextView() {
                return textView;
            }

            public void setTextView(TextView textView) {
                this.textView = textView;
            }
        }
    }

    /**
     * Holds the bar through a WeakReference, so the observer's registration alone does not keep
     * the bar reachable.
     */
    public static class WeakPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        public final WeakReference<CustomFootOperationBar> barRef;

        public WeakPreDrawListener(CustomFootOperationBar bar) {
            this.barRef = new WeakReference<>(bar);
        }

        /**
         * Removes itself first, so each registration runs once. The bar is then moved down by its
         * measured height and hidden, and shown with a fade only if foot_init_show was true or a
         * show is pending; returning true lets the frame draw.
         */
        @Override
        public boolean onPreDraw() {
            CustomFootOperationBar bar = barRef.get();
            if (bar != null) {
                bar.getViewTreeObserver().removeOnPreDrawListener(this);

                bar.offsetTopAndBottom(bar.getMeasuredHeight());
                bar.setVisibility(View.GONE);

                if (bar.initiallyShown || bar.showPending) {
                    bar.setVisibility(View.VISIBLE);
                    bar.showWithFade();
                }
            }

            return true;
        }
    }
}
