package com.transsion.magicvideo.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.magicshow.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Video rows: name and length. Select mode 1 is a list of chosen videos, each with a remove
 * button (a child click); select mode 2 is a choice list with a check box per row.
 */
public class BucketDateAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {
    public static final int MODE_SELECTED_LIST = 1;
    public static final int MODE_CHOOSE = 2;

    public int selectMode;
    public int itemType;
    public final Set<Integer> selectedIds = new HashSet<>();

    public BucketDateAdapter(Context context) {
        super(R.layout.item_bucket_video);
        mContext = context;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaItem item) {
        long seconds = item.duration / 1000;
        helper.setText(R.id.tv_bucket_item_name, item.displayName);
        helper.setText(R.id.tv_bucket_item_duration, String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
        helper.setGone(R.id.iv_bucket_fragment_item_more, selectMode == MODE_SELECTED_LIST);
        helper.setGone(R.id.cb_bucket_item_select, selectMode == MODE_CHOOSE);
        helper.setChecked(R.id.cb_bucket_item_select, selectedIds.contains(item.id));
        helper.addOnClickListener(R.id.iv_bucket_fragment_item_more);
    }

    /** Flips the row's choice; returns whether it is now chosen. */
    public boolean toggle(int position) {
        MediaItem item = getItem(position);
        boolean selected = selectedIds.add(item.id) || !selectedIds.remove(item.id);
        notifyItemChanged(position);
        return selected;
    }
}
