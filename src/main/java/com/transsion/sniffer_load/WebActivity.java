package com.transsion.sniffer_load;

import android.app.AlertDialog;
import android.content.Context;

import com.transsion.sniffer_load.okdownload.DownloadTask;
import com.transsion.sniffer_load.okdownload.NewOkDownload;

import res.R;

/** The sniffing browser's part that the download queue calls: asking to download on mobile data. */
public final class WebActivity {
    private WebActivity() {
    }

    /** The download of url stays stopped unless the user agrees to use mobile data for it. */
    public static void showDataUsageDialog(Context context, String url) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.download_data_usage)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    DownloadTask task = NewOkDownload.findTask(url, false);
                    if (task != null) {
                        NewOkDownload.getInstance().startTask(task);
                    }
                })
                .show();
    }
}
