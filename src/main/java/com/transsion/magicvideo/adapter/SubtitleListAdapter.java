/*
 * Shows each FileItem row as its name plus one of three icons. The library adapter calls convert
 * for every bound row, and the constructor keeps the context in the adapter's inherited mContext
 * field.
 */
package com.transsion.magicvideo.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.transsion.playercommon.data.FileItem;

import res.R;

/** The subtitle file browser's rows: a storage volume, a folder or a subtitle file. */
public class SubtitleListAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {

    public SubtitleListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileItem item) {
        helper.setText(R.id.tv_file_name, item.getName());
        // A storage root takes the first branch, so getFile() is never read for it; any other item
        // gets the folder icon if it is a directory, else the file icon.
        int icon = item.isStorageRoot() ? R.drawable.ic_subtitle_storage
                : item.getFile().isDirectory() ? R.drawable.ic_subtitle_folder : R.drawable.ic_subtitle_file;
        helper.<android.widget.ImageView>getView(R.id.iv_file_icon).setImageResource(icon);
    }
}
