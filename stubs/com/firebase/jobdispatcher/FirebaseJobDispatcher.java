// Stand-in for firebase-jobdispatcher: schedule starts the job's service at once (no
// trigger or constraints), with the action its manifest entry listens for.
package com.firebase.jobdispatcher;

import android.content.Intent;

public class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public int schedule(Job job) {
        driver.context.startService(new Intent(JobService.ACTION_EXECUTE).setClass(driver.context, job.service).putExtra("tag", job.tag));
        return SCHEDULE_RESULT_SUCCESS;
    }
}
