/*
 * Shows one scheduled push when its job runs. The job's extras carry the push as JSON under
 * "pushJson", which is parsed into a PushEntry. The push is skipped if PushRecordManager holds a
 * record with the same id that is already shown. Otherwise it is shown through
 * NotificationChannelHelper, but only inside its time window and when it is eligible. The helper's
 * PushResultCallback ends the job on either outcome.
 */
package com.transsion.magicmovie.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;

import com.transsion.components.entry.PushEntry;
import com.transsion.components.utils.StringUtils2;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicmovie.notification.NotificationChannelHelper;
import com.transsion.magicmovie.notification.PushRecordManager;

import org.json.JSONException;
import org.json.JSONObject;

public class TRNotiExactShowJobService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        // true only while a notification is being shown asynchronously
        boolean working = false;
        PersistableBundle bundle = jobParameters.getExtras();
        String json = bundle.getString("pushJson");
        if (!StringUtils2.isEmpty(json)) {
            try {
                // Malformed JSON is caught, so working stays false and the job ends at once.
                PushEntry record = new PushEntry(new JSONObject(json));
                PushEntry entry = PushRecordManager.getInstance().findRecord(record.pushId);
                // A push with no stored record counts as not yet shown.
                if (entry == null || !entry.isShown()) {
                    if (record.isInTimeWindow(System.currentTimeMillis()) && record.isEligible(TRApplication.getInstance())) {
                        NotificationChannelHelper.show(record, new PushResultCallback() {
                            @Override
                            public void onSuccess() {
                                jobFinished(jobParameters, false);
                            }

                            @Override
                            public void onFailure(String msg) {
                                // Failure also finishes without rescheduling, so a push that fails
                                // to show is not retried by this job.
                                jobFinished(jobParameters, false);
                            }
                        });
                        working = true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Returning false tells the scheduler the job is already done. Returning true obliges the
        // callback to call jobFinished.
        return working;
    }

    @Override
    public boolean onStopJob(final JobParameters jobParameters) {
        jobFinished(jobParameters, false);
        return false;
    }

    /**
     * Passed to NotificationChannelHelper.show. In this job both methods end the job, so each call
     * must happen once.
     */
    public interface PushResultCallback {
        void onSuccess();

        void onFailure(String msg);
    }
}
