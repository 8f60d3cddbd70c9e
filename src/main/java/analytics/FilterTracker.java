/*
 * Reports each audio filter choice as a single int under the key "value", with one event name per
 * kind of choice.
 */
package analytics;

import app.analytics.AnalyticsReporter;

/** Analytics of the audio filter choices. */
public class FilterTracker {
    /**
     * hidden is sent as the caller gives it; no range is checked here.
     */
    public static void trackBucketToggle(int hidden) {
        AnalyticsReporter.reportIntValue("vd_audio_filt_fd_hide", "value", hidden);
    }

    public static void trackDurationChoice(int index) {
        AnalyticsReporter.reportIntValue("vd_audio_filt_time_choose", "value", index);
    }

    public static void trackSizeChoice(int index) {
        AnalyticsReporter.reportIntValue("vd_audio_filt_size_choose", "value", index);
    }
}
