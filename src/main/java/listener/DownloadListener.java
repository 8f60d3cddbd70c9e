package listener;

import download2.DownloadTask;

/** Told of the ad-material downloads: a task to run, its progress, its end or its error code. */
public interface DownloadListener {
    void onStartTask(DownloadTask task);

    void onProgress(DownloadBuild build, long completed, long total);

    void onFinish(DownloadBuild build);

    void onError(DownloadBuild build, int reason);

    /** What to download and into which folder. */
    class DownloadBuild {
        private final String url;
        private final String saveDir;

        public DownloadBuild(String url, String saveDir) {
            this.url = url;
            this.saveDir = saveDir;
        }

        public String getUrl() {
            return url;
        }

        public String getSaveDir() {
            return saveDir;
        }
    }

    /** Told whether freeing space by deleting old downloads worked. */
    interface FreeSizeCallback {
        void onFreeSizeComplete();

        void onFreeSizeError();
    }
}
