/*
 * Binds each MediaBean of a topic into one topic_detail_item row: its title goes into the title
 * view, and Glide loads its cover_y image as a bitmap into the cover view.
 */
package com.transsion.onlinevideo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.transsion.dbdata.beans.onlinevideo.MediaBean;

import onlineres.Drawables;
import onlineres.Ids;
import onlineres.Layouts;

/**
 * The horizontal strip of a topic's media: a cover and a title each.
 */
public class MediaItemAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    public MediaItemAdapter() {
        super(Layouts.topic_detail_item);
    }

    @Override
    public void convert(BaseViewHolder helper, MediaBean data) {
        helper.setText(Ids.tv_media_title, data.getTitle());
        ImageView imageView = helper.itemView.findViewById(Ids.iv_media_cover);
        // The default cover serves as both placeholder and error image, so the row shows it while
        // the load runs and keeps it if the load fails.
        Glide.with(mContext).asBitmap().load(data.getCover_y())
                .placeholder(Drawables.ic_online_cover_default).error(Drawables.ic_online_cover_default).into(imageView);
    }
}
