/*
 * Shows an icon and a label for each ResolveInfo given to setItems, and a tap starts that app's
 * activity directly with the ACTION_SEND intent built by shareIntent. The intent carries the link
 * as plain text when the video is online and the link is non-empty; otherwise it carries the local
 * video file through a FileProvider URI. The path, online flag, id and link are fixed at
 * construction and shared by every item.
 */
package com.transsion.magicmovie.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.transsion.magicmovie.utils.PermissionUtils;
import com.transsion.magicshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The apps a video can be shared to, in a row; a tap sends the video file to that app (or, for a
 * video that is online, its link).
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ItemHolder> {

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        ItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgIcon);
            label = itemView.findViewById(R.id.name);
        }
    }

    private final Context context;
    private final String videoPath;
    private final boolean online;
    private final long videoId;
    private final String link;
    private final List<ResolveInfo> items = new ArrayList<>();

    public ShareAdapter(Context context, String videoPath, boolean online, long videoId, String link) {
        this.context = context;
        this.videoPath = videoPath;
        this.online = online;
        this.videoId = videoId;
        this.link = link;
    }

    public void setItems(List<ResolveInfo> list) {
        items.clear();
        // A null list just clears the items; the adapter copies the entries into its own list, so
        // later changes to the argument do not show.
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.tr_share_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final ResolveInfo item = items.get(position);
        // Icon and label are loaded from the package manager on each bind.
        PackageManager pm = context.getPackageManager();
        holder.icon.setImageDrawable(item.loadIcon(pm));
        holder.label.setText(item.loadLabel(pm));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(shareIntent(item));
            }
        });
    }

    Intent shareIntent(ResolveInfo item) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Naming the activity sends straight to the chosen app without the system chooser.
        intent.setClassName(item.activityInfo.packageName, item.activityInfo.name);
        if (online && !TextUtils.isEmpty(link)) {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, link);
        } else {
            // The file goes out as a content URI under the app's FileProvider authority, and
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it.
            Uri uri = FileProvider.getUriForFile(context, PermissionUtils.getFileProviderAuthority(context), new File(videoPath));
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Starting an activity from a context that is not an Activity requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
