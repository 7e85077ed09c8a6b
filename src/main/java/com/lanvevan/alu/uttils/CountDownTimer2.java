/*
 * Abstract countdown that calls onTick once per interval and onFinish when time runs out, driven
 * by delayed messages on a Handler tied to the creating thread's looper. start parks the duration
 * as pending. resume turns that pending time into an absolute elapsedRealtime deadline and posts
 * the first message; with runAtStart false, the caller must call resume.
 */
package com.lanvevan.alu.uttils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer2 {
        public final boolean runAtStart;
    public final long millisTotal;
    public long millisLeft;
    public long pendingMillis;
    public long targetTime;
    public final long countDownInterval;

    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer2.this) {
                final long millisLeft = getMillisRemaining();
                if (millisLeft <= 0) {
                    cancel();
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // With a 1000 ms interval and an onTick that took 2300 ms, delay starts at
                    // -1300 and the loop raises it to 700, dropping the missed ticks.
                    long delay = countDownInterval - (SystemClock.elapsedRealtime() - lastTickStart);
                    // Skip ticks when onTick took longer than the interval
                    while (delay < 0) {
                        delay += countDownInterval;
                    }
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

    public CountDownTimer2(final long millisInFuture, final long countDownInterval, final boolean runAtStart) {
        this.millisTotal = millisInFuture;
        this.millisLeft = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.runAtStart = runAtStart;
    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        // Clearing all messages stops the loop but leaves pendingMillis and millisLeft unchanged.
        handler.removeMessages(1);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Start the countdown.
     */
    public final synchronized CountDownTimer2 start() {
        // A zero or negative duration finishes at once; otherwise the time waits as pending until
        // resume.
        if (millisLeft <= 0) {
            onFinish();
        } else {
            pendingMillis = millisLeft;
        }

        if (runAtStart) {
            resume();
        }
        return this;
    }

    public boolean hasPendingMillis() {
        return pendingMillis > 0;
    }

    public void resume() {
        if (hasPendingMillis()) {
            millisLeft = pendingMillis;
            targetTime = SystemClock.elapsedRealtime() + millisLeft;
            // The first message goes out without delay, so the first onTick reports nearly the
            // full duration.
            handler.sendMessage(handler.obtainMessage(1));
            pendingMillis = 0;
        }
    }

    public long getMillisRemaining() {
        // Before resume this reports the pending amount; before start it clamps to 0 because
        // targetTime is still 0.
        long millis = hasPendingMillis() ? pendingMillis : (targetTime - SystemClock.elapsedRealtime());
        return millis >= 0 ? millis : 0;
    }

    /**
     * Callback when the timer finishes.
     */
    public abstract void onFinish();

    /**
     * Callback on each interval.
     *
     * @param millisUntilFinished The remaining milliseconds until the countdown is finished.
     */
    public abstract void onTick(long millisUntilFinished);
}
