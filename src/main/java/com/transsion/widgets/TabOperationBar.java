/*
 * A bottom or side tab bar that builds one item view per menu entry and lays the items out for
 * fold or non-fold screens and portrait or landscape. The constructor reads styled attributes and
 * theme colours, sets dimensions, then inflates the header and menu. Each item is created by
 * createItemView, placed by layoutItem and wired by addItem, which reports its index through
 * OnItemClickListener. In foot-action-bar mode, entries beyond the visible limit go into a
 * ListPopupWindow opened by a "more" item. PopupAdapter reports those rows with their menu index.
 * A one-shot PreDrawListener pushes the bar below its slot and decides whether it starts visible.
 */
package com.transsion.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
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
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import com.transsion.utils.BaseConstant;
import com.transsion.components.utils.DimenUtils;
import com.transsion.widgetslib.view.BadgeView;
import com.transsion.widgetslib.widget.OSMaskImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import osutils.OsUtils;

import res.R;

public class TabOperationBar extends FrameLayout {

    /**
     * Read by PreDrawListener and onConfigurationChanged. When true, the bar is made visible after
     * the pre-draw pass, and the pre-draw listener is registered again after each configuration
     * change.
     */
    public boolean pendingPreDraw = false;
    public boolean attached = false;
    public boolean initShow = false;
    /**
     * Registered once in the constructor, and again on configuration change when pendingPreDraw is
     * set. It removes itself on its first call.
     */
    public final PreDrawListener preDrawHandler;
    public OnItemClickListener clickListener;
    public OnHeadClickListener headClickListener;
    public LinearLayout container;
    /**
     * Titles of the menu entries shown in the overflow popup, in menu order starting at
     * moreStartIndex. The list is non-empty only while a "more" item sits in the container, which
     * getItemCount relies on.
     */
    public List<String> popupItems;
    public ListPopupWindow popupWindow;
    /**
     * Hit-area widening for items, in pixels, computed from 12dp and 6dp at the end of the
     * constructor. The runnables posted by setTouchArea read them later, after the constructor has
     * returned.
     */
    public final int touchPaddingH;
    public final int touchPaddingV;
    public Context context;
    /**
     * Compared against the configuration in updateOrientation, so items are re-laid out only when
     * the orientation actually flips. It also selects the landscape padding and margin values in
     * setContainerWidth and layoutItem.
     */
    public boolean landscape;

    //foot op bar
    @Nullable
    public View headView;
    public boolean changeImageColor = true;
    /**
     * Root views of the visible items only; the "more" item is not included. The list index is the
     * position passed to the click listener, and it matches the item's index among the container's
     * children.
     */
    public List<View> itemViews = new ArrayList<>();
    /**
     * Enabled flag per overflow popup row, indexed by popup position (menu index minus
     * moreStartIndex), and read by PopupAdapter.getView.
     */
    public boolean[] itemEnabled;
    public int itemHeight;
    public int expandedWidth;
    public int itemBottomMargin;
    public int itemBottomMarginLandscape;
    public int barTopPadding;
    public int itemPaddingStart;
    public int screenWidth;
    /**
     * FOLD lays items out in a horizontal row with equal weights; any other type gives a
     * fixed-width vertical column (see setContainerWidth and layoutItem).
     */
    public BaseConstant.SCREEN_TYPE screenType = BaseConstant.DEFAULT_SCREEN_TYPE;

    /**
     * Base colour for the gradient built by applyGradientBackground. refreshLayout sets it from
     * the theme when the bar has no background of its own.
     */
    public int containerColor;
    /**
     * Fraction (0..1) applied to containerColor's alpha at the top of the gradient; set from a
     * 0..255 value by setBlurAlp.
     */
    public float blurAlpha = 0.9f;

    /**
     * Inner layout of the "more" item. It is marked selected while the popup shows and cleared by
     * the popup's dismiss listener.
     */
    public View moreView;

    public boolean footActionBar;

    public int iconTintColor = Color.WHITE;

    /**
     * The click colours are used for the pressed state (foot action bar) or selected state (tab
     * bar) in the colour state lists, and as the selected text colour in selectItem.
     */
    public int clickImageColor;
    public int normalImageColor;
    public int clickTextColor;
    public int textColor;
    /**
     * Set when the matching XML attribute is present; the attribute value then replaces the
     * theme-derived colour.
     */
    public boolean hasNormalImageColor;
    public boolean hasClickImageColor;
    public boolean hasUnusedFlag;

    /**
     * Largest number of slots in foot-action-bar mode, the "more" item included, clamped to at
     * least 3 in the constructor.
     */
    public int maxVisibleCount;
    /**
     * First menu index that goes to the popup: 4 when maxVisibleCount exceeds 5, otherwise
     * maxVisibleCount - 1. For example, a value of 3 gives 2 visible items plus "more".
     */
    public int moreStartIndex;
    public int itemBackgroundRes;
    public int moreIconRes;

    public View gradientView;
    public ViewTreeObserver.OnDrawListener drawListener;

    public TabOperationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Cached for setupPopup, which caps the popup width at half of it. refresh re-reads it
        // after configuration changes.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        LayoutInflater.from(context).inflate(R.layout.tab_opt_bar_root, this);
        container = findViewById(R.id.os_foot_opt_bar_container);
        popupItems = new ArrayList<>();
        // Kept open until the end of the constructor, because the header, menu and initial-show
        // attributes are read after the colour and dimension setup.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabOperationBar);
        screenType = DimenUtils.getScreenType(context);
        footActionBar = ta.getBoolean(R.styleable.TabOperationBar_isFootActionBar, false);
        changeImageColor = ta.getBoolean(R.styleable.TabOperationBar_foot_need_change_img_color, false);
        itemBackgroundRes = ta.getResourceId(R.styleable.TabOperationBar_foot_item_background, R.drawable.os_foot_option_bar_item_bg);
        iconTintColor = ta.getColor(R.styleable.TabOperationBar_foot_item_icon_tint, ContextCompat.getColor(this.context, R.color.os_fill_icon_primary_color));

        // Theme attributes supply the fallback click text colour and the icon of the "more" item.
        // The array is recycled immediately after.
        TypedArray themeAttrs = context.obtainStyledAttributes(new int[]{R.attr.os_platform_basic_color, R.attr.os_foot_more});
        int normalTextColor = themeAttrs.getColor(0, getResources().getColor(R.color.os_platform_basic_color_hios));
        moreIconRes = themeAttrs.getResourceId(1, R.drawable.os_ic_foot_more_hios);
        themeAttrs.recycle();

        // In foot-action-bar mode, the pressed colours are the normal icon and text colours with
        // alpha forced to 51 of 255, keeping their RGB.
        if (footActionBar) {

            normalImageColor = ContextCompat.getColor(this.context, R.color.os_fill_icon_primary_color);
            int alpha = 51; //20%
            int red = Color.red(normalImageColor);
            int green = Color.green(normalImageColor);
            int blue = Color.blue(normalImageColor);
            clickImageColor = Color.argb(alpha, red, green, blue);

            textColor = ContextCompat.getColor(this.context, R.color.os_text_primary_color);
            red = Color.red(textColor);
            green = Color.green(textColor);
            blue = Color.blue(textColor);
            clickTextColor = Color.argb(alpha, red, green, blue);

        } else {

            clickTextColor = ContextCompat.getColor(this.context, R.color.os_text_primary_color);

            String theme = OsUtils.getOsType();
            if (OsUtils.OS_TYPES[1].equalsIgnoreCase(theme)) {
                clickImageColor = ContextCompat.getColor(this.context, R.color.os_fill_icon_toggle_color);
                normalImageColor = ContextCompat.getColor(this.context, R.color.os_fill_icon_secondary_color);
                textColor = ContextCompat.getColor(this.context, R.color.os_text_tertiary_color);
            } else if (OsUtils.OS_TYPES[0].equalsIgnoreCase(theme)) {
                clickImageColor = ContextCompat.getColor(this.context, R.color.os_fill_icon_tertiary_color);
                normalImageColor = ContextCompat.getColor(this.context, R.color.os_fill_icon_quaternary_color);
                textColor = ContextCompat.getColor(this.context, R.color.os_text_quinary_color);
            } else {
                clickImageColor = OsUtils.getAccentColor(this.context);
                normalImageColor = ContextCompat.getColor(this.context, R.color.os_fill_icon_secondary_color);
                clickTextColor = OsUtils.getAccentColor(this.context);
                textColor = ContextCompat.getColor(this.context, R.color.os_text_tertiary_color);
            }
        }

        // Explicit XML colours override whatever the mode and theme chose above. The assignment
        // inside each condition also records whether the attribute was present.
        if (hasClickImageColor = ta.hasValue(R.styleable.TabOperationBar_foot_click_image_color)) {
            clickImageColor = ta.getColor(R.styleable.TabOperationBar_foot_click_image_color, -1);
        }

        if (hasNormalImageColor = ta.hasValue(R.styleable.TabOperationBar_foot_normal_image_color)) {
            normalImageColor = ta.getColor(R.styleable.TabOperationBar_foot_normal_image_color, -65536);
        }

        if (hasUnusedFlag = ta.hasValue(R.styleable.TabOperationBar_foot_text_color)) {
            textColor = ta.getColor(R.styleable.TabOperationBar_foot_text_color, getResources().getColor(R.color.os_text_secondary_color));
        }

        if (ta.hasValue(R.styleable.TabOperationBar_foot_click_text_color)) {
            clickTextColor = ta.getColor(R.styleable.TabOperationBar_foot_click_text_color, normalTextColor);
        }

        // Defaults to 5; anything below 3 is raised to 3. For example, 2 becomes 3, which gives
        // moreStartIndex 2.
        maxVisibleCount = ta.getInt(R.styleable.TabOperationBar_foot_max_visible_tab_count, 5);
        if (maxVisibleCount < 3) {
            maxVisibleCount = 3;
        }

        // Runs before initDimens, but itemViews is still empty here, so updateOrientation only
        // records the orientation and no item is laid out with zero dimensions.
        refreshLayout(context);

        // Must precede inflateMenu: setContainerWidth and layoutItem read expandedWidth,
        // barTopPadding, itemHeight and the margins set here.
        initDimens();

        //head view
        int headLayout = ta.getResourceId(R.styleable.TabOperationBar_foot_opt_headerLayout, 0);
        // A zero resource id means no header layout was given.
        if (headLayout != 0) {
            setHeadLayout(headLayout);
        }
        if (ta.hasValue(R.styleable.TabOperationBar_foot_opt_menu)) {
            inflateMenu(ta.getResourceId(R.styleable.TabOperationBar_foot_opt_menu, 0));
        }
        initShow = ta.getBoolean(R.styleable.TabOperationBar_foot_init_show, false);
        ta.recycle();
        // Listens through a weak reference, so the view tree observer does not keep this bar
        // alive.
        preDrawHandler = new PreDrawListener(this);
        getViewTreeObserver().addOnPreDrawListener(preDrawHandler);
        setClickable(true);
        // Float results are truncated to whole pixels. For example, 12dp at density 2.75 gives
        // 33px.
        touchPaddingH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        touchPaddingV = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    }

    /**
     * The clicked view is not used; only the header listener, if set, is told.
     */
    private void notifyHeadClick(View v) {
        if (headClickListener != null) {
            headClickListener.onHeadClick();
        }
    }

    /**
     * Chooses the container's horizontal padding from the item count and orientation, then sets
     * the container's orientation, size and top padding for the screen type. For example, 3 items
     * in portrait give 18dp per side, which is 54px at density 3. Counts of 0 or above 5 use the
     * bar padding dimension, widened on curved screens. The existing bottom padding is always
     * kept.
     */
    private void setContainerWidth(int itemCount) {
        int horizontal;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        switch (itemCount) {
            case 1:
                horizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, landscape ? 210 : 99, dm);
                break;
            case 2:
                horizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, landscape ? 48.66f : 18, dm);
                break;
            case 3:
                horizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, landscape ? 16.66f : 18, dm);
                break;
            case 4:
                horizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, landscape ? 16.66f : 16, dm);
                break;
            case 5:
                horizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, landscape ? 17.66f : 10, dm);
                break;
            default:
                horizontal = getResources().getDimensionPixelSize(R.dimen.os_foot_bar_padding);
                if (OsUtils.isCurvedScreen(context)) {
                    //Add tracking waist padding
                    horizontal += context.getResources().getDimensionPixelSize(R.dimen.os_curve_land);
                }
                break;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        // Non-fold screens stack items in a column of expandedWidth with barTopPadding above them.
        // Fold screens put them in a full-width row with no top padding.
        container.setOrientation(screenType == BaseConstant.SCREEN_TYPE.FOLD ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (screenType != BaseConstant.SCREEN_TYPE.FOLD) {
            layoutParams.width = expandedWidth;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            container.setPadding(horizontal, barTopPadding, horizontal, container.getPaddingBottom());
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            container.setPadding(horizontal, 0, horizontal, container.getPaddingBottom());
        }
        container.setLayoutParams(layoutParams);
    }

    public final View createItemWithRes(int drawId, String title) {
        return createItemView(context.getDrawable(drawId), title);
    }

    /**
     * Colour lists return the colour of the first state set that matches, so the empty set, which
     * matches every state, must come last as the default.
     */
    private void setImageColorStateList(ImageView imageView) {
        int[][] states = new int[2][];
        if (footActionBar) {
            states[0] = new int[]{android.R.attr.state_pressed};
        } else {
            states[0] = new int[]{android.R.attr.state_selected};
        }
        states[1] = new int[]{};
        int[] colors = new int[]{clickImageColor, normalImageColor};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        imageView.setImageTintList(colorStateList);
    }

    @SuppressLint("RestrictedApi")
    private void setMenu(MenuBuilder menuBuilder) {
        container.removeAllViews();
        popupItems.clear();
        popupWindow = null;
        int itemCount = menuBuilder.size();
        // Passes the full menu size, so a menu of 7 gets the default padding even though 5 views
        // are added.
        setContainerWidth(itemCount);
        if (footActionBar && itemCount > maxVisibleCount - 1) {
            moreStartIndex = maxVisibleCount > 5 ? 4 : (maxVisibleCount - 1);
            addItemsFromMenu(menuBuilder, moreStartIndex);
            // more
            String title = context.getResources().getString(R.string.os_foot_opt_bar_more);
            // The "more" item is built like the others but not passed to addItem, so it is absent
            // from itemViews and has no widened touch area.
            View view = createItemWithRes(moreIconRes, title);
            moreView = view.findViewById(R.id.os_fob_layout);
            moreView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreView.setSelected(true);
                    popupWindow.show();
                }
            });
            container.addView(view);
            // Must run after the "more" click listener is set up, because that listener calls show
            // on the popup created here.
            buildOverflowItems(menuBuilder, itemCount);
        } else {
            addItemsFromMenu(menuBuilder, itemCount);
        }
    }

    /**
     * Create action bar tab item view
     */
    public final View createItemView(Drawable icon, String text) {
        // Foot-action-bar mode and tab mode use different item layouts. Both must contain the
        // icon, text and os_fob_layout ids used below and in layoutItem.
        View view;
        if (footActionBar) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.tab_opt_action_bar_item, container, false);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.tab_opt_bar_item, container, false);
        }
        ImageView imageView = view.findViewById(R.id.os_foot_opt_bar_item_icon);
        TextView textView = view.findViewById(R.id.os_foot_opt_bar_item_text);
        if (icon != null) {
            // Mutating first means the tint applied through the ImageView does not change other
            // drawables that share this drawable's constant state.
            icon.mutate();
            imageView.setImageDrawable(icon);
            setImageColorStateList(imageView);
        }
        // An empty or null title leaves the text view unset. In tab mode the text starts with the
        // plain colour, and selectItem switches it on selection.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            if (footActionBar) {
                int[][] states = new int[2][];
                states[0] = new int[]{android.R.attr.state_pressed};
                states[1] = new int[]{};
                int[] colors = new int[]{clickTextColor, textColor};
                ColorStateList colorStateList = new ColorStateList(states, colors);
                textView.setTextColor(colorStateList);
            } else {
                textView.setTextColor(this.textColor);
            }
        }

        // Layout depends on the current screen type and orientation, so this must be called again
        // when either changes (see updateOrientation and setScreenType).
        layoutItem(view);

        return view;
    }

    /**
     * Registers an item under a fixed position and appends it to the container. The click handler
     * captures that position, so after removals rebindItemClicks must rewire it. Selection runs
     * only when a listener is set.
     */
    public final void addItem(View item, final int position) {
        itemViews.add(item);
        View view = item.findViewById(R.id.os_fob_layout);
        setTouchArea(view, item, false);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                    if (footActionBar) {
                        setItemSelectState(position);
                    } else {
                        selectItem(position, true);
                    }
                }
            }
        });
        container.addView(item);
    }

    @SuppressLint("RestrictedApi")
    public final void addItemsFromMenu(MenuBuilder menuBuilder, int itemCount) {
        itemViews.clear();
        for (int i = 0; i < itemCount; i++) {
            MenuItem menuItem = menuBuilder.getItem(i);
            View view = createItemView(menuItem.getIcon(), menuItem.getTitle().toString());
            addItem(view, i);
        }
    }

    @SuppressLint("RestrictedApi")
    public void inflateMenu(int menuRes) {
        MenuBuilder menuBuilder = new MenuBuilder(getContext());
        new MenuInflater(getContext()).inflate(menuRes, menuBuilder);
        setMenu(menuBuilder);
    }

    /**
     * Also called from onMeasure, so its padding overrides those from setContainerWidth on curved
     * screens. On API 30+ curved screens, rotation 90 pads only the left edge, 270 only the right,
     * and 0 or 180 both sides with bar padding plus the curve inset.
     */
    public final void refreshLayout(Context context) {
        if (context == null) return;
        updateOrientation(context.getResources().getConfiguration());
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.os_foot_bar_min_height));
        // Without a background, containerColor is taken from the theme. It is recorded here but
        // not applied as a background.
        if (getBackground() == null) {
            String theme = OsUtils.getOsType();
            if (OsUtils.OS_TYPES[0].equalsIgnoreCase(theme)) {
                containerColor = ContextCompat.getColor(context, R.color.os_altitude_quaternary_color);
            } else {
                containerColor = ContextCompat.getColor(context, R.color.os_altitude_primary_color);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && OsUtils.isCurvedScreen(this.context)) {
            int rotation = this.context.getDisplay().getRotation();
            int left = container.getPaddingLeft();
            int top = container.getPaddingTop();
            int right = container.getPaddingRight();
            int bottom = container.getPaddingBottom();
            switch (rotation) {
                case Surface.ROTATION_90:
                    left = this.context.getResources().getDimensionPixelSize(R.dimen.os_curve_land);
                    right = 0;
                    setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.os_foot_bar_min_height_curve_land));
                    break;
                case Surface.ROTATION_270:
                    left = 0;
                    right = this.context.getResources().getDimensionPixelSize(R.dimen.os_curve_land);
                    setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.os_foot_bar_min_height_curve_land));
                    break;
                case Surface.ROTATION_180:
                    left = getResources().getDimensionPixelSize(R.dimen.os_foot_bar_padding) + this.context.getResources().getDimensionPixelSize(R.dimen.os_curve_land);
                    right = left;
                    break;
                default:
                    left = getResources().getDimensionPixelSize(R.dimen.os_foot_bar_padding) + this.context.getResources().getDimensionPixelSize(R.dimen.os_curve_land);
                    right = left;
                    break;
            }
            container.setPadding(left, top, right, bottom);
        }
        // Copies the bar's minimum height, including the curved-landscape value, to the container
        // so the two stay in step.
        container.setMinimumHeight(getMinimumHeight());
    }

    public final void initDimens() {
        // Fixed dp sizes converted to pixels, used for the non-fold column layout.
        itemHeight = DimenUtils.dp2px(context, 60);
        expandedWidth = DimenUtils.dp2px(context, 160);
        itemBottomMargin = DimenUtils.dp2px(context, 27);
        itemBottomMarginLandscape = DimenUtils.dp2px(context, 20);
        barTopPadding = DimenUtils.dp2px(context, 135);
        itemPaddingStart = DimenUtils.dp2px(context, 16);
    }

    /**
     * Acts only when the orientation flips. It then recomputes container padding from the current
     * child count and re-lays out every visible item with the landscape margins.
     */
    public final void updateOrientation(Configuration config) {
        boolean land = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (landscape != land) {
            landscape = land;
            for (int i = 0; i < itemViews.size(); i++) {
                setContainerWidth(container.getChildCount());
                layoutItem(itemViews.get(i));
            }
        }
    }

    /**
     * Set tab bar should be show on screen
     */
    public void setInitShow(boolean show) {
        // Read by PreDrawListener on its first call; changing it afterwards has no effect until
        // that listener runs again.
        this.initShow = show;
    }

    /**
     * Set the tab bar container background color
     */
    public void setContainerBackgroundColor(@ColorInt int color) {
        // Applies the colour directly, and rebuilds the container gradient only when both
        // gradientView and drawListener are set.
        this.containerColor = color;
        setBackgroundColor(color);
        if (gradientView != null && drawListener != null) {
            applyGradientBackground();
        }
    }

    /**
     * Set tab bar head view
     */
    public void setHeadView(@NonNull View headView) {
        // Any previous header is removed first, so at most one header is attached. Index 0 places
        // it before the container in drawing order.
        removeHeadView();
        this.headView = headView;
        headView.setOnClickListener(v -> notifyHeadClick(v));
        addView(headView, 0);
    }

    /**
     * Remove tab bar head view
     */
    public void removeHeadView() {
        if (headView != null) {
            removeView(headView);
            headView = null;
        }
    }

    /**
     * Set tab bar head view visibility
     */
    public void setHeadVisibility(int visible) {
        if (headView != null) {
            headView.setVisibility(visible);
        }
    }

    /**
     * Set tab bar whether orientation is landscape
     */
    public void setLandscape(boolean landscape) {
        // Changes only the flag, without re-laying items. The next updateOrientation compares the
        // configuration against this value.
        this.landscape = landscape;
    }

    /**
     * Get tab bar badge by index
     */
    @Nullable
    public BadgeView getBadgeView(int index) {
        // Badges exist only in tab mode and only for visible items. The stub inflates once;
        // afterwards the badge is cached on the text view's tag, because an inflated ViewStub has
        // left the hierarchy and could not be found again.
        if (itemViews != null && !footActionBar && index >= 0 && index <= itemViews.size() - 1) {
            TextView textView = itemViews.get(index).findViewById(R.id.os_foot_opt_bar_item_text);
            BadgeView badgeView;
            if (textView.getTag() == null) {
                ViewStub stub = itemViews.get(index).findViewById(R.id.os_stub_fpb_red_point);
                badgeView = (BadgeView) stub.inflate();
                textView.setTag(badgeView);
            } else {
                Object tag = textView.getTag();
                badgeView = tag instanceof BadgeView ? ((BadgeView) tag) : null;
            }
            return badgeView;
        }
        return null;
    }

    /**
     * Show tab bar item's state about red point or text.<br>
     * redPointType - the type of the red point.<br>
     * pointCount - red dot or red text's text.<br>
     */
    public void setItemRedPointState(int index, boolean state, int redPointType, int pointCount) {
        // Does nothing when no badge is available. The badge is visible only if state is true and
        // pointCount > 0, and the number is set only when it shows.
        BadgeView bv = getBadgeView(index);
        if (bv == null) {
            return;
        }
        if (bv.getRedPointType() != redPointType) {
            bv.setRedPointType(redPointType);
        }
        bv.setVisibility((pointCount > 0 && state) ? VISIBLE : GONE);
        if (bv.getVisibility() == VISIBLE) {
            bv.setBadgeNumber(pointCount);
        }
    }

    /**
     * Get the number of tab bar items, including those in the more popup
     */
    public int getItemCount() {
        // The container holds the visible items plus "more", so one is subtracted when popup
        // entries exist. For example, 5 children and 3 popup rows give 7.
        if (popupItems.size() > 0) {
            return container.getChildCount() + popupItems.size() - 1;
        }
        return container.getChildCount();
    }

    /**
     * Set the layout of the tab bar head view
     *
     * @param layoutRes layout resource id
     */
    public void setHeadLayout(@LayoutRes int layoutRes) {
        // Inflated against this view for its layout params but not attached; setHeadView then
        // attaches it.
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        setHeadView(view);
    }

    /**
     * Set the interface for the tab bar click callback
     */
    public void setOnFootOptBarClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Set the interface of the click callback of the head view of the tab bar
     */
    public void setOnHeadViewClickListener(OnHeadClickListener listener) {
        this.headClickListener = listener;
    }

    /**
     * Measures each adapter row unconstrained and returns the widest, reusing one view per run of
     * equal view types. It stops as soon as a row reaches maxWidth. For example, widths 120 and
     * 300 with a cap of 540 give 300, while a 600-wide row returns 540 at once.
     */
    public final int measureMaxItemWidth(ListAdapter adapter, int maxWidth) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        int itemCount = adapter.getCount();
        View itemView = null;
        int itemType = 0;
        for (int i = 0; i < itemCount; i++) {
            int positionType = adapter.getItemViewType(i);
            if (positionType != itemType) {
                itemView = null;
                itemType = positionType;
            }
            itemView = adapter.getView(i, itemView, null);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            final int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxWidth) {
                return maxWidth;
            } else if (itemWidth > width) {
                width = itemWidth;
            }
        }
        return width;
    }

    /**
     * Set the type of interaction
     */
    public void setScreenType(BaseConstant.SCREEN_TYPE screenType) {
        // Same re-layout as updateOrientation, triggered when the screen type changes instead.
        if (this.screenType != screenType) {
            this.screenType = screenType;
            for (int i = 0; i < itemViews.size(); i++) {
                setContainerWidth(container.getChildCount());
                layoutItem(itemViews.get(i));
            }
        }
    }

    /**
     * Set tab bar item selected and cancel other click item state
     */
    public void setItemSelectState(int itemPosition) {
        //cancle other state
        selectItem(itemPosition, false);
    }

    /**
     * Walks the visible items, giving the chosen one the selected icon and click text colour and
     * the rest the normal state. Finding the target already selected or animating returns at once,
     * leaving later items untouched. With anim false in foot-action-bar mode, both branches return
     * before changing any view.
     */
    public final void selectItem(int selectPosition, boolean anim) {
        if (itemViews == null) return;
        for (int i = 0; i < itemViews.size(); i++) {
            TextView tv_text = itemViews.get(i).findViewById(R.id.os_foot_opt_bar_item_text);
            OSMaskImageView img_icon = itemViews.get(i).findViewById(R.id.os_foot_opt_bar_item_icon);
            if (i == selectPosition) {
                if (img_icon.isSelected() || img_icon.isSelectedAnimRunning()) return;
                if (anim) {
                    img_icon.setSelectedAnim(true, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // The selected text colour is applied when the icon animation starts,
                            // so text and icon change together.
                            tv_text.setTextColor(clickTextColor);
                        }
                    });
                } else {
                    if (footActionBar) return;
                    img_icon.setSelected(true);
                    tv_text.setTextColor(clickTextColor);
                }
            } else {
                if (footActionBar) return;
                tv_text.setTextColor(textColor);
                if (anim) {
                    // An icon whose selection animation is running has it ended rather than animating
                    // deselection.
                    if (img_icon.isSelectedAnimRunning()) {
                        img_icon.cancelSelectedAnim();
                    } else if (img_icon.isSelected()) {
                        img_icon.setSelectedAnim(false);
                    }
                } else {
                    if (img_icon.isSelectedAnimRunning()) img_icon.cancelSelectedAnim();
                    img_icon.setSelected(false);
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    public final void buildOverflowItems(MenuBuilder overflow, int itemCount) {
        // Sized by the whole menu, but only the first itemCount - moreStartIndex slots are filled,
        // one per popup row.
        itemEnabled = new boolean[itemCount];
        // Recomputed with the same rule as setMenu, so popup row 0 maps to the first menu entry
        // not shown in the bar.
        moreStartIndex = maxVisibleCount > 5 ? 4 : (maxVisibleCount - 1);
        for (int i = moreStartIndex; i < itemCount; i++) {
            MenuItem npi = overflow.getItem(i);
            popupItems.add(npi.getTitle().toString());
            itemEnabled[i - moreStartIndex] = true;
        }
        setupPopup();
    }

    /**
     * Refresh tab bar
     */
    public void refresh() {
        // The popup is dismissed because its width and anchor position were computed for the old
        // screen size.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        setContainerWidth(container.getChildCount());
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * One-shot pre-draw hook. It unregisters itself, moves the bar down by its own measured
     * height, and hides it unless initShow or pendingPreDraw asks for it to be shown. Returning
     * true lets the frame draw.
     */
    public static class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        public final WeakReference<TabOperationBar> barRef;

        public PreDrawListener(TabOperationBar bar) {
            this.barRef = new WeakReference<>(bar);
        }

        @Override
        public boolean onPreDraw() {
            TabOperationBar bar = barRef.get();
            if (bar != null) {
                bar.getViewTreeObserver().removeOnPreDrawListener(this);
                bar.offsetTopAndBottom(bar.getMeasuredHeight());
                bar.setVisibility(GONE);
                if (bar.initShow || bar.pendingPreDraw) {
                    bar.setVisibility(VISIBLE);
                }
            }
            return true;
        }
    }

    /**
     * Builds the overflow popup, anchored at the container and aligned to its end, with content as
     * wide as its widest row up to half the screen width. Dismissing it clears the "more" item's
     * selection. On API 30+ curved screens, the width grows by an offset and the background
     * changes with the rotation.
     */
    public final void setupPopup() {
        PopupAdapter popupAdapter = new PopupAdapter();
        popupWindow = new ListPopupWindow(getContext(), null, 0, R.style.OsFootOptPopupEdgeStyle);
        popupWindow.setAdapter(popupAdapter);
        int contentWidth = measureMaxItemWidth(popupAdapter, screenWidth / 2);
        popupWindow.setContentWidth(contentWidth);
        popupWindow.setModal(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                moreView.setSelected(false);
            }
        });
        popupWindow.setAnchorView(container);
        popupWindow.setDropDownGravity(Gravity.END);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {// landscape adapt to tracking waist
            // Posted because getDisplay returns a display only once the view is attached. The
            // popup then shifts left by the cutout's right safe inset.
            post(new Runnable() {
                @Override
                public void run() {
                    Display display = getDisplay();
                    if (display != null && null != display.getCutout()) {
                        popupWindow.setHorizontalOffset(-display.getCutout().getSafeInsetRight());
                    }
                }
            });
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && OsUtils.isCurvedScreen(context)) {
            int rotation = context.getDisplay().getRotation();
            Drawable bg = null;
            int offset = 0;
            switch (rotation) {
                case Surface.ROTATION_90:
                    bg = ContextCompat.getDrawable(context, R.drawable.os_foot_opt_popup_background_curse_90);
                    offset = context.getResources().getDimensionPixelSize(R.dimen.os_curse_offset_land);
                    break;
                case Surface.ROTATION_270:
                    bg = ContextCompat.getDrawable(context, R.drawable.os_foot_opt_popup_background_curse_270);
                    offset = context.getResources().getDimensionPixelSize(R.dimen.os_curse_offset_land);
                    break;
                case Surface.ROTATION_180:
                case Surface.ROTATION_0:
                default:
                    bg = ContextCompat.getDrawable(context, R.drawable.os_foot_opt_popup_background_curse_0_180);
                    offset = context.getResources().getDimensionPixelSize(R.dimen.os_curse_offset_portrait);
                    break;
            }

            popupWindow.setContentWidth(contentWidth + offset);
            popupWindow.setBackgroundDrawable(bg);
        }
    }

    /**
     * Fits one item to the screen type. Non-fold items fill the column width at a fixed height,
     * with an icon-then-text row aligned to the start. Fold items share the row equally through
     * weight 1, with a centred stack. Item params must be LinearLayout params and the inner
     * layout's params RelativeLayout params, or the casts fail.
     */
    public final void layoutItem(View item) {
        LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) item.getLayoutParams();
        if (screenType != BaseConstant.SCREEN_TYPE.FOLD) {
            itemParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemParams.height = itemHeight;
            itemParams.weight = 0;
            itemParams.bottomMargin = landscape ? itemBottomMarginLandscape : itemBottomMargin;
        } else {
            itemParams.width = 0;
            itemParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            itemParams.weight = 1;
            itemParams.bottomMargin = 0;
        }
        item.setLayoutParams(itemParams);
        LinearLayout layout1 = item.findViewById(R.id.os_fob_layout);
        layout1.setOrientation(screenType != BaseConstant.SCREEN_TYPE.FOLD ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        layout1.setGravity(screenType != BaseConstant.SCREEN_TYPE.FOLD ? (Gravity.START | Gravity.CENTER_VERTICAL) : Gravity.CENTER);
        layout1.setPadding(screenType != BaseConstant.SCREEN_TYPE.FOLD ? itemPaddingStart : 0, 0, 0, 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout1.getLayoutParams();
        layoutParams.width = screenType == BaseConstant.SCREEN_TYPE.FOLD ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        layout1.setLayoutParams(layoutParams);
        ImageView icon = item.findViewById(R.id.os_foot_opt_bar_item_icon);
        TextView text = item.findViewById(R.id.os_foot_opt_bar_item_text);
        if (!footActionBar) {
            // Posted so measurements exist. In tab mode the spacer takes the inner layout's width
            // in landscape, or the icon's width otherwise, plus the inner height. Zero
            // measurements leave the old size in place.
            layout1.post(new Runnable() {
                @Override
                public void run() {
                    Space space = item.findViewById(R.id.os_foot_opt_space);
                    if (space == null) return;
                    ViewGroup.LayoutParams spaceParams = space.getLayoutParams();
                    int size = landscape ? (layout1.getMeasuredWidth()) : (icon.getMeasuredWidth());
                    if (size > 0) {
                        spaceParams.width = size;
                    }
                    int height = layout1.getMeasuredHeight();
                    if (height > 0) {
                        spaceParams.height = height;
                    }
                    space.setLayoutParams(spaceParams);
                }
            });
        }
    }

    /**
     * Widens the clickable area through a TouchDelegate on the root, after layout so the hit rects
     * are real. The area always spans the root's full height. Horizontally it either insets
     * touchPaddingH from the root's edges or adds touchPaddingV on each side; with 12px, a rect
     * from 40 to 100 becomes 28 to 112. The widened rect is also stored as the touch view's tag.
     */
    public final void setTouchArea(View touchView, View mRoot, boolean horizontal) {
        mRoot.post(new Runnable() {
            @Override
            public void run() {
                Rect mHitRect = new Rect();
                touchView.getHitRect(mHitRect);
                Rect rootRect = new Rect();
                mRoot.getHitRect(rootRect);
                mHitRect.top = 0;
                mHitRect.bottom = rootRect.height();
                if (horizontal) {
                    mHitRect.left = touchPaddingH;
                    mHitRect.right = rootRect.width() - touchPaddingH;
                } else {
                    mHitRect.left -= touchPaddingV;
                    mHitRect.right += touchPaddingV;
                    touchView.setTag(mHitRect);
                }
                mRoot.setTouchDelegate(new TouchDelegate(mHitRect, touchView));
            }
        });
    }

    /**
     * Popup rows have no os_fob_layout, so the row itself is dimmed. Disabled views drop to 40%
     * opacity.
     */
    public final void setItemEnabled(View item, boolean enabled) {
        if (item == null) return;
        View layout = item.findViewById(R.id.os_fob_layout);
        if (layout == null) {
            item.setEnabled(enabled);
            item.setAlpha(enabled ? 1f : 0.4f);
            return;
        }
        layout.setEnabled(enabled);
        layout.setAlpha(enabled ? 1f : 0.4f);
    }

    public void removeItem(int index) {
        // Indices outside itemViews are ignored. The same index is removed from the container,
        // which relies on the visible items occupying the container's first children in order.
        if (itemViews == null || itemViews.size() <= index) return;
        itemViews.remove(itemViews.get(index));
        container.removeViewAt(index);
        // The click listeners captured old positions. For example, after removing index 1, the
        // former item 2 must now report 1.
        rebindItemClicks();
        requestLayout();
        invalidate();
    }

    /**
     * Re-applies the touch areas and position-capturing click handlers for every visible item,
     * using the same logic as addItem.
     */
    public void rebindItemClicks() {
        for (int i = 0; i < itemViews.size(); i++) {
            View view = itemViews.get(i);
            View mCurrentView = view.findViewById(R.id.os_fob_layout);
            setTouchArea(mCurrentView, view, false);
            final int position = i;
            mCurrentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position);
                        if (footActionBar) {
                            setItemSelectState(position);
                        } else {
                            selectItem(position, true);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation is updated before refresh, so refresh recomputes padding for the new
        // orientation.
        updateOrientation(newConfig);
        refresh();
        if (pendingPreDraw) {
            getViewTreeObserver().addOnPreDrawListener(preDrawHandler);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDetachCleanup();
    }

    /**
     * Called on every detach. It does nothing here and can be overridden.
     */
    public void onDetachCleanup() {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after measuring, so any padding change it makes requests another layout pass.
        refreshLayout(getContext());
    }

    public void setBlurAlp(@IntRange(from = 0, to = 255) int alpha) {
        // Values outside 0..255 are ignored. For example, 128 gives about 0.502.
        if (!(alpha < 0 || alpha > 255)) {
            blurAlpha = 1f * alpha / 255;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public interface OnHeadClickListener {
        void onHeadClick();
    }

    /**
     * Supplies the overflow rows from popupItems. A row at position p reports menu index p +
     * moreStartIndex and dismisses the popup on click, with or without a listener.
     */
    public class PopupAdapter extends BaseAdapter {

        public PopupAdapter() {
        }

        @Override
        public int getCount() {
            return popupItems.size();
        }

        @Override
        public Object getItem(int position) {
            return popupItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder cached in the row's tag avoids repeated view lookups when a row is
            // reused.
            ItemHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.os_foot_opt_bar_popup_item,
                        parent, false);
                holder = new ItemHolder();
                holder.label = convertView.findViewById(R.id.os_foot_opt_bar_popup_item_text);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            holder.label.setText(popupItems.get(position));
            setItemEnabled(convertView, itemEnabled[position]);
            final int itemIndex = position + moreStartIndex;
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(itemIndex);
                    }
                    popupWindow.dismiss();
                }
            });
            return convertView;
        }

        public class ItemHolder {
            public TextView label;

            public ItemHolder() {
            }
        }
    }

    /**
     * Gradient from containerColor with its alpha scaled by blurAlpha at the top, down to
     * containerColor at the bottom. For example, alpha 255 and 0.9 give 229 at the top. The shader
     * is set in a posted runnable so the measured height is known.
     */
    public final void applyGradientBackground() {
        int alpha = android.graphics.Color.alpha(containerColor);
        int blurredColor = Color.argb((int) (blurAlpha * alpha), Color.red(containerColor), Color.green(containerColor), Color.blue(containerColor));
        final ShapeDrawable shape = new ShapeDrawable();
        final Paint paint = shape.getPaint();
        post(new Runnable() {
            @Override
            public void run() {
                paint.setShader(new LinearGradient(0, 0, 0, getMeasuredHeight(), blurredColor, containerColor, Shader.TileMode.CLAMP));
                container.setBackground(shape);
            }
        });
    }

    public void setContainerBackgroundNoOverlay(@ColorRes int bgRes) {
        // Resolves the colour resource and delegates to setContainerBackgroundColor.
        this.setContainerBackgroundColor(context.getResources().getColor(bgRes));
    }

    public void setContainerBackground(@ColorRes int bgRes) {
        this.setContainerBackgroundNoOverlay(bgRes);
    }

    public void setFootOptBarClickTextColor(@ColorInt int color) {
        // Affects items created or selected after this call; existing colour lists keep their
        // colours.
        this.clickTextColor = color;
    }

    public void setFootOptBarTextColor(@ColorInt int color) {
        this.textColor = color;
    }
}
