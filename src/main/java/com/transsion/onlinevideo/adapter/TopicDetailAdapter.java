/*
 * Binds media items into cards sized by itemWidth and itemHeight. Each card shows a title, a VIP
 * badge only when both the app setting and the item allow it, and a cover loaded by Glide with a
 * default drawable as placeholder and error image.
 */
package com.transsion.onlinevideo.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.transsion.dbdata.beans.onlinevideo.MediaBean;

import onlineres.Drawables;
import onlineres.Ids;
import onlineres.Layouts;

import settings.AppSettings;

public class TopicDetailAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {

    protected TopicDetailAdapter() {
        super(Layouts.topic_detail_item);
    }

    @Override
    public void convert(BaseViewHolder helper, MediaBean data) {
        helper.setText(Ids.tv_media_title, data.getTitle());
        ImageView imageView = helper.itemView.findViewById(Ids.iv_media_cover);
      helper.setVisible(Ids.iv_vip, AppSettings.vipEnabled && data.showVipLogo());
        // The cover frame takes the caller-set width and height; if they are not set before
        // binding, both stay 0.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        helper.getView(Ids.rf_media_cover).setLayoutParams(params1);
        // -2 is LayoutParams.WRAP_CONTENT, so the text block matches the cover width but grows
        // with its content.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(itemWidth, -2);
        helper.getView(Ids.ll_content).setLayoutParams(params2);
        Glide.with(mContext).asBitmap().load(data.getCover_y())
                .placeholder(Drawables.ic_online_cover_default).error(Drawables.ic_online_cover_default).into(imageView);
    }

    /**
     * Pixel size of each card, which the owner sets before data is bound.
     */
    public int itemWidth;
    public int itemHeight;
}
