/*
 * Binds each topic row by showing the topic name and filling a nested horizontal list with that
 * topic's media items. Each bound row gets a new MediaItemAdapter.
 */
package com.transsion.onlinevideo.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.transsion.dbdata.beans.onlinevideo.TopicBean;

import onlineres.Ids;
import onlineres.Layouts;

public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    /**
     * These hold only the adapter and list of the row bound most recently, because each convert
     * call overwrites them.
     */
    public MediaItemAdapter mediaItemAdapter;
    public RecyclerView recyclerView;

    public TopicAdapter() {
        super(Layouts.topic_item);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicBean data) {
        helper.setText(Ids.tv_topic_title, data.getName());
        mediaItemAdapter = new MediaItemAdapter();
        recyclerView = helper.itemView.findViewById(Ids.rv_media);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(mediaItemAdapter);
        mediaItemAdapter.setNewData(data.getMediaBeanList());
    }
}
