/*
 * Fills the description row's nested list with one text line per intro entry, built from its name
 * and value. setInfos swaps in a new list and redraws, and every row uses the same layout and
 * holder type.
 */
package com.cyvenor.ssp.playdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvenor.ssp.R;
import com.cyvenor.ssp.adapter.BaseHolder;
import com.cyvenor.ssp.bean.VideoDetailInfoBean;

import java.util.List;

public class SspPlayDetailDesAdapter extends RecyclerView.Adapter<BaseHolder> {
    private LayoutInflater inflater;
    public List<VideoDetailInfoBean.InfoBean> infos;

    public SspPlayDetailDesAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Stores the list reference and refreshes every row; null shows an empty list.
     */
    public void setInfos(List<VideoDetailInfoBean.InfoBean> infos) {
        this.infos = infos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_video_info_desc, parent, false);
        return new InfoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Guards against binding past the current list size.
        if (position >= getItemCount()) {
            return;
        }
        VideoDetailInfoBean.InfoBean bean = infos.get(position);
        if (bean != null) {
            InfoHolder descHolder = (InfoHolder) holder;
            if (descHolder.infoText != null) {
                // A full-width colon joins the parts, so name "Director" and value "Li" give
                // "Director：Li".
                descHolder.infoText.setText(bean.name + "：" + bean.val);
            }
        }

    }

    @Override
    public int getItemCount() {
        return infos == null ? 0 : infos.size();
    }

    public class InfoHolder extends BaseHolder {
        public TextView infoText;


        public InfoHolder(@NonNull View itemView) {
            super(itemView);
            if (f != null) {
                infoText = f.findViewById(R.id.tv_info);
            }
        }
    }
}
