/*
 * Builds a bottom bar of icon-and-text items inside a horizontal LinearLayout, in one of two modes
 * picked by the isFootActionBar attribute: an action bar, whose items recolor while pressed and
 * whose surplus items move into a ListPopupWindow opened from a trailing "more" item, or a
 * navigation bar, whose items keep a selected state, light a press highlight after a short delay
 * and can carry a badge. Items come either from a menu resource through a MenuBuilder or from
 * icon-id and title arrays. Both routes clear and refill mContainer, mFootItemViews, mPopupItems
 * and mPopup, and set the container's side padding from the item count. Showing and hiding are
 * alpha fades guarded by mShow and mAnim, and a pre-draw listener decides visibility on the first
 * draw and again after an orientation change. Each click goes through the isFastClick debounce
 * before the listener is called and the selection is updated, and an optional dynamic blur tints
 * the background with mBlurAlp.
 */
package com.transsion.widgetslib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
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
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import com.transsion.widgetslib.view.BadgeView;

import utils.OSDeviceUtils;
import utils.TextFitChecker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import itemview.FootItemViews;

import interpolator.CubicBezierInterpolator;

import logger.LogUtils;

import res.AttrRes;
import res.ColorRes2;
import res.DimenRes;
import res.OsDrawableRes;
import res.OsIdRes;
import res.OsLayoutRes;
import res.OsStringRes;
import res.OsStyleRes;
import res.OsStyleableRes;

import blur.DynamicBlurView;

/**
 * 类名：FootOperationBar
 * <p>
 * 功能描述 {@link FootOperationBar} 定义和实现了可扩展的底部操作栏，可在底部操作栏上设置操作的标题文本和图标，并根据配置，实现溢出点操作功能。
 * <p>
 * 支持最小3个最大5个操作，超出显示点点后，实现PopupWindow功能。
 * <p>
 * 根据isFootActionBar属性，实现分为两种形式，一种为底部操作栏，一种为底部导航栏。
 * <p>
 * 支持防连击，参见{@link com.transsion.widgetslib.widget.FootOperationBar#setClickInterval(long)}
 *
 * <p>
 * 添加修改方法：{@link #inflateMenu(int)} 方法填充底部导航栏的menu。更改{@link #changeItems(int[], String[])}相关方法实现动态更改操作数据。
 */
public class FootOperationBar extends RelativeLayout {

    private static final String TAG = FootOperationBar.class.getSimpleName();
    /**
     * Letter-spacing bounds in em used by adjustTextItem: spacing 0 is tried first, and -0.05 is
     * used only when the title fits with it but not at 0.
     */
    private static final float MIN_LETTER_SPACING = -0.05f;
    private static final float MAX_LETTER_SPACING = 0.0f;
    /**
     * The constructor raises a configured maximum below 3 to 3. setMenu and changeItems still cap
     * the directly shown items at 5, so a maximum of 8 behaves like 5.
     */
    private static final int DEFAULT_MAX_VISIBLE_TAB_COUNT = 5;
    private static final int DEFAULT_MIN_VISIBLE_TAB_COUNT = 3;
    /**
     * Duration in milliseconds of the open and close fades and of the badge hide animation.
     */
    private static final int ANIM_TIME = 150;
    private Context mContext;

    /**
     * Receives the item position. Popup rows report their index in the full item list, not their
     * row in the popup.
     */
    private ItemClickListener mItemClickListener;
    /**
     * Holds the item views in display order, so a child index is an item position. In overflow
     * mode the last child is the "more" item, which mFootItemViews does not contain.
     */
    private LinearLayout mContainer;
    private ListPopupWindow mPopup;
    /**
     * One enabled flag per popup row, indexed by position minus mVisibleTabCount.
     * PopupAdapter.getView reads it, and its length sets the computed popup height.
     */
    private boolean[] mMenuEnables;
    /**
     * The clickable os_fob_layout inside the "more" item. It is disabled for the length of the
     * close fade and enabled again when that fade ends.
     */
    private View mMoreView;
    private PopupAdapter mPopAdapter;
    /**
     * Titles of the items that did not fit on the bar. It is non-empty only in action-bar overflow
     * mode, and getItemCount depends on that.
     */
    private List<String> mPopupItems;
    /**
     * The last inflated menu, kept so that setLandscape can rebuild the items with the new
     * orientation.
     */
    private MenuBuilder mMenuBuilder;

    //上一次点击时间,用于防止连击
    private long mLastClickTime = 0;

    //连击的间隔,0 表示不防连击
    private long mClickInterval = 0;

    //是否显示
    private boolean mShow = false;
    //底部操作栏是否在显示或者隐藏过程中
    private boolean mAnim = false;

    //PopupWindow 最大高度
    private int mPopupMaxHeight;
    //初始化后是否显示动画
    private boolean mInitShow = false;

    //是否底部操作栏,默认否,即底部导航栏
    private boolean isFootActionBar;

    //判断是否显示沉浸式的布局
    private boolean mImmersive = false;

    //是否需要改变图片颜色
    private boolean needChangeImgColor = true;

    //正常图标颜色
    private int mNormalImageTintColor;

    //点击图标颜色
    private int mClickImageTintColor;

    //正常文本颜色
    private int mTextColor;

    //点击文本颜色
    private int mClickTextColor;

    //item 背景
    private int mItemBackgroundRes;

    private int mMoreIconRes;

    /**
     * These three flags record whether the XML supplied a color that replaced the mode default.
     */
    private boolean mHaveNormalImageTintColor;

    private boolean mHaveClickImageTintColor;

    private boolean mHaveTextColor;

    /**
     * Item views in the same order as the container children, without the "more" item. Click
     * positions, selection and badges all index into this list.
     */
    private List<View> mFootItemViews = new ArrayList<>();

    private int mTintColor = Color.WHITE;

    /**
     * Base background color. setContainerBgColor derives the translucent blur tint from it.
     */
    private int mBgColor;

    /**
     * Factor from 0 to 1 that scales mBgColor's alpha in setContainerBgColor. setBlurAlp maps
     * 0..255 onto it, so 204 gives 0.8.
     */
    private float mBlurAlp = 0.8f;

    private int mMaxVisibleTabCount;

    /**
     * Number of items shown directly when the bar overflows, computed as the capped maximum minus
     * one to leave room for "more". With a maximum of 5 it is 4.
     */
    private int mVisibleTabCount;

    /**
     * Created lazily by getDynamicBlur and released by closeDynamicBlur, which also runs on
     * detach.
     */
    private DynamicBlurView mDynamicBlur;

    /**
     * Index of the selected navigation item, or -1 for none. setItemSelectState uses it to skip a
     * repeated selection, and isFastClick uses it in navigation mode.
     */
    private int mSelectedIndex = -1;

    /**
     * Position of the last click that isFastClick let through. The debounce reads it in action-bar
     * mode only.
     */
    private int mLastClickPosition = -1;

    /**
     * Item count last passed to setContainerWidth. adaptSafeInsets doubles its margin when this
     * count is 2.
     */
    private int mCurrentItemCount;

    /**
     * Set from XML or by setLandscape, not read from the device configuration. It switches the
     * item layout to horizontal and changes the padding tables.
     */
    private boolean mIsLandscape;

    /**
     * Holds only a weak reference to the bar, so a listener still registered on the view tree does
     * not keep the bar alive.
     */
    private final PreDrawListener mMyOnPreDrawListener;

    /**
     * Horizontal inset, 12dp converted to pixels, used when the touch area spans the whole item
     * width.
     */
    private final int mTabParentHitDelegateInsert;

    /**
     * Extra width, 6dp converted to pixels, added on each side of an item's own hit rectangle.
     */
    private final int mTabHitDelegateExpend;

    /**
     * Property name of the keyframes in mPressAnimator. The next constant is the delay before a
     * held navigation item counts as pressed.
     */
    private static final String PRESS_TIME = "PRESS_TIME";
    private final int PRESS_RESPONSE_TIME = 100;
    private final int PRESS_ANIMATION_DURATION = 100;

    /**
     * Orientation recorded at construction and updated in onConfigurationChanged while the bar is
     * shown. A difference means a rotation happened.
     */
    private int mOrientation;

    /**
     * Public animator that runs the PRESS_TIME value from 0 to 1 over PRESS_ANIMATION_DURATION,
     * built once in the constructor.
     */
    public ValueAnimator mPressAnimator;

    /**
     * The order of steps matters. Mode, colors, maximum count and landscape flag are all read
     * before initDefaultParameter and inflateMenu, because building the items reads them.
     * mInitShow is read after that but before the pre-draw listener can run.
     */
    public FootOperationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        //从布局文件获取
        LayoutInflater.from(context).inflate(OsLayoutRes.os_foot_opt_bar_root, this);
        mContainer = findViewById(OsIdRes.os_foot_opt_bar_container);
        mPopupItems = new ArrayList<>();
        TypedArray ta = context.obtainStyledAttributes(attrs, OsStyleableRes.FootOperationBar);
        isFootActionBar = ta.getBoolean(OsStyleableRes.FootOperationBar_isFootActionBar, false);
        needChangeImgColor = ta.getBoolean(OsStyleableRes.FootOperationBar_foot_need_change_img_color, true);
        mItemBackgroundRes = ta.getResourceId(OsStyleableRes.FootOperationBar_foot_item_background, OsDrawableRes.os_foot_option_bar_item_bg);
        mTintColor = ta.getColor(OsStyleableRes.FootOperationBar_foot_item_icon_tint,
                OSDeviceUtils.getAttrColor(mContext, AttrRes.os_icon_secondary, ColorRes2.os_icon_secondary_hios));
        // A second attribute set from the theme. Index 0 and index 1 follow the order of the
        // array, giving the platform color (used only as the fallback click text color) and the
        // "more" icon.
        TypedArray taMore = context.obtainStyledAttributes(new int[]{AttrRes.os_platform_basic_color, AttrRes.os_foot_more});
        int colorPrimary = taMore.getColor(0, getResources().getColor(ColorRes2.os_platform_basic_color_hios));
        mMoreIconRes = taMore.getResourceId(1, OsDrawableRes.os_ic_foot_more_hios);
        taMore.recycle();
        // In action-bar mode the click colors keep the normal RGB at alpha 51 of 255, about 20%,
        // so a pressed item fades. In navigation mode the accent color marks the selected item.
        if (isFootActionBar) {
            mNormalImageTintColor = OSDeviceUtils.getAttrColor(mContext, AttrRes.os_icon_secondary, ColorRes2.os_icon_secondary_hios);
            mClickImageTintColor = Color.argb(51, Color.red(mNormalImageTintColor), Color.green(mNormalImageTintColor), Color.blue(mNormalImageTintColor));
            mTextColor = OSDeviceUtils.getAttrColor(mContext, AttrRes.os_text_primary, ColorRes2.os_text_primary_hios);
            mClickTextColor = Color.argb(51, Color.red(mTextColor), Color.green(mTextColor), Color.blue(mTextColor));
        } else {
            mNormalImageTintColor = OSDeviceUtils.getAttrColor(mContext, AttrRes.os_comp_color_tab_icon, ColorRes2.os_comp_color_tab_icon_hios);
            mClickImageTintColor = OSDeviceUtils.getAccentColor(mContext);
            mTextColor = OSDeviceUtils.getAttrColor(mContext, AttrRes.os_text_info, ColorRes2.os_text_info_hios);
            mClickTextColor = mClickImageTintColor;
        }
        // Colors given explicitly in XML replace the mode defaults chosen above. The hasValue
        // checks mean the default arguments of getColor are never used.
        mHaveClickImageTintColor = ta.hasValue(OsStyleableRes.FootOperationBar_foot_click_image_color);
        if (mHaveClickImageTintColor)
            mClickImageTintColor = ta.getColor(OsStyleableRes.FootOperationBar_foot_click_image_color, Color.WHITE);
        mHaveNormalImageTintColor = ta.hasValue(OsStyleableRes.FootOperationBar_foot_normal_image_color);
        if (mHaveNormalImageTintColor)
            mNormalImageTintColor = ta.getColor(OsStyleableRes.FootOperationBar_foot_normal_image_color, Color.RED);
        mHaveTextColor = ta.hasValue(OsStyleableRes.FootOperationBar_foot_text_color);
        if (mHaveTextColor)
            mTextColor = ta.getColor(OsStyleableRes.FootOperationBar_foot_text_color, mTextColor);
        if (ta.hasValue(OsStyleableRes.FootOperationBar_foot_click_text_color))
            mClickTextColor = ta.getColor(OsStyleableRes.FootOperationBar_foot_click_text_color, colorPrimary);
        // A maximum of 2 from XML becomes 3. A value above 5 is kept here but capped when the
        // items are laid out.
        mMaxVisibleTabCount = ta.getInt(OsStyleableRes.FootOperationBar_foot_max_visible_tab_count, DEFAULT_MAX_VISIBLE_TAB_COUNT);
        if (mMaxVisibleTabCount < DEFAULT_MIN_VISIBLE_TAB_COUNT) {
            mMaxVisibleTabCount = DEFAULT_MIN_VISIBLE_TAB_COUNT;
        }
        mIsLandscape = ta.getBoolean(OsStyleableRes.FootOperationBar_foot_landscape, false);
        // Runs before inflateMenu so the background, curved-screen padding and minimum height are
        // in place before the items are built.
        initDefaultParameter(context);
        //默认使用menu 资源
        if (ta.hasValue(OsStyleableRes.FootOperationBar_foot_opt_menu))
            inflateMenu(ta.getResourceId(OsStyleableRes.FootOperationBar_foot_opt_menu, 0));
        mInitShow = ta.getBoolean(OsStyleableRes.FootOperationBar_foot_init_show, false);
        mImmersive = ta.getBoolean(OsStyleableRes.FootOperationBar_foot_immersive, false);
        ta.recycle();

        //判断是否使用三键导航,手势导航时使用沉浸式
        boolean isGestureNavigationBarOn = OSDeviceUtils.isGestureNavigationBarOn(context);
        Log.d(TAG, "FootOperationBar: isGestureNavigationBarOn ==" + isGestureNavigationBarOn
                + ", mImmersive==" + mImmersive);
        if (mImmersive && isGestureNavigationBarOn) {
            //显示沉浸式
            ViewStub viewStub = findViewById(OsIdRes.os_fob_immersive);
            if (viewStub != null) {
                // The listener is registered before inflate() so that it runs, and it adds the
                // stub's height to fob_root. A root of 56px with a 24px stub becomes 80px.
                viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        int immersiveHeight = inflated.getLayoutParams().height;
                        LinearLayout root = (LinearLayout) findViewById(OsIdRes.fob_root);
                        ViewGroup.LayoutParams params = root.getLayoutParams();
                        params.height += immersiveHeight;
                        Log.d(TAG, "onInflate: params.height = " + params.height
                                + " ,immersiveHeight = " + immersiveHeight);
                        root.setLayoutParams(params);
                    }
                });
                viewStub.inflate();
            }
        }

        // On the first draw the listener hides the bar and then fades it in when mInitShow or
        // mShow is set, so the initial state can change up until that first draw.
        mMyOnPreDrawListener = new PreDrawListener(this);
        getViewTreeObserver().addOnPreDrawListener(mMyOnPreDrawListener);

        setClickable(true);

        // Dip to pixel conversions. At a density of 3, 12dp gives 36px and 6dp gives 18px.
        mTabParentHitDelegateInsert = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mTabHitDelegateExpend = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());

        mOrientation = getResources().getConfiguration().orientation;

        mPressAnimator = ValueAnimator.ofFloat();
        mPressAnimator.setValues(PropertyValuesHolder.ofKeyframe(PRESS_TIME,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(1, 1)));
        mPressAnimator.setDuration(PRESS_ANIMATION_DURATION);
    }

    /**
     * Removes itself in onPreDraw, so each registration fires once. When mShow is already true,
     * openFootOperationBar returns at once, so after a rotation the bar only becomes visible
     * again, with no fade.
     */
    public static class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        public final WeakReference<FootOperationBar> barRef;

        public PreDrawListener(FootOperationBar bar) {
            this.barRef = new WeakReference<>(bar);
        }

        @Override
        public boolean onPreDraw() {
            FootOperationBar bar = barRef.get();
            if (bar != null) {
                bar.getViewTreeObserver().removeOnPreDrawListener(this);
                bar.setVisibility(GONE);
                if (bar.mInitShow || bar.mShow) {
                    bar.setVisibility(VISIBLE);
                    bar.openFootOperationBar();
                }
            }
            // Returns true so the current frame is drawn.
            return true;
        }
    }

    /**
     * 打开底部操作栏，带有动画效果
     */
    public void openFootOperationBar() {
        // Ignored while a fade runs or when the bar is already shown. mShow is set before the fade
        // starts, so toggleFootOperationBar sees the new state immediately.
        if (!mAnim && !mShow) {
            mAnim = true;
            mShow = true;
            openAnimator();
        }
    }

    /**
     * 关闭底部操作栏。带有动画效果
     */
    public void closeFootOperationBar() {
        // Dismisses the popup first, then disables "more" so the popup cannot reopen during the
        // fade. closeAnimator enables it again when the fade ends.
        if (!mAnim && mShow) {
            if (mPopup != null && mPopup.isShowing()) {
                mPopup.dismiss();
            }
            if (mMoreView != null) {
                mMoreView.setEnabled(false);
            }
            mAnim = true;
            mShow = false;
            closeAnimator();
        }
    }

    /**
     * 显示或者关闭底部操作栏
     */
    public void toggleFootOperationBar() {
        // Decides from mShow, which changes when a fade starts, not when it ends. A toggle during
        // a fade therefore hits the mAnim guard and does nothing.
        if (mShow)
            closeFootOperationBar();
        else
            openFootOperationBar();
    }

    /**
     * 初始化是否显示
     *
     * @param show
     */
    public void initShow(boolean show) {
        // Read only by the pre-draw listener, so it has an effect only when called before the next
        // onPreDraw.
        mInitShow = show;
    }

    /**
     * 设置是否处于显示或隐藏动画过程中
     *
     * @param anim
     */
    public void setAnim(boolean anim) {
        // Sets the guard directly. Setting it to true blocks open and close until it is cleared.
        mAnim = anim;
    }

    /**
     * 底部按钮点击回调接口
     */
    public interface ItemClickListener {
        /**
         * item 被点击时回调
         *
         * @param position
         */
        void onItemClick(int position);
    }

    /**
     * 设置底部操作栏的点击监听
     *
     * @param listener
     */
    public void setOnFootOptBarClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * 设置默认操作栏的背景颜色，或者底部导航栏的背景颜色
     *
     * @param color
     */
    public void setContainerBackgroundColor(@ColorInt int color) {
        // Sets the color on the bar itself. When a blur view exists, the container also gets the
        // translucent tint from setContainerBgColor.
        mBgColor = color;
        setBackgroundColor(mBgColor);
        if (mDynamicBlur != null) {
            setContainerBgColor();
        }
    }

    /**
     * 设置默认操作栏的背景颜色，或者底部导航栏的背景颜色
     *
     * @param colorId
     */
    public void setContainerBackgroundNoOverlay(@ColorRes int colorId) {
        int color = mContext.getResources().getColor(colorId);
        setContainerBackgroundColor(color);
    }

    /**
     * 设置默认操作栏的背景颜色，或者底部导航栏的背景颜色
     *
     * @param color
     */
    public void setContainerBackground(@ColorRes int color) {
        setContainerBackgroundNoOverlay(color);
    }

    /**
     * Rebuilds the icon state list for every container child, including the "more" item in
     * overflow mode.
     */
    public void setImageTintColor(@ColorInt int normalColor, @ColorInt int clickColor) {
        mNormalImageTintColor = normalColor;
        mClickImageTintColor = clickColor;
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            setImageColorStateList(getItemImageView(i));
        }
    }

    /**
     * 设置没有点击时的图标颜色
     *
     * @param normalColor
     */
    public void setNormalImageTintColor(@ColorInt int normalColor) {
        setImageTintColor(normalColor, mClickImageTintColor);
    }

    /**
     * 设置被点击时的图标颜色
     *
     * @param clickColor
     */
    public void setClickImageTintColor(@ColorInt int clickColor) {
        setImageTintColor(mNormalImageTintColor, clickColor);
    }

    /**
     * 设置文字默认颜色和点击颜色
     *
     * @param normalColor
     * @param clickColor
     */
    public void setTextTintColor(@ColorInt int normalColor, @ColorInt int clickColor) {
        // Rebuilds the text state list for every container child so that the new colors apply to
        // items that already exist.
        mTextColor = normalColor;
        mClickTextColor = clickColor;
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            setTextColorStateList(getItemTextView(i));
        }
    }

    /**
     * 设置操作栏文字的默认颜色
     *
     * @param textColor 文字颜色
     */
    public void setFootOptBarTextColor(@ColorInt int textColor) {
        setTextTintColor(textColor, mClickTextColor);
    }

    /**
     * 设置操作栏文字点击时的颜色
     *
     * @param clickColor 文字颜色
     */
    public void setFootOptBarClickTextColor(@ColorInt int clickColor) {
        setTextTintColor(mTextColor, clickColor);
    }

    /**
     * 设置连击间隔,防止操作栏被连击,如果不设置(默认为0),则操作栏不会防连击
     *
     * @param clickInterval 两次点击的间隔时间(ms)
     */
    public void setClickInterval(long clickInterval) {
        mClickInterval = clickInterval;
    }

    /**
     * 设置操作栏文字的字体大小
     *
     * @param textSize 单位为sp
     */
    public void setFootTextSize(float textSize) {
        // setTextSize(float) works in sp, while getMenuItem sets the portrait size in pixels, so
        // this call replaces that size on every child.
        int childCount = mContainer.getChildCount();
        for (int i = 0; i < childCount; i++)
            getItemTextView(i).setTextSize(textSize);
    }

    /**
     * 返回item数量
     *
     * @return
     */
    public int getItemCount() {
        // The container includes the "more" item, which stands in for the popup items, so one is
        // subtracted. Seven items with a maximum of 5 give 5 children plus 3 popup titles minus 1,
        // which is 7.
        return mPopupItems.size() > 0 ? (mContainer.getChildCount() + mPopupItems.size() - 1) : mContainer.getChildCount();
    }

    /**
     * @param position
     * @return
     */
    @Nullable
    public View getItemView(int position) {
        // Positions index container children, so in overflow mode the last index returns the
        // "more" item. getChildAt returns null outside the range.
        return mContainer.getChildAt(position);
    }

    /**
     * 设置动态模糊视图
     *
     * @param backgroundView 模糊视图的背景视图
     */
    public void toggleDynamicBlur(View backgroundView) {
        // Applies only when blur is not globally disabled and the OS type matches the first entry
        // of osTypes. Reapplying mBgColor then runs setContainerBgColor now that a blur view
        // exists.
        if (!OSDeviceUtils.blurDisabled) {
            String os = OSDeviceUtils.getOsType();
            if (OSDeviceUtils.osTypes[0].equalsIgnoreCase(os)) {
                getDynamicBlur().setBlurredView(backgroundView);
                setContainerBackgroundColor(mBgColor);
            }
        }
    }

    /**
     * 如果需要设置可调节alp背景的毛玻璃，请配合使用toggleDynamicBlur进行设置
     * 如果更改了主题（深浅色），请调用一次toggleDynamicBlur方法，保证毛玻璃透明度处于最佳状态
     *
     * @param alp 半透明度
     */
    public void setBlurAlp(@IntRange(from = 0, to = 255) int alp) {
        // Values outside 0..255 are ignored and the previous factor stays. For example, 128 gives
        // about 0.5, which takes effect on the next background color update.
        if (alp >= 0 && alp <= 255)
            mBlurAlp = alp / 1.0f / 255.0f;
    }

    /**
     * 关闭动态模糊视图
     */
    public void closeDynamicBlur() {
        // Setting the field to null makes getDynamicBlur create a new view on its next call.
        if (mDynamicBlur != null) {
            mDynamicBlur.release();
            mDynamicBlur = null;
        }
    }

    /**
     * 关闭动态模糊并恢复背景色
     */
    public void closeDynamicBlurWithRestoreBackground() {
        // Reapplies mBgColor after the blur view is gone, so setContainerBackgroundColor skips the
        // blur tint branch.
        closeDynamicBlur();
        setContainerBackgroundColor(mBgColor);
    }

    /**
     * 修改 Foot Bar 的 LinearLayout 控件宽度
     *
     * @param itemCount 根据 item 数量修改容器宽度
     */
    private void setContainerWidth(int itemCount) {
        // Side padding depends on the item count and on mIsLandscape. For example, 5 items give
        // 10dp each side in portrait and 17dp in landscape, and 4 items give 14dp in both. Counts
        // of 0 or above 5 use the default, which adds the curved-screen margin.
        mCurrentItemCount = itemCount;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int padding;
        switch (itemCount) {
            case 1:
                padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mIsLandscape ? 210 : 99, dm);
                break;
            case 2:
                if (!mIsLandscape) {
                    padding = mContext.getResources().getDimensionPixelSize(DimenRes.os_foot_bar_padding_2);
                } else {
                    padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, dm);
                }

                break;
            case 3:
                if (!mIsLandscape) {
                    padding = mContext.getResources().getDimensionPixelSize(DimenRes.os_foot_bar_padding_3);
                } else {
                    padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
                }
                break;
            case 4:
                padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm);
                break;
            case 5:
                padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mIsLandscape ? 17 : 10, dm);
                break;
            default:
                padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mIsLandscape ? 17 : 10, dm);
                if (OSDeviceUtils.isCurvedScreen(mContext)) {
                    //要附加圆角适配的padding
                    int additionalMargin = mContext.getResources()
                            .getDimensionPixelSize(DimenRes.os_curve_land);
                    padding += additionalMargin;
                }
                break;
        }
        // The width is always MATCH_PARENT, so only the padding decides how the items spread
        // across the bar.
        ViewGroup.LayoutParams params = mContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mContainer.setLayoutParams(params);

        mContainer.setPadding(padding, mContainer.getPaddingTop(), padding, mContainer.getPaddingBottom());
    }

    /**
     * 设置满屏模式下的最大高度
     *
     * @param maxHeight 最大高度值,不大于0时取消限制
     */
    public void setPopupFullScreenMaxHeight(int maxHeight) {
        // The bar's minimum height is subtracted so the popup fits the space above the bar. A
        // 1200px limit with a 168px minimum height leaves 1032px.
        if (maxHeight > 0) {
            setPopupMaxHeight(maxHeight - getResources().getDimensionPixelOffset(DimenRes.os_foot_bar_min_height));
        } else {
            // Rebuilding the popup creates a new ListPopupWindow, which drops any height set by an
            // earlier limit.
            mPopupMaxHeight = 0;
            if (mPopup != null)
                //执行重置PopWinow
                setFootPopupWindow();
        }
    }

    /**
     * 获取PopupWindow最大高度
     *
     * @return
     */
    public int getPopupMaxHeight() {
        return mPopupMaxHeight;
    }

    /**
     * 设置PopupWindow 最大高度
     *
     * @param maxHeight
     */
    public void setPopupMaxHeight(int maxHeight) {
        // When a popup exists it is rebuilt so popupAdjustMaxHeight applies the new limit.
        // Otherwise the value waits for the next build.
        mPopupMaxHeight = maxHeight;
        if (mPopup != null)
            //执行重置PopWinow
            setFootPopupWindow();
    }

    /**
     * 获取指定位置的 menuitem 的图标
     *
     * @param position 目标 menuitem 的位置
     * @return 返回图标 view
     */
    @Nullable
    public ImageView getItemImageView(int position) {
        View view = getItemView(position);
        if (view == null)
            return null;
        // Returns null for an invalid position or when the view has no icon with this id.
        return view.findViewById(OsIdRes.os_foot_opt_bar_item_icon);
    }

    /**
     * 获取指定位置的 menuitem 的底部的文字
     *
     * @param position 目标 menuitem 的位置
     * @return 返回文字
     */
    @Nullable
    public TextView getItemTextView(int position) {
        View view = getItemView(position);
        if (view == null)
            return null;
        return view.findViewById(OsIdRes.os_foot_opt_bar_item_text);
    }

    /**
     * 使用菜单资源填充底部导航栏
     *
     * @param menuRes 菜单资源
     */
    @SuppressLint("RestrictedApi")
    public void inflateMenu(int menuRes) {
        // A new MenuBuilder replaces the previous one, and setMenu rebuilds every item from it.
        MenuInflater inflater = new MenuInflater(getContext());
        mMenuBuilder = new MenuBuilder(getContext());
        inflater.inflate(menuRes, mMenuBuilder);
        setMenu(mMenuBuilder);
    }

    /**
     * 移除指定位置的操作按钮，超出范围的位置无效
     *
     * @param position
     */
    public void removeItemView(int position) {
        // Later items move down one index, so resetClickListener rebinds their listeners with the
        // new positions. The selection index is then recomputed from each icon's selected state.
        if (mFootItemViews != null && mFootItemViews.size() > position) {
            View view = mFootItemViews.get(position);
            mFootItemViews.remove(view);
            mContainer.removeViewAt(position);
            resetClickListener();
            requestLayout();
            invalidate();
            resetSelectedIndex();
        }
    }

    /**
     * 增加单个View
     *
     * @param drawableRes
     * @param textRes
     * @param position    不小于当前数量时添加至末端，否则添加至position处
     */
    public void addSingleItemView(int drawableRes, int textRes, int position) {
        // The list insert is done before the second size check, so a position equal to the old
        // size still inserts by index. This places a new item before the "more" child. A position
        // of 9 on a 4-item bar appends.
        String text = mContext.getResources().getString(textRes);
        View view = getMenuItem(drawableRes, text);
        if (position < mFootItemViews.size()) {
            mFootItemViews.add(position, view);
        } else {
            mFootItemViews.add(view);
        }
        resetClickListener();
        if (position < mFootItemViews.size()) {
            mContainer.addView(view, position);
        } else {
            mContainer.addView(view);
        }
        resetSelectedIndex();
    }

    /**
     * Finds the first item whose icon is selected, or leaves -1 when none is, so mSelectedIndex
     * matches the views after a removal or insert.
     */
    private void resetSelectedIndex() {
        mSelectedIndex = -1;
        for (View view : mFootItemViews) {
            ImageView imageView = view.findViewById(OsIdRes.os_foot_opt_bar_item_icon);
            if (imageView.isSelected()) {
                mSelectedIndex = mFootItemViews.indexOf(view);
                break;
            }
        }
    }

    /**
     * 根据主题变化改变背景色
     */
    private void setContainerBgColor() {
        // The alpha is scaled by mBlurAlp, so an opaque background at 0.8 gives alpha 204. With
        // gesture navigation the container gets this flat color. Otherwise it gets a vertical
        // gradient from the translucent color at the top to mBgColor at the bottom.
        int alp = Color.alpha(mBgColor);
        final int color = Color.argb((int) (mBlurAlp * alp), Color.red(mBgColor),
                Color.green(mBgColor), Color.blue(mBgColor));
        if (OSDeviceUtils.isGestureNavigationBarOn(mContext)) {
            mContainer.setBackgroundColor(color);
        } else {
            final ShapeDrawable shapeDrawable = new ShapeDrawable();
            final Paint paint = shapeDrawable.getPaint();
            // Posted so that the gradient can use the measured height, which is only known after
            // layout.
            post(new Runnable() {
                @Override
                public void run() {
                    //按高度计算渐变
                    final int height = getMeasuredHeight();
                    LogUtils.log(TAG, "setContainerBgColor, gesture navigation off, fob height: " + height);
                    final Shader shader = new LinearGradient(0, 0, 0, height,
                            color, mBgColor, Shader.TileMode.CLAMP);
                    paint.setShader(shader);
                    mContainer.setBackground(shapeDrawable);
                }
            });
        }
    }

    /**
     * 重新设置底部导航按钮的点击事件。适用于底部导航顺序变更或者新增删除底部导航按钮
     */
    public void resetClickListener() {
        // Each item gets a new pressHandled flag, shared by its touch runnable and its click
        // listener, and its current index is captured in both.
        for (int i = 0; i < mFootItemViews.size(); i++) {
            View itemView = mFootItemViews.get(i);
            final int position = i;
            final boolean[] pressHandled = new boolean[1];
            View layout = itemView.findViewById(OsIdRes.os_fob_layout);
            expendTabTouchDelegate(layout, itemView, false);
            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set when the delayed press runnable has already delivered this touch, so the
                    // click that follows is not reported twice.
                    if (pressHandled[0]) {
                        return;
                    }
                    if (mItemClickListener != null) {
                        if (isFastClick(position)) {
                            return;
                        }
                        mItemClickListener.onItemClick(position);
                        if (isFootActionBar) {
                            setItemSelectState(position);
                        } else {
                            setItemSelectState(position, true);
                        }
                    }
                }
            });
            // In navigation mode, holding an item for PRESS_RESPONSE_TIME (100ms) lights the press
            // view and reports the click at once. A tap released sooner removes the runnable, and
            // onClick handles it.
            if (!isFootActionBar) {
                final View pressView = itemView.findViewById(OsIdRes.os_foot_opt_press);
                final Runnable runnable = () -> {
                    startAlphaAnimation(pressView, 1.0f);
                    pressHandled[0] = true;
                    if (mItemClickListener != null) {
                        if (isFastClick(position)) {
                            return;
                        }
                        mItemClickListener.onItemClick(position);
                        setItemSelectState(position, true);
                    }

                };
                layout.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                pressHandled[0] = false;
                                postDelayed(runnable, PRESS_RESPONSE_TIME);
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                removeCallbacks(runnable);
                                startAlphaAnimation(pressView, 0.0f);
                                break;
                        }

                        // Returns false so the layout still processes the touch and can fire
                        // onClick.
                        return false;
                    }
                });

            }
        }
    }

    /**
     * 开启View的透明度动画
     */
    private void startAlphaAnimation(View view, float targetAlpha) {
        if (view == null) {
            return;
        }
        // Starts from the current alpha, so a release during the fade-in reverses from where the
        // view is.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha",
                view.getAlpha(), targetAlpha);
        objectAnimator.setDuration(PRESS_ANIMATION_DURATION);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }

    /**
     * 重新设置底部操作栏容器的控件宽度
     */
    public void updateFootBarView() {
        // Uses the child count, which includes the "more" item, so 4 visible items plus "more"
        // take the 5-item padding.
        setContainerWidth(mContainer.getChildCount());
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    /**
     * 判断防止连续点击
     *
     * @return
     */
    private boolean isFastClick(int position) {
        if (mClickInterval == 0L) {
            //0间隔表示不防连击
            return false;
        }
        long timeMS = System.currentTimeMillis();
        // A click is dropped only when it hits the item that is already selected (in action-bar
        // mode, the item clicked last) and falls within the interval. Clicks on other items always
        // pass. Math.abs keeps a backwards clock jump inside the window. mLastClickTime moves only
        // on clicks that are let through.
        int lastPosition = isFootActionBar ? mLastClickPosition : mSelectedIndex;
        if (lastPosition == position && Math.abs(timeMS - mLastClickTime) < mClickInterval) {
            return true;
        }
        mLastClickTime = timeMS;
        mLastClickPosition = position;
        return false;
    }

    /**
     * 设置 Menu Item 的填充文字颜色状态
     *
     * @param view View
     */
    private void setTextColorStateList(TextView view) {
        // A ColorStateList uses the first state set that matches, so the empty set comes last as
        // the fallback. Pressed drives the action bar and selected drives the navigation bar.
        if (needChangeImgColor) {
            final int[][] states = new int[2][];
            if (isFootActionBar) {
                states[0] = new int[]{android.R.attr.state_pressed};
            } else {
                states[0] = new int[]{android.R.attr.state_selected};
            }
            states[1] = new int[]{};
            final int[] colors = {mClickTextColor, mTextColor};
            FootItemViews.prepareItemText(view);
            view.setTextColor(new ColorStateList(states, colors));
        }
    }

    /**
     * 设置 Menu Item 的填充图标颜色状态
     */
    private void setImageColorStateList(ImageView icon) {
        // Same state order as the text, applied as an image tint, so any drawable later set on
        // this ImageView is tinted too.
        if (needChangeImgColor) {
            final int[][] states = new int[2][];
            if (isFootActionBar) {
                states[0] = new int[]{android.R.attr.state_pressed};
            } else {
                states[0] = new int[]{android.R.attr.state_selected};
            }
            states[1] = new int[]{};
            final int[] colors = {mClickImageTintColor, mNormalImageTintColor};
            icon.setImageTintList(new ColorStateList(states, colors));
        }
    }

    /**
     * 根据文字宽度判断是否需要压缩字间距
     *
     * @param textView   文本控件
     * @param rootLayout 根布局
     */
    private void adjustTextItem(TextView textView, RelativeLayout rootLayout) {
        // Measures against the root layout's current width. When the title fits at 0 spacing that
        // value is kept. Otherwise -0.05 is tried, and if that still does not fit, the spacing
        // goes back to 0.
        if (textView == null || rootLayout == null) {
            return;
        }
        CharSequence text = textView.getText();
        float textSize = textView.getTextSize();
        boolean isAdapterToFontSize = TextFitChecker.isTextFit(getContext(),
                text, 2, textSize, MAX_LETTER_SPACING, 1,
                rootLayout.getWidth());
        if (isAdapterToFontSize) {
            textView.setLetterSpacing(MAX_LETTER_SPACING);
        } else {
            isAdapterToFontSize = TextFitChecker.isTextFit(getContext(),
                    text, 2, textSize, MIN_LETTER_SPACING, 1,
                    rootLayout.getWidth());
            if (isAdapterToFontSize)
                textView.setLetterSpacing(MIN_LETTER_SPACING);
            else
                textView.setLetterSpacing(MAX_LETTER_SPACING);
        }
    }

    /**
     * 调整文字布局
     */
    private void adjustTextLayout() {
        // Called from every onMeasure, so the spacing follows text and width changes.
        for (int i = 0; i < mFootItemViews.size(); i++) {
            TextView textView = mFootItemViews.get(i).findViewById(OsIdRes.os_foot_opt_bar_item_text);
            RelativeLayout rootLayout = mFootItemViews.get(i).findViewById(OsIdRes.os_foot_opt_bar_item_root_layout);
            adjustTextItem(textView, rootLayout);
        }
    }

    /**
     * The parent variant covers the full item height and its width minus 12dp on each side. It
     * does not store the rectangle for restoreTabTouchDelegate.
     */
    public void expendTabTouchDelegate() {
        for (View view : mFootItemViews) {
            View layoutView = view.findViewById(OsIdRes.os_fob_layout);
            expendTabTouchDelegate(layoutView, view, true);
        }
    }

    /**
     * 恢复显示区域
     */
    public void restoreTabTouchDelegate() {
        // Reinstalls the widened rectangle saved in the layout's tag by the non-parent variant,
        // undoing a call to expendTabTouchDelegate().
        for (View view : mFootItemViews) {
            View layoutView = view.findViewById(OsIdRes.os_fob_layout);
            Object tag = layoutView.getTag();
            if (tag instanceof Rect) {
                Rect rect = (Rect) tag;
                TouchDelegate touchDelegate = new TouchDelegate(rect, layoutView);
                view.setTouchDelegate(touchDelegate);
            }
        }
    }

    /**
     * 扩展Tab的点击区域,增加防误触操作
     *
     * @param tab
     * @param parent
     */
    private void expendTabTouchDelegate(View tab, View parent, boolean isParent) {
        // Posted so that the hit rectangles exist after layout. Each call replaces the parent's
        // single TouchDelegate. For a tab spanning 30..90px with an 18px expansion, the area
        // becomes 12..108px over the parent's full height.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect tabRect = new Rect();
                //获取点击区域
                tab.getHitRect(tabRect);
                Rect parentRect = new Rect();
                parent.getHitRect(parentRect);
                tabRect.top = 0;
                //设置为ViewGroup的高度
                tabRect.bottom = parentRect.height();
                if (isParent) {
                    tabRect.left = mTabParentHitDelegateInsert;
                    tabRect.right = parentRect.width() - mTabParentHitDelegateInsert;
                } else {
                    tabRect.left -= mTabHitDelegateExpend;
                    tabRect.right += mTabHitDelegateExpend;
                    tab.setTag(tabRect);
                }
                parent.setTouchDelegate(new TouchDelegate(tabRect, tab));
            }
        });
    }

    /**
     * 初始化默认参数
     *
     * @param context
     */
    private void initDefaultParameter(Context context) {
        // Runs from the constructor and again in every onMeasure. After the first run the
        // background is no longer null, so the default color is applied only once, but the
        // curved-screen padding is recomputed on each pass.
        if (context == null) {
            return;
        }

        //设置默认的背景色
        if (getBackground() == null) {
            if (isFootActionBar) {
                mBgColor = OSDeviceUtils.getAttrColor(mContext, AttrRes.os_comp_color_actionbar_bg, ColorRes2.os_comp_color_actionbar_bg_hios);
            } else {
                mBgColor = OSDeviceUtils.getAttrColor(mContext, AttrRes.os_comp_color_tab_bg, ColorRes2.os_comp_color_tab_bg_hios);
            }
            String os = OSDeviceUtils.getOsType();
            // The top line is inflated only for the first OS type in navigation mode. Once
            // inflated the stub leaves the hierarchy, so later lookups return null and it is not
            // inflated twice.
            if (OSDeviceUtils.osTypes[0].equalsIgnoreCase(os) && !isFootActionBar) {
                ViewStub viewStub = findViewById(OsIdRes.os_fob_top_line_stub);
                if (viewStub != null) {
                    viewStub.inflate();
                }
            }
            setBackgroundColor(mBgColor);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && OSDeviceUtils.isCurvedScreen(mContext)) {
            //支持了底部圆角，则根据屏幕方向处理padding变化
            int rotation = mContext.getDisplay().getRotation();
            int paddingLeft = mContainer.getPaddingLeft();
            int paddingTop = mContainer.getPaddingTop();
            int paddingRight = mContainer.getPaddingRight();
            int paddingBottom = mContainer.getPaddingBottom();
            // In portrait rotations both sides get the base padding plus the curve margin.
            // Rotation 90 pads only the left, rotation 270 only the right, and both landscape
            // rotations raise the minimum height.
            switch (rotation) {
                case Surface.ROTATION_0:
                case Surface.ROTATION_180:
                    int padding = getResources().getDimensionPixelSize(DimenRes.os_foot_bar_padding);
                    paddingLeft = padding;
                    //需要额外处理底部圆角
                    paddingLeft += mContext.getResources().getDimensionPixelSize(DimenRes.os_curve_land);
                    paddingRight = paddingLeft;
                    break;
                case Surface.ROTATION_90:
                    //设置左padding,右设置0
                    paddingLeft = mContext.getResources().getDimensionPixelSize(DimenRes.os_curve_land);
                    paddingRight = 0;
                    setMinimumHeight(getResources().getDimensionPixelSize(DimenRes.os_foot_bar_min_height_curve_land));
                    break;
                case Surface.ROTATION_270:
                    //设置右padding,左设置0
                    paddingLeft = 0;
                    paddingRight = mContext.getResources().getDimensionPixelSize(DimenRes.os_curve_land);

                    setMinimumHeight(getResources().getDimensionPixelSize(DimenRes.os_foot_bar_min_height_curve_land));
                    break;
            }
            //重新设置padding
            mContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        }
        // Copies the bar's minimum height, including any curved-landscape value set above, to the
        // container.
        mContainer.setMinimumHeight(getMinimumHeight());
    }

    /**
     * 启动关闭动画
     */
    private void closeAnimator() {
        // After the fade the bar becomes GONE and the guard clears, "more" is enabled again, and
        // any pending pre-draw listener is removed so it cannot reopen the bar.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0f);
        objectAnimator.setInterpolator(new CubicBezierInterpolator(0.33f, 0.00f, 0.66F, 1.00f));
        objectAnimator.setDuration(ANIM_TIME);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
                mAnim = false;
                if (mMoreView != null) {
                    mMoreView.setEnabled(true);
                }
                getViewTreeObserver().removeOnPreDrawListener(mMyOnPreDrawListener);
            }
        });
        objectAnimator.start();
    }

    /**
     * 启动开启动画
     */
    private void openAnimator() {
        // The bar is made visible when the fade starts so the 0 to 1 alpha ramp can be seen. mAnim
        // clears only at the end.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1.0f);
        objectAnimator.setInterpolator(new CubicBezierInterpolator(0.33f, 0.00f, 0.66F, 1.00f));
        objectAnimator.setDuration(ANIM_TIME);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mAnim = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setVisibility(VISIBLE);
            }
        });
        objectAnimator.start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateFootBarView();
        //显示着且切换了方向
        if (mShow) {
            int orientation = getResources().getConfiguration().orientation;
            boolean orientationChanged = mOrientation != orientation;
            //横竖屏切换
            if (orientationChanged) {
                //添加预加载
                getViewTreeObserver().addOnPreDrawListener(mMyOnPreDrawListener);
            }
            mOrientation = orientation;
        }
    }

    /**
     * 关闭动态模糊
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        closeDynamicBlur();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs after the normal measure. It reapplies default parameters and refits titles using
        // widths from the most recent layout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initDefaultParameter(getContext());
        adjustTextLayout();
    }

    /**
     * 获取一个动态模糊效果的 view
     *
     * @return
     */
    public DynamicBlurView getDynamicBlur() {
        // Created on first use with the platform erase color and with this bar as the view to
        // blur. Later calls return the same instance until it is released.
        if (mDynamicBlur == null) {
            mDynamicBlur = new DynamicBlurView(mContext);
            mDynamicBlur.setEraseColor(OSDeviceUtils.getBlurEraseColor(mContext));
            mDynamicBlur.setBlurView(this);
        }
        return mDynamicBlur;
    }

    private View getMenuItem(int iconRes, String text) {
        return getMenuItem(mContext.getDrawable(iconRes), text);
    }

    /**
     * mutate() gives the icon its own state so that tinting it does not change other users of the
     * same drawable. Tint and text colors are applied only when an icon or non-empty text is
     * present.
     */
    private View getMenuItem(Drawable icon, String text) {
        final View itemView;
        if (isFootActionBar) {
            itemView = FootItemViews.createActionBarItem(getContext());
            //底部操作栏icon适配底部圆角
            adaptSafeInsets(itemView);
        } else {
            itemView = FootItemViews.createNavigationItem(getContext());
            //底部导航栏适配底部圆角
            adaptSafeInsets(itemView.findViewById(OsIdRes.os_foot_opt_press));
            // The navigation press view gets a grey rectangle with 8dp corners, which the touch
            // handler fades in and out.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(ContextCompat.getColor(getContext(), ColorRes2.os_gray_fifth_color));
            shape.setCornerRadius(OSDeviceUtils.dp2px(getContext(), 8));
            itemView.findViewById(OsIdRes.os_foot_opt_press).setBackground(shape);
        }
        LinearLayout fobLayout = itemView.findViewById(OsIdRes.os_fob_layout);
        fobLayout.setOrientation(mIsLandscape ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        ImageView iconView = itemView.findViewById(OsIdRes.os_foot_opt_bar_item_icon);
        TextView textView = itemView.findViewById(OsIdRes.os_foot_opt_bar_item_text);
        // In portrait the text size comes from a pixel dimension. In landscape the item keeps its
        // inflated size.
        if (!mIsLandscape) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(DimenRes.os_foot_bar_item_text_size_portrait));
        }
        if (icon != null) {
            icon.mutate();
            iconView.setImageDrawable(icon);
            setImageColorStateList(iconView);
        }
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            setTextColorStateList(textView);
        }
        if (!isFootActionBar) {
            // After layout the spacer takes the whole layout's width in landscape, or the icon's
            // width in portrait, plus the layout's height. A zero measurement leaves that side
            // unchanged.
            fobLayout.post(new Runnable() {
                @Override
                public void run() {
                    Space space = itemView.findViewById(OsIdRes.os_foot_opt_space);
                    if (space == null) {
                        return;
                    }
                    ViewGroup.LayoutParams lp = space.getLayoutParams();
                    int width = mIsLandscape ? fobLayout.getMeasuredWidth() : iconView.getMeasuredWidth();
                    if (width > 0) {
                        lp.width = width;
                    }
                    int height = fobLayout.getMeasuredHeight();
                    if (height > 0) {
                        lp.height = height;
                    }
                    space.setLayoutParams(lp);
                }
            });
        }
        // Landscape puts the text beside the icon with a 4dp start gap, and portrait puts it below
        // with a top padding.
        if (mIsLandscape) {
            textView.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()), 0, 0, 0);
        } else {
            textView.setPadding(0, getResources().getDimensionPixelOffset(DimenRes.os_foot_bar_item_text_paddingTop), 0, 0);
        }
        return itemView;
    }

    /**
     * 对底部操作栏两边的icon区域进行边距调整
     *
     * @param iconContainer 底部导航或者操作栏的icon
     */
    private void adaptSafeInsets(View iconContainer) {
        // Applies equal start and end margins, doubled when the bar has 2 items. An inset of 8px
        // gives 16px on each side. setMenu and changeItems call setContainerWidth before building
        // items, so the count is already the new one.
        if (!OSDeviceUtils.shouldAdaptSafeInsets(getContext()) || iconContainer == null)
            return;
        ViewGroup.LayoutParams layoutParams = iconContainer.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        int padding = mContext.getResources().getDimensionPixelOffset(DimenRes.os_foot_bar_item_safe_inset);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        int margin = mCurrentItemCount == 2 ? (padding << 1) : padding;
        params.setMarginStart(margin);
        params.setMarginEnd(params.getMarginStart());
    }

    /**
     * set menu
     *
     * @param menuBuilder
     */
    @SuppressLint("RestrictedApi")
    private void setMenu(MenuBuilder menuBuilder) {
        // Clears the popup state, then overflows when the item count is above min(maximum, 5).
        // With a maximum of 4 and 6 items, items 0..2 are shown, "more" is added, and items 3..5
        // go to the popup.
        mContainer.removeAllViews();
        mPopupItems.clear();
        mPopup = null;
        mSelectedIndex = -1;
        final int size = menuBuilder.size();
        // The padding is chosen from the full menu size, not from the number of children actually
        // shown.
        setContainerWidth(size);
        if (isFootActionBar) {
            if (size <= Math.min(mMaxVisibleTabCount, DEFAULT_MAX_VISIBLE_TAB_COUNT)) {
                addItemView(menuBuilder, size);
            } else {
                if (mMaxVisibleTabCount > DEFAULT_MAX_VISIBLE_TAB_COUNT) {
                    mVisibleTabCount = DEFAULT_MAX_VISIBLE_TAB_COUNT - 1;
                } else {
                    mVisibleTabCount = mMaxVisibleTabCount - 1;
                }

                addItemView(menuBuilder, mVisibleTabCount);

                // Built through getMenuItem, so "more" gets the same layout and colors as the
                // other items. Clicking it marks it selected until the popup's dismiss listener
                // clears that.
                View view = getMenuItem(mMoreIconRes, mContext.getResources().getString(OsStringRes.os_foot_opt_bar_more));
                mMoreView = view.findViewById(OsIdRes.os_fob_layout);
                mMoreView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMoreView.setSelected(true);
                        mPopup.show();
                    }
                });
                mContainer.addView(view);
                // setPopupItems recomputes mVisibleTabCount with the same formula before filling
                // the popup.
                setPopupItems(menuBuilder, size);
            }
        } else
            addItemView(menuBuilder, size);

    }

    @SuppressLint("RestrictedApi")
    private void addItemView(MenuBuilder menuBuilder, int count) {
        // Clears only the list. The caller has already emptied the container.
        mFootItemViews.clear();
        for (int i = 0; i < count; i++) {
            MenuItem menuItem = menuBuilder.getItem(i);
            View view = getMenuItem(menuItem.getIcon(), menuItem.getTitle().toString());
            addItemView(view, i);
        }
    }

    /**
     * 修改底部操作栏底部操作项及监听
     *
     * @param ids
     * @param titles
     */
    public void changeItems(int[] ids, String[] titles) {
        // Same flow as setMenu but driven by arrays, so titles needs at least ids.length entries.
        // It also dismisses an open popup first, and its "more" handler skips a missing or already
        // showing popup.
        if (mPopup != null) {
            if (mPopup.isShowing())
                mPopup.dismiss();
        }
        mContainer.removeAllViews();
        mPopupItems.clear();
        mFootItemViews.clear();
        mPopup = null;
        mSelectedIndex = -1;
        final int size = ids.length;
        setContainerWidth(size);
        if (isFootActionBar) {
            if (size <= Math.min(mMaxVisibleTabCount, DEFAULT_MAX_VISIBLE_TAB_COUNT)) {
                addItemView(ids, titles, size);
            } else {
                if (mMaxVisibleTabCount > DEFAULT_MAX_VISIBLE_TAB_COUNT) {
                    mVisibleTabCount = DEFAULT_MAX_VISIBLE_TAB_COUNT - 1;
                } else {
                    mVisibleTabCount = mMaxVisibleTabCount - 1;
                }
                addItemView(ids, titles, mVisibleTabCount);
                View view = getMenuItem(mMoreIconRes, mContext.getResources().getString(OsStringRes.os_foot_opt_bar_more));
                mMoreView = view.findViewById(OsIdRes.os_fob_layout);
                mMoreView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMoreView.setSelected(true);
                        if (mPopup != null && !mPopup.isShowing())
                            mPopup.show();
                    }
                });
                mContainer.addView(view);
                setPopupItems(titles, size);
            }
        } else
            addItemView(ids, titles, size);
    }

    /**
     * 改变弹出ListView的Adapter
     */
    public void changePopAdapter(int[] ids, String[] titles) {
        // Replaces only the popup rows with titles from mVisibleTabCount up to ids.length, keeping
        // the items on the bar.
        if (mPopup != null) {
            if (mPopup.isShowing())
                mPopup.dismiss();
        }
        mPopupItems.clear();
        mPopup = null;
        setPopupItems(titles, ids.length);
    }

    /**
     * 改变弹出ListView的Adapter,使用字符串资源作为标题
     *
     * @param ids
     * @param titleIds
     */
    public void changePopAdapter(int[] ids, int[] titleIds) {
        String[] titles = new String[titleIds.length];
        for (int i = 0; i < titleIds.length; i++) {
            titles[i] = mContext.getResources().getString(titleIds[i]);
        }
        changePopAdapter(ids, titles);
    }

    /**
     * 重新设置popup中的item
     *
     * @param titles
     * @param length
     */
    private void setPopupItems(String[] titles, int length) {
        // One flag per overflow title, all enabled. With 7 items and 4 visible this gives 3 flags
        // for titles 4..6.
        mMenuEnables = new boolean[length - mVisibleTabCount];
        for (int i = mVisibleTabCount; i < length; i++) {
            mPopupItems.add(titles[i]);
            mMenuEnables[i - mVisibleTabCount] = true;
        }
        setFootPopupWindow();
    }

    /**
     * 根据图标和标题添加底部操作项
     */
    private void addItemView(int[] ids, String[] titles, int count) {
        mFootItemViews.clear();
        int i;
        for (i = 0; i < count; i++) {
            View itemView = getMenuItem(ids[i], titles[i]);
            addItemView(itemView, i);
        }

    }

    /**
     * Appends to both the list and the container, binding the click and touch behavior described
     * in resetClickListener with this position.
     */
    private void addItemView(final View itemView, final int position) {
        mFootItemViews.add(itemView);
        final boolean[] pressHandled = new boolean[1];
        View layout = itemView.findViewById(OsIdRes.os_fob_layout);
        expendTabTouchDelegate(layout, itemView, false);
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pressHandled[0]) {
                    return;
                }
                if (mItemClickListener != null) {
                    if (isFastClick(position)) {
                        return;
                    }
                    mItemClickListener.onItemClick(position);
                    if (isFootActionBar) {
                        setItemSelectState(position);
                    } else {
                        setItemSelectState(position, true);
                    }
                }
            }
        });
        if (!isFootActionBar) {
            final View pressView = itemView.findViewById(OsIdRes.os_foot_opt_press);
            final Runnable runnable = () -> {
                startAlphaAnimation(pressView, 1.0f);
                pressHandled[0] = true;
                if (mItemClickListener != null) {
                    if (isFastClick(position)) {
                        return;
                    }
                    mItemClickListener.onItemClick(position);
                    setItemSelectState(position, true);
                }

            };
            layout.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            pressHandled[0] = false;
                            postDelayed(runnable, PRESS_RESPONSE_TIME);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            removeCallbacks(runnable);
                            startAlphaAnimation(pressView, 0.0f);
                            break;
                    }

                    return false;
                }
            });
        }
        mContainer.addView(itemView);
    }

    /**
     * 修改底部操作栏底部操作项,使用字符串资源作为标题
     *
     * @param ids
     * @param titleIds
     */
    public void changeItems(int[] ids, int[] titleIds) {
        String[] titles = new String[titleIds.length];
        for (int i = 0; i < titleIds.length; i++) {
            titles[i] = mContext.getResources().getString(titleIds[i]);
        }
        changeItems(ids, titles);
    }

    /**
     * 修改单个栏目字样及图标,图标和文字可以只修改一个
     *
     * @param position
     * @param iconId
     * @param text
     */
    public void changeFootItem(int position, int iconId, String text) {
        changeFootItem(position, ContextCompat.getDrawable(mContext, iconId), text);
    }

    /**
     * 修改单个栏目字样及图标,图标和文字可以只修改一个
     *
     * @param position
     * @param drawable
     * @param text
     */
    public void changeFootItem(int position, @Nullable Drawable drawable, @Nullable String text) {
        // Setting null first makes the ImageView accept the new drawable even when it is the same
        // instance it already holds.
        ImageView imageView = getItemImageView(position);
        if (imageView != null && drawable != null) {
            imageView.setImageDrawable(null);
            imageView.setImageDrawable(drawable);
        }
        TextView textView = getItemTextView(position);
        if (textView != null && text != null) {
            textView.setText(text);
        }
    }

    /**
     * 修改单个栏目图标
     *
     * @param position
     * @param drawable
     */
    public void changeFootItem(int position, Drawable drawable) {
        changeFootItem(position, drawable, null);
    }

    /**
     * 修改单个栏目字样，只修改文字
     *
     * @param position
     * @param text
     */
    public void changeFootItem(int position, String text) {
        changeFootItem(position, null, text);
    }

    /**
     * 修改单个栏目字样和图标
     *
     * @param position
     * @param iconId
     * @param textId
     */
    public void changeFootItem(int position, int iconId, int textId) {
        changeFootItem(position, iconId, getResources().getString(textId));
    }

    /**
     * 根据菜单设置popup中的item
     */
    @SuppressLint("RestrictedApi")
    private void setPopupItems(MenuBuilder menuBuilder, int length) {
        // Same formula as setMenu, so the popup rows start right after the items shown on the bar.
        if (mMaxVisibleTabCount > DEFAULT_MAX_VISIBLE_TAB_COUNT) {
            mVisibleTabCount = DEFAULT_MAX_VISIBLE_TAB_COUNT - 1;
        } else {
            mVisibleTabCount = mMaxVisibleTabCount - 1;
        }
        mMenuEnables = new boolean[length - mVisibleTabCount];
        for (int i = mVisibleTabCount; i < length; i++) {
            MenuItem menuItem = menuBuilder.getItem(i);
            mPopupItems.add(menuItem.getTitle().toString());
            mMenuEnables[i - mVisibleTabCount] = true;
        }
        setFootPopupWindow();
    }

    /**
     * Each call builds a new popup, sized to its widest row, modal and anchored at the container's
     * end. Its dismiss listener clears the selected state of "more".
     */
    private void setFootPopupWindow() {
        mPopAdapter = new PopupAdapter();
        mPopup = new ListPopupWindow(getContext(), null, 0, OsStyleRes.OsFootOptPopupEdgeStyle);
        mPopup.setAdapter(mPopAdapter);
        int w = OSDeviceUtils.measureContentWidth(mContext, mPopAdapter);
        mPopup.setContentWidth(w);
        mPopup.setModal(true);
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mMoreView.setSelected(false);
            }
        });
        mPopup.setAnchorView(mContainer);
        mPopup.setDropDownGravity(Gravity.END);
        //横屏时根据刘海安全区域调整水平偏移
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Posted so that the display is attached. In landscape, the popup is shifted left by
            // the right safe inset of the cutout.
            post(new Runnable() {
                @Override
                public void run() {
                    Display display = getDisplay();
                    if (display == null)
                        return;
                    DisplayCutout displayCutout = display.getCutout();
                    if (displayCutout == null) {
                        return;
                    }
                    if (mPopup == null)
                        return;
                    mPopup.setHorizontalOffset(-displayCutout.getSafeInsetRight());
                }
            });
        }
        // On curved screens the background and extra width depend on rotation. The extra width is
        // added to the measured content width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && OSDeviceUtils.isCurvedScreen(mContext)) {
            int rotation = mContext.getDisplay().getRotation();
            Drawable background;
            int offset = 0;
            switch (rotation) {
                case Surface.ROTATION_90:
                    background = ContextCompat.getDrawable(mContext,
                            OsDrawableRes.os_foot_opt_popup_background_curse_90);
                    offset = mContext.getResources()
                            .getDimensionPixelSize(DimenRes.os_curse_offset_land);
                    break;
                case Surface.ROTATION_270:
                    background = ContextCompat.getDrawable(mContext,
                            OsDrawableRes.os_foot_opt_popup_background_curse_270);
                    offset = mContext.getResources()
                            .getDimensionPixelSize(DimenRes.os_curse_offset_land);
                    break;
                case Surface.ROTATION_0:
                case Surface.ROTATION_180:
                default:
                    background = ContextCompat.getDrawable(mContext,
                            OsDrawableRes.os_foot_opt_popup_background_curse_0_180);
                    offset = mContext.getResources()
                            .getDimensionPixelSize(DimenRes.os_curse_offset_portrait);
                    break;
            }
            mPopup.setContentWidth(w + offset);
            mPopup.setBackgroundDrawable(background);

        }
        // Runs last so that it can override the window height when a limit is set.
        popupAdjustMaxHeight();
    }

    /**
     * Two margins plus one row height per flag. With an 8px margin, 48px rows and 3 rows this
     * gives 160px.
     */
    private int getPopupHeight() {
        int margin = getResources().getDimensionPixelOffset(DimenRes.os_popup_menu_bg_margin);
        int height = getResources().getDimensionPixelOffset(DimenRes.os_foot_bar_popup_item_height);
        int popupHeight = margin * 2;
        if (mMenuEnables != null) {
            popupHeight += mMenuEnables.length * height;
        }
        return popupHeight;
    }

    /**
     * 自动调整PopupWindws 最大高度。包含满屏模式下调整
     */
    private void popupAdjustMaxHeight() {
        // Sets the height only for a positive limit that the content exceeds. Otherwise the popup
        // keeps its default size.
        int popupHeight = getPopupHeight();
        if (mPopupMaxHeight > 0 && popupHeight > mPopupMaxHeight) {
            if (mPopup != null) {
                mPopup.setHeight(mPopupMaxHeight);
            }
        }
    }

    /**
     * Popup列表的适配器
     */
    public class PopupAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mPopupItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mPopupItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PopupItemHolder holder;
            if (convertView == null) {
                // Each new row stores its text view in a holder tag, so reused rows skip the
                // lookup.
                convertView = LayoutInflater.from(getContext())
                        .inflate(OsLayoutRes.os_foot_opt_bar_popup_item, parent, false);
                holder = new PopupItemHolder();
                holder.setTextView(convertView.findViewById(OsIdRes.os_foot_opt_bar_popup_item_text));
                convertView.setTag(holder);
            } else {
                holder = (PopupItemHolder) convertView.getTag();
            }
            holder.getTextView().setText(mPopupItems.get(position));

            viewEnable(convertView, mMenuEnables[position]);
            // Converts the popup row into the full item index. Row 0 with 4 visible items reports
            // 4.
            final int itemIndex = position + mVisibleTabCount;
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null && !isFastClick(itemIndex)) {
                        mItemClickListener.onItemClick(itemIndex);
                    }
                    // The popup closes on every row click, even when the debounce drops the click
                    // or no listener is set.
                    mPopup.dismiss();
                }
            });
            return convertView;
        }

        public class PopupItemHolder {
            private TextView textView;

            TextView getTextView() {
                return textView;
            }

            void setTextView(TextView textView) {
                this.textView = textView;
            }
        }
    }

    /**
     * item 变换，设置为是否可用
     *
     * @param position
     * @param enable
     */
    public void changeItemEnable(final int position, boolean enable) {
        //popupwindow
        if (mPopup == null) {
            View view = mContainer.getChildAt(position);
            viewEnable(view, enable);
        } else {
            if (position < mVisibleTabCount) {
                View view = mContainer.getChildAt(position);
                viewEnable(view, enable);
            } else {
                mMenuEnables[position - mVisibleTabCount] = enable;
                if (mPopAdapter != null)
                    mPopAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Changes the inner os_fob_layout when there is one, otherwise the given view, and dims a
     * disabled view to 0.4 alpha.
     */
    private void viewEnable(View itemView, boolean enable) {
        if (itemView != null) {
            View view = itemView.findViewById(OsIdRes.os_fob_layout);
            if (view == null) {
                itemView.setEnabled(enable);
                itemView.setAlpha(enable ? 1.0f : 0.4f);
            } else {
                view.setEnabled(enable);
                view.setAlpha(enable ? 1.0f : 0.4f);
            }
        }
    }

    /**
     * 更多按钮启用禁用切换，禁用时关闭popup
     *
     * @param enable
     */
    public void enableMore(boolean enable) {
        // Disabling "more" also dismisses an open popup, so no row stays usable while the button
        // cannot be tapped.
        if (mMoreView != null) {
            viewEnable(mMoreView, enable);
            if (!enable) {
                if (mPopup != null && mPopup.isShowing()) {
                    mPopup.dismiss();
                }
            }
        }
    }

    /**
     * popup 全部 item 启用禁用切换
     *
     * @param enables
     */
    public void changeItemsEnable(final boolean[] enables) {
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
        // Applies at most as many flags as there are items, so a longer array is cut short and a
        // shorter one leaves the remaining items as they are.
        int size = Math.min(enables.length, getItemCount());
        for (int i = 0; i < size; i++) {
            changeItemEnable(i, enables[i]);
        }
    }

    public void setItemSelectState(final int position) {
        setItemSelectState(position, false);
    }

    /**
     * In navigation mode with isFastClick true, the target and the previously selected item play
     * the click animations. With false, selection is set directly. In action-bar mode with false,
     * the loop returns at its first item, so nothing changes and mSelectedIndex stays as it was.
     */
    private void setItemSelectState(final int position, boolean isFastClick) {
        if (mFootItemViews == null) {
            return;
        }
        //防止重复setSelect，导致动画重复
        if (mSelectedIndex == position) {
            return;
        }
        for (int i = 0; i < mFootItemViews.size(); i++) {
            TextView itemText = mFootItemViews.get(i).findViewById(OsIdRes.os_foot_opt_bar_item_text);
            OSMaskImageView itemImage = mFootItemViews.get(i).findViewById(OsIdRes.os_foot_opt_bar_item_icon);
            if (i == position) {
                // With isFastClick true, the target item plays the mask and text click
                // animations, which turn it to the selected state. With false, selection is set
                // directly.
                if (isFastClick) {
                    if (needChangeImgColor) {
                        itemImage.startMaskAnimation();
                        FootItemViews.startTextClickAnimation(itemText);
                    }
                } else {
                    if (isFootActionBar) {
                        return;
                    } else {
                        itemImage.setSelected(true);
                        itemText.setSelected(true);
                    }
                }
            } else {
                if (isFootActionBar) {
                    return;
                } else {
                    if (isFastClick) {
                        // Only the item that was selected before plays the animation, taking it
                        // out of the selected look while the new target animates in.
                        if (needChangeImgColor && mSelectedIndex == i) {
                            itemImage.startMaskAnimation();
                            FootItemViews.startTextClickAnimation(itemText);
                        }
                    } else {
                        itemText.setSelected(false);
                        itemImage.setSelected(false);
                    }

                }

            }
        }
        // Recorded only after the loop completes, so the early repeat check at the top matches
        // what is shown.
        mSelectedIndex = position;
    }


    /**
     * 设置是否横屏布局
     *
     * @param landscape
     */
    public void setLandscape(boolean landscape) {
        // Rebuilds only from a menu inflated earlier. Items set through changeItems keep their
        // current layout until they are set again.
        if (mIsLandscape == landscape)
            return;
        mIsLandscape = landscape;
        if (mMenuBuilder != null) {
            setMenu(mMenuBuilder);
        }
    }

    public void setTopLineVisible(int visibility) {
        View topLine = findViewById(OsIdRes.os_fob_top_line);
        if (topLine != null) {
            topLine.setVisibility(visibility);
        }
    }

    /**
     * 更新Item上的小红点个数，当小于等于0的时候将会隐藏小红点
     *
     * @param position 目标Item的位置
     * @param count    小红点的数字
     */
    public void updateItemRedPointNum(int position, int count) {
        // The badge getter returns null in action-bar mode or for an invalid position. A count of
        // 0 or less fades the badge out, and a positive count shows it with that number.
        BadgeView pointView = getItemRedPoint(position);
        if (pointView == null) {
            return;
        }
        if (count <= 0) {
            redPointHideAnim(pointView);
        } else {
            if (pointView.getVisibility() != VISIBLE) {
                pointView.setVisibility(VISIBLE);
            }
            pointView.setBadgeNumber(count);
        }
    }

    /**
     * 判断目标Item上的小红点
     *
     * @param position 目标Item的位置
     * @return 是否有小红点展示
     */
    public boolean hasItemRedPoint(int position) {
        // Reads the badge cached as the text view's tag, so checking never inflates one.
        if (mFootItemViews == null || isFootActionBar)
            return false;
        int childCount = mFootItemViews.size();
        if (position < 0 || position > childCount - 1) {
            return false;
        }
        //底部导航才可添加小红点
        TextView itemText = mFootItemViews.get(position).findViewById(OsIdRes.os_foot_opt_bar_item_text);
        Object tag = itemText.getTag();
        return tag instanceof BadgeView && ((BadgeView) tag).getVisibility() == VISIBLE;
    }

    /**
     * 更新目标Item上的小红点
     *
     * @param position       目标Item的位置
     * @param visible        小红点的状态，true：可见，false: 不可见
     * @param redPointType   小红点的样式
     * @param unreadMsgCount 小红点的数字，不大于0时隐藏小红点
     */
    public void setItemRedPointState(int position, boolean visible, int redPointType, int unreadMsgCount) {
        BadgeView pointView = getItemRedPoint(position);
        if (pointView == null) {
            return;
        }
        if (pointView.getRedPointType() != redPointType) {
            pointView.setRedPointType(redPointType);
        }
        // The badge shows only when it is requested and the count is positive, so visible true
        // with a count of 0 hides it.
        boolean isVisible = unreadMsgCount > 0 && visible;
        pointView.setVisibility(isVisible ? VISIBLE : GONE);
        if (pointView.getVisibility() == VISIBLE) {
            pointView.setBadgeNumber(unreadMsgCount);
        }
    }

    /**
     * 获取目标Item上的小红点
     *
     * @param position 目标Item的位置
     * @return 小红点
     */
    @Nullable
    public BadgeView getItemRedPoint(int position) {
        // The stub is inflated on the first request and the badge is cached in the text view's
        // tag. Later calls reuse it.
        if (mFootItemViews == null || isFootActionBar)
            return null;
        int childCount = mFootItemViews.size();
        if (position < 0 || position > childCount - 1) {
            return null;
        }
        //底部导航才可添加小红点
        BadgeView redPoint = null;
        TextView itemText = mFootItemViews.get(position).findViewById(OsIdRes.os_foot_opt_bar_item_text);
        Object tag = itemText.getTag();
        if (tag == null) {
            ViewStub stub = mFootItemViews.get(position).findViewById(OsIdRes.os_stub_fpb_red_point);
            //仅底部导航会有该viewstub
            redPoint = (BadgeView) stub.inflate();
            itemText.setTag(redPoint);
        } else if (tag instanceof BadgeView) {
            redPoint = (BadgeView) tag;
        }
        return redPoint;
    }

    /**
     * 小红点隐藏时的消失动画
     *
     * @param redPoint 小红点
     */
    private void redPointHideAnim(View redPoint) {
        // Fades and shrinks the badge to half size, then hides it and restores scale and alpha so
        // that the next show starts at full size.
        if (redPoint.getVisibility() != VISIBLE) {
            return;
        }
        //添加隐藏动画
        redPoint.animate().alpha(0.0f)
                .scaleX(0.5f)
                .scaleY(0.5f)
                .setInterpolator(new CubicBezierInterpolator(0.4f, 0f, 1, 1))
                .setDuration(ANIM_TIME)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        redPoint.setVisibility(View.GONE);
                        redPoint.setScaleX(1f);
                        redPoint.setScaleY(1f);
                        redPoint.setAlpha(1.0f);
                    }
                }).start();
    }
}
