package com.transsion.audio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.transsion.audio.R;

/** The audio filter rows: a title and the current choice; each row's view carries its item. */
public class FilterItemAdapter extends BaseQuickAdapter<FilterItemAdapter.FilterItem, BaseViewHolder> {

    public static class FilterItem {
        public int type;
        public String title;
        public String summary;
    }

    public FilterItemAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterItem item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_filter_title, item.title);
        helper.setText(R.id.tv_filter_summary, item.summary);
    }
}
