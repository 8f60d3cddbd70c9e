/*
 * Describes one download by its URL, derives a file name from the URL, and turns itself into an
 * OkGo Progress that points at a file of that name under DownloadPaths.downloadDir. The tag starts
 * as the URL, and the alternate tag becomes the progress's sniffId.
 */
package engine;

import android.net.Uri;
import android.text.TextUtils;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

import storage.DownloadPaths;

/** A media link to download: the URL is its tag, the file takes the last part of its path. */
public class DownloadRequest {
    public final String url;
    public String tag;
    public String alternateTag;
    public String fileName;
    public String mediaPath;
    public boolean isClient;

    public DownloadRequest(String url) {
        this.url = url;
        this.tag = url;
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) {
            // Keeping only the last name part drops any separator left in the decoded segment.
            name = new File(name).getName();
        }
        this.fileName = TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)
                ? String.valueOf(url.hashCode()) : name;
        this.mediaPath = fileName;
    }

    public String getUrl() {
        return url;
    }

    public Progress toProgress() {
        Progress progress = new Progress();
        progress.tag = tag;
        progress.url = url;
        progress.sniffId = alternateTag;
        progress.fileName = fileName;
        progress.folder = DownloadPaths.downloadDir;
        progress.filePath = DownloadPaths.downloadDir + File.separator + fileName;
        progress.isClient = isClient;
        progress.date = System.currentTimeMillis();
        progress.request = new GetRequest(url);
        return progress;
    }

    @Override
    public String toString() {
        return "DownloadRequest{" + url + "}";
    }
}
