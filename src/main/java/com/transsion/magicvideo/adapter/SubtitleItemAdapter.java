package com.transsion.magicvideo.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.transsion.dbdata.beans.media.SubtitleTrackInfo;

import res.R;

/**
 * The subtitles to choose for a track; the selected row is checked. Each row's view carries its
 * track as its tag.
 */
public class SubtitleItemAdapter extends BaseQuickAdapter<SubtitleTrackInfo, BaseViewHolder> {
    public int selectedPosition;

    public SubtitleItemAdapter(Context context) {
        super(R.layout.item_subtitle_track);
        mContext = context;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubtitleTrackInfo item) {
        helper.itemView.setTag(item);
        // The "no subtitle" row shows its label, kept in path.
        helper.setText(R.id.tv_subtitle_name, "UNSELECTED_ITEM_TAG".equals(item.name) ? item.path : item.name);
        helper.setChecked(R.id.rb_subtitle_selected, getData().indexOf(item) == selectedPosition);
        helper.addOnClickListener(R.id.rb_subtitle_selected);
    }
}
