/*
 * Runs NotificationChannelHelper.checkPushData as a scheduled job and reports the job finished
 * from the helper's callback, asking for a retry only when the check fails.
 */
package com.transsion.magicmovie.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.transsion.components.callback.ApiCallback;
import com.transsion.components.net.ApiResponse;
import com.transsion.magicmovie.notification.NotificationChannelHelper;

public class TRCheckPushDataJobService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters params) {
        Log.e("devtag", "check onStartJob");
        NotificationChannelHelper.checkPushData(new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                jobFinished(params, false);
            }

            @Override
            public void onFailure(ApiResponse response) {
                super.onFailure(response);
                // ask the scheduler to retry
                jobFinished(params, true);
            }
        });
        // Returning true tells the scheduler the work continues in the callback, which must later
        // call jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        jobFinished(params, false);
        // Returning false means a job stopped by the system is not rescheduled.
        return false;
    }
}
