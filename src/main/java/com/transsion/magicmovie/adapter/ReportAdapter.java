/*
 * Lists report reasons as check boxes, followed by one comment row that is always last, even when
 * there are no reasons. The ids of the checked reasons are kept in checked. Each check change
 * updates that list first, then forwards to the caller's OnCheckedChangeListener, whose button
 * carries its ReportItem as a tag. The comment field's TextWatcher is attached when the comment
 * row is created, so setTextWatcher has to be called before the list is first laid out.
 */
package com.transsion.magicmovie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.transsion.components.entry.ReportItem;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The reasons to report a video, one check box each (carrying its reason as the tag under
 * R.id.checkbox), then the comment field.
 */
public class ReportAdapter extends TRRefreshRecycleView.TagAdapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REASON = 0, TYPE_COMMENT = 1;

    private final Context context;
    private final List<ReportItem> items = new ArrayList<>();
    /**
     * Ids of the checked reasons, used to restore each box when rows are rebound or recycled.
     */
    private final List<Integer> checked = new ArrayList<>();
    private CompoundButton.OnCheckedChangeListener checkedListener;
    private TextWatcher textWatcher;

    public ReportAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ReportItem> list) {
        List<ReportItem> copy = list == null ? new ArrayList<ReportItem>() : new ArrayList<>(list);
        items.clear();
        items.addAll(copy);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedListener = listener;
    }

    public void setTextWatcher(TextWatcher watcher) {
        textWatcher = watcher;
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? TYPE_REASON : TYPE_COMMENT;
    }

    @Override
    public boolean isFullSpan(int position) {
        // Every row, reasons and comment alike, spans the full width.
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                viewType == TYPE_REASON ? R.layout.tr_report_item : R.layout.tr_report_comment, parent, false);
        // Attached only once, at creation; a watcher set later does not reach a comment row that
        // already exists.
        if (viewType == TYPE_COMMENT) ((EditText) view.findViewById(R.id.etMessage)).addTextChangedListener(textWatcher);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_REASON) return;
        final ReportItem item = items.get(position);
        CheckBox box = (CheckBox) holder.itemView.findViewById(R.id.checkbox);
        // The listener is removed before setChecked, so restoring a recycled box's state does not
        // fire the previous row's listener and alter the checked ids.
        box.setOnCheckedChangeListener(null);
        box.setText(item.content);
        box.setChecked(checked.contains(item.id));
        box.setTag(R.id.checkbox, item);
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Integer.valueOf makes remove drop the id by value instead of treating it as an
                // index.
                if (isChecked) checked.add(item.id);
                else checked.remove(Integer.valueOf(item.id));
                if (checkedListener != null) checkedListener.onCheckedChanged(button, isChecked);
            }
        });
    }
}
