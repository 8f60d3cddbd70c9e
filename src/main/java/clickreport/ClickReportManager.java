/*
 * Lazily makes one click reporter for the process and gives it out through getInstance.
 */
package clickreport;

import android.content.Context;

import clickreporter.ClickReporter;

/**
 * Holds the process's one click reporter.
 */
public class ClickReportManager {

    public static ClickReportManager instance;

    public final ClickReporter clickReporter;

    public ClickReportManager(Context context) {
        // The application context is kept, so the reporter holds no activity alive.
        clickReporter = new ClickReporter(context.getApplicationContext());
    }

    /**
     * Synchronized so concurrent first calls make one instance; contexts given on later calls are
     * ignored.
     */
    public static synchronized ClickReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new ClickReportManager(context);
        }
        return instance;
    }

    public ClickReporter getClickReporter() {
        return clickReporter;
    }
}
