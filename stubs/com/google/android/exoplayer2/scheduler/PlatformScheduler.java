// Stand-in for ExoPlayer 2's scheduler.PlatformScheduler (the media player library is not served): the job that
// would restart the download service when its requirements are met; the stand-in's downloads have no
// requirements, so there is only a job to cancel.
package com.google.android.exoplayer2.scheduler;

import android.app.job.JobScheduler;
import android.content.Context;

public final class PlatformScheduler implements Scheduler {
    private final int jobId;
    private final JobScheduler jobScheduler;

    public PlatformScheduler(Context context, int jobId) {
        this.jobId = jobId;
        this.jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Override
    public boolean cancel() {
        jobScheduler.cancel(jobId);
        return true;
    }
}
