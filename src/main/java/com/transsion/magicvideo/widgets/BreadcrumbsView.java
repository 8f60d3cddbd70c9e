/*
 * Shows a path as a row of tappable breadcrumb tabs inside a slowly scrolling horizontal strip.
 * init inflates the bar and builds one PathTabs, which owns the tab views and mirrors their labels
 * in the outer pathSegments list, using each tab's view id as its index there. setCurrentPath
 * rebuilds the row from a full path through StorageHelper: a root tab first, then one tab per
 * piece of the relative path, with the last one marked current. Tapping an earlier tab trims the
 * row, rebuilds the path up to that tab, tells the PathListener and then redraws the row from the
 * new path.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import playerutil.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

import res.R;

import storage.StorageHelper;

public class BreadcrumbsView extends RelativeLayout {

    /**
     * Inflating into this view returns the root, so this is the view itself; PathTabs finds its
     * tab row through it.
     */
    public View pathBar;

    public Context context;

    /**
     * Set in init; the scroll helpers in PathTabs call slowScrollBy on it, whose first argument is
     * the start X and second the distance.
     */
    public SlowHorizontalScrollView scrollView = null;

    /**
     * Labels of the tabs now shown, in order; index 0 is the root tab and each tab's view id
     * equals its index here, which navigateToTab relies on.
     */
    public final List<String> pathSegments = new ArrayList<>();

    public StorageHelper fileHelper;

    public interface PathListener {
        void onPathChanged(String newCurrentPath);
    }

    /**
     * May be null; navigateToTab then just rebuilds the row without notifying anyone.
     */
    public PathListener listener;

    public void setListener(PathListener pathListener) {
        listener = pathListener;
    }

    /**
     * Must be created after pathBar is inflated, because the tabsHolder initializer looks up the
     * row when the object is constructed.
     */
    public class PathTabs {
        public LinearLayout tabsHolder = (LinearLayout) pathBar.findViewById(R.id.tabs_holder);
        public String currentPath;

        public boolean clickable = true;
        /**
         * Lowered by one for each added tab and not reset by setPath, so each new tab gets a lower
         * elevation than the one before it.
         */
        public int elevation = 0;

        /**
         * Appends one tab and records its label. Tabs that are not current get an end arrow, the
         * path color and a click handler; the current tab gets the theme's os_platform_basic_color
         * and cannot be clicked. relative picks the tab_item_padding_start gap for the leading
         * root tab instead of tab_margin_left.
         */
        public void addTab(String name, boolean isCurrent, boolean relative) {
            // init text view
            TextView tab = new TextView(context);
            tab.setTextColor(context.getResources().getColor(R.color.navigation_text_color_normal));
            tab.setMaxWidth(context.getResources().getDimensionPixelSize(R.dimen.navigationbutton_maxsize));
            tab.setEllipsize(TextUtils.TruncateAt.END);
            tab.setSingleLine(true);
            tab.setText(name);
            tab.setElevation(elevation);
            tab.setTextSize(14);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Resources resources = context.getResources();
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.os_platform_basic_color, typedValue, true);
            int osBasicColor = typedValue.data;
            // setMargins takes absolute left and right values, so the gaps are mirrored by hand
            // for right-to-left layouts.
            if (!LayoutUtils.isRtl()) {
                // check corner mark
                if (!isCurrent) {
                    int padding = relative ? R.dimen.tab_item_padding_start : R.dimen.tab_margin_left;
                    Drawable drawable = getContext().getDrawable(R.drawable.breadcrumbs_right_arrow);
                    tab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                    tab.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.tab_margin_left));
                    layoutParams.setMargins((int) resources.getDimension(padding),
                            0, 0, 0);
                    tab.setTextColor(resources.getColor(R.color.path_color));
                } else {
                    layoutParams.setMargins((int) resources.getDimension(relative ? R.dimen.tab_item_padding_start : R.dimen.tab_margin_left),
                            0, (int) resources.getDimension(R.dimen.tab_item_padding_start), 0);
                    tab.setTextColor(osBasicColor);
                }
            } else {
                // check corner mark
                if (!isCurrent) {
                    int padding = relative ? R.dimen.tab_item_padding_start : R.dimen.tab_margin_left;
                    Drawable drawable = getContext().getDrawable(R.drawable.breadcrumbs_left_arrow);
                    tab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                    tab.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.tab_margin_left));
                    layoutParams.setMargins(0, 0, (int) resources.getDimension(padding),
                            0);
                    tab.setTextColor(resources.getColor(R.color.path_color));
                } else {
                    int padding = relative ? R.dimen.tab_item_padding_start : R.dimen.tab_margin_left;
                    layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.tab_item_padding_start),
                            0, (int) resources.getDimension(padding), 0);
                    tab.setTextColor(osBasicColor);
                }
            }
            tab.setLayoutParams(layoutParams);
            tab.setGravity(Gravity.CENTER);
            if (!isCurrent) {
                tab.setTag(resources.getString(R.string.file_title));

                tab.setOnClickListener(this::onTabClick);
            } else {
                tab.setClickable(false);
            }
            tabsHolder.addView(tab);
            // The id is the index the label is about to take in pathSegments; onTabClick passes it
            // to navigateToTab.
            tab.setId(pathSegments.size());
            pathSegments.add(name);

            --elevation;
        }

        /**
         * Clears every tab and label, then rebuilds. A null path leaves the row empty, and a root
         * path gives a single current root tab. Any other path gets the root tab followed by one
         * tab per piece of the relative path; split drops trailing empty pieces, so a final slash
         * adds no tab.
         */
        public void setPath(String path) {
            int childCount = tabsHolder.getChildCount();
            tabsHolder.removeViews(0, childCount);
            pathSegments.clear();

            currentPath = path;

            if (path != null) {
                if (!fileHelper.isRootPath(currentPath)) {
                    addTab(BreadcrumbsView.this.getResources().getString(R.string.file_title), false, true);
                    String[] tabs = fileHelper.getRelativePath(currentPath).split("/");

                    for (int i = 0; i < tabs.length; ++i) {
                        addTab(tabs[i], i == tabs.length - 1, false);
                    }
                    // Keeps the current tab in view. LTR animates to the far end; RTL starts at
                    // the negated scroll offset and moves left by the strip's right coordinate.
                    if (LayoutUtils.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                        scrollToEnd();
                    } else if (LayoutUtils.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        scrollView.slowScrollBy(-scrollView.getScrollX(), -scrollView.getRight());
                    }
                } else {
                    addTab(BreadcrumbsView.this.getResources().getString(R.string.file_title), true, true);
                }

            }
        }

        public void setClickEnabled(boolean clickEnabled) {
            clickable = clickEnabled;
        }

        /**
         * Acts only with more than two tabs and a child in the scroll view. Starting at scrollX
         * and moving by width minus scrollX ends at the last child's right edge; e.g. scrollX 40
         * and right 600 animate from 40 to 600, which scrollTo clamps to the real limit.
         */
        public final void scrollToEnd() {
            int childCount = tabsHolder.getChildCount();
            int scrollChildCount = scrollView.getChildCount();
            if (childCount > 2 && scrollChildCount >= 1) {
                int width = scrollView.getChildAt(scrollChildCount - 1).getRight();
                scrollView.slowScrollBy(scrollView.getScrollX(), width - scrollView.getScrollX());
            }
        }

        private void onTabClick(View v) {
            if (clickable) {
                navigateToTab(v.getId());
            }
        }

        /**
         * Returns false for the current (last) tab or any id past it. For an earlier tab it drops
         * the later tabs and labels, then rebuilds the path: id 0 gives the root path, id 1 the
         * storage root of the current path, and a higher id appends the first id-1 folders after
         * that root. E.g. with parts [Movies, Subs], id 2 appends only Movies. The listener runs
         * before setPath, so it sees pathSegments already trimmed to id+1 labels.
         */
        public boolean navigateToTab(int id) {
            if (id < pathSegments.size() - 1) {
                int nSteps = pathSegments.size() - 1 - id;
                tabsHolder.removeViews(id + 1, nSteps);

                for (int i = 0; i < nSteps; i++)
                    pathSegments.remove(pathSegments.size() - 1);

                if (id == 0)
                    currentPath = fileHelper.getRootPath();
                else {
                    String folderPart = fileHelper.getStorageRoot(currentPath);
                    // Expects currentPath to extend past the storage root by a separator; the +1
                    // skips that slash.
                    String filePart = currentPath.substring(folderPart.length() + 1);

                    StringBuilder newCurrent = new StringBuilder(folderPart);
                    String[] parts = filePart.split("/");

                    for (int i = 2; i <= id; i++)
                        newCurrent.append("/").append(parts[i - 2]);
                    currentPath = newCurrent.toString();
                }

                if (listener != null)
                    listener.onPathChanged(currentPath);

                setPath(currentPath);
                return true;
            }
            return false;
        }
    }

    /**
     * Created by init; setCurrentPath and setTabClickEnable forward to it.
     */
    public PathTabs tabs;

    public int getItemViewCount() {
        return pathSegments.size();
    }

    public void setCurrentPath(String path) {
        tabs.setPath(path);
    }

    /**
     * Runs from the three-argument constructor, which the other two reach by chaining; attrs is
     * not read. StorageHelper is initialized with the application context before any path is set.
     */
    public final void init(Context onCreateContext, AttributeSet attrs) {
        context = onCreateContext;
        fileHelper = StorageHelper.getInstance();
        fileHelper.init(Utils.getApp());

        LayoutInflater inflater = LayoutInflater.from(onCreateContext);
        pathBar = inflater.inflate(R.layout.navigation_path_bar, this);

        // find view
        scrollView = (SlowHorizontalScrollView) pathBar.findViewById(R.id.navigation_bar);
        // disable scrollbar
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setHorizontalScrollBarEnabled(false);

        tabs = new PathTabs();
    }

    public BreadcrumbsView(Context context) {
        this(context, null);
    }

    public BreadcrumbsView(Context onCreateContext, AttributeSet attrs) {
        this(onCreateContext, attrs, 0);
    }

    public BreadcrumbsView(Context onCreateContext, AttributeSet attrs, int defStyleAttr) {
        super(onCreateContext, attrs, defStyleAttr);
        init(onCreateContext, attrs);
    }

    public void setTabClickEnable(boolean enable) {
        tabs.setClickEnabled(enable);
    }
}
