/*
 * Binds one audio folder per row: its name, its item count as a plural, and a toggle labelled show
 * or hide according to FilterSettings' hidden state for the folder path. The toggle is registered
 * as a child click, so the hosting screen handles the switch. A rebind then refreshes the label.
 */
package com.transsion.audio.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.transsion.audio.R;
import com.transsion.dbdata.beans.media.MediaBucket;

import filter.FilterSettings;

/** Audio folders with a hide/show switch (a child click); each row's view carries its folder. */
public class FilterBucketAdapter extends BaseQuickAdapter<MediaBucket, BaseViewHolder> {

    public FilterBucketAdapter(Context context) {
        super(R.layout.item_filter_bucket);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBucket item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_bucket_name, item.parentName);
        // The count is passed twice: once to pick the plural form, once to fill in the number.
        helper.setText(R.id.tv_bucket_count, mContext.getResources().getQuantityString(R.plurals.audio_filter_bucket_count, item.count, item.count));
        boolean hidden = FilterSettings.isBucketHidden(item.parentPath);
        // Hidden folders offer show and visible folders offer hide; the label is read again on
        // every bind.
        helper.setText(R.id.tv_bucket_toggle, mContext.getString(hidden ? R.string.audio_filter_show : R.string.audio_filter_hide));
        helper.addOnClickListener(R.id.tv_bucket_toggle);
    }
}
