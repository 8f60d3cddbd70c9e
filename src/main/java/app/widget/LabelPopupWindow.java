/*
 * Shows the four label names in a popup list and reports the tapped position to a LabelCallback.
 * The base window calls createContentView and setupList. createContentView stores the inflated
 * view in contentView, which setupList then reads. Dismissal, whether from a selection or any
 * other path, also notifies the callback.
 */
package app.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.account.LabelCallback;
import app.logging.LogUtils;
import app.res.CountryFlagRes;
import app.res.LayoutIdRes;
import app.util.CastUtils;

/**
 * @ClassName LabelPopupWindow
 * @Description popup window that shows the label list
 */

public class LabelPopupWindow extends BasePopupWindow implements AdapterView.OnItemClickListener {
    private static final String TAG = "LabelPopupWindow";
    /**
     * Needs to be set before any row is tapped. onItemClick calls it unguarded, while dismiss()
     * checks it for null.
     */
    public LabelCallback listener;


    /**
     * The attrs argument is not forwarded; the base class receives null.
     */
    public LabelPopupWindow(Activity activity, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(activity, null, defStyleAttr, defStyleRes);
        String[] stringArray = getLabelNames(activity);
    }

    /**
     * Gets the label name list
     */
    public static String[] getLabelNames(Context context) {
        return new String[]{
                context.getString(CountryFlagRes.xn_label_list_1),
                context.getString(CountryFlagRes.xn_label_list_2),
                context.getString(CountryFlagRes.xn_label_list_3),
                context.getString(CountryFlagRes.xn_label_list_4)};
    }

    @Override
    public View createContentView() {
        LayoutInflater inflater = null;
        if (activityRef == null) {
            LogUtils.debug(TAG, "getLayoutInflater mContext is null");
        } else {
            inflater = activityRef.get().getLayoutInflater();
        }
        // Stored in contentView so that setupList can find the list. The layout's root has to be a
        // ListView.
        return contentView = inflater.inflate(LayoutIdRes.xn_label_layout, null);
    }

    @Override
    public void setupList() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activityRef.get(), LayoutIdRes.xn_popup_item_layout, getLabelNames(activityRef.get()));
        ListView listView = CastUtils.castIfInstance(contentView, ListView.class);
        // If the content view is not a ListView, the list is left without an adapter or click
        // handling.
        if (listView == null) {
            LogUtils.print(TAG, "initView listView is null");
            return;
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void dismiss() {
        // The base dismissal runs first, then the callback is notified.
        super.dismiss();
        if (listener != null) {
            listener.onLabelPopupDismissed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is reported before dismissing, so the callback gets onLabelSelected and
        // then onLabelPopupDismissed.
        listener.onLabelSelected(position);
        dismiss();
    }
}
