package com.ellator.game.solsmodel;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/**
 * Job service scheduled through Firebase JobDispatcher.
 */
public class MyFirebaseJobService extends JobService {
    private static final String TAG = "MyFirebaseJobService";

    /**
     * Called when the job should begin execution. Returns false because no work
     * keeps running asynchronously.
     */
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.d(TAG, "Performing long running task in scheduled job");

        // Returning false tells the dispatcher the job is already finished and nothing stays
        // running in the background.
        return false;
    }

    /**
     * Called when the job is stopped before it finishes. Returns false, so the job
     * is not rescheduled.
     */
    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False means the dispatcher will not retry the job after it is stopped.
        return false;
    }
}
