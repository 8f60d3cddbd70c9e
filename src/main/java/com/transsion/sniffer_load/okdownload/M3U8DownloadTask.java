/*
 * Downloads a playlist by fetching its text, resolving each non-comment line against the playlist
 * URL and appending every segment body to one file through the inherited copy(), so the run id
 * stops it the same way. save() copies the progress into a DownloadRecord handed to
 * DownloadEngine. There is no resume: each run rewrites the file from the start.
 */
package com.transsion.sniffer_load.okdownload;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import engine.DownloadEngine;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import record.DownloadRecord;

/**
 * A download of an M3U8 playlist: its media segments are fetched in order into one file. Its
 * record is kept by DownloadEngine instead of the download database.
 */
public class M3U8DownloadTask extends DownloadTask {
    /** Copies the state that the engine reports into the task of the same URL. */
    public static final DownloadEngine.Listener ENGINE_LISTENER = record -> {
        // The task is looked up by the record's URL; only currentSize is copied, and a URL without
        // a task is ignored.
        DownloadTask task = NewOkDownload.getTask(record.getUrl());
        if (task != null) {
            task.progress.currentSize = record.getCurrentSize();
        }
    };

    public M3U8DownloadTask(Progress progress) {
        super(progress);
        setM3u8(true);
    }

    public M3U8DownloadTask(Progress progress, DownloadRecord record) {
        this(progress);
        // A restored record becomes FINISH or PAUSE; any other stored state, loading or error
        // included, becomes PAUSE.
        progress.status = record.getState() == Progress.FINISH ? Progress.FINISH : Progress.PAUSE;
    }

    public static boolean isM3u8(Progress progress) {
        return DownloadEngine.isM3u8(progress.url);
    }

    @Override
    public DownloadTask save() {
        DownloadRecord record = new DownloadRecord();
        record.url = progress.url;
        record.fileName = progress.fileName;
        record.imgUrl = progress.imgUrl;
        record.sniffId = progress.sniffId;
        record.state = progress.status;
        record.currentSize = progress.currentSize;
        record.totalSize = progress.totalSize;
        record.speed = progress.speed;
        record.fraction = progress.fraction;
        record.date = progress.date;
        DownloadEngine.getInstance().update(record);
        return this;
    }

    @Override
    public void transfer(File file, int id) throws IOException {
        HttpUrl base = HttpUrl.get(progress.url);
        List<HttpUrl> segments = new ArrayList<>();
        for (String line : fetch(base).split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                segments.add(base.resolve(line));
            }
        }
        // Counting restarts at zero because the file is opened without append.
        progress.currentSize = 0;
        try (OutputStream out = new FileOutputStream(file)) {
            // Stops early once the run id changes, after the current segment's copy returns.
            for (int i = 0; i < segments.size() && run.get() == id; i++) {
                try (Response response = CLIENT.newCall(new Request.Builder().url(segments.get(i)).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + segments.get(i));
                    }
                    try (InputStream in = response.body().byteStream()) {
                        copy(in, out, id);
                    }
                }
                // The fraction counts segments, not bytes: 3 of 10 done gives 0.3 whatever their
                // sizes.
                progress.fraction = (i + 1f) / segments.size();
            }
        }
        // The total becomes the bytes written, even when the loop ended early because the run was
        // stopped.
        progress.totalSize = progress.currentSize;
    }

    private String fetch(HttpUrl url) throws IOException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }
}
