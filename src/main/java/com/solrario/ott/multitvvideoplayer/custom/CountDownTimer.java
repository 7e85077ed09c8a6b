package com.solrario.ott.multitvvideoplayer.custom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Countdown driven by main-looper messages with what=1, which can be paused and resumed. With runAtStart
 * false, start() only stores the time and the countdown begins when resume() is called.
 */
public abstract class CountDownTimer {
    public final boolean runAtStart;
    public final long millisTotal;
    public long millisLeft;
    public long pendingMillis;
    public long targetTime;
    public final long countDownInterval;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer.this) {
                final long millisLeft = getMillisRemaining();
                if (millisLeft <= 0) {
                    cancel();
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    long delay = countDownInterval - (SystemClock.elapsedRealtime() - lastTickStart);
                    while (delay < 0) {
                        delay += countDownInterval;
                    }
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this(millisInFuture, countDownInterval, true);
    }

    public CountDownTimer(long millisInFuture, long countDownInterval, boolean runAtStart) {
        this.millisTotal = millisInFuture;
        this.millisLeft = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.runAtStart = runAtStart;
    }

    public final void cancel() {
        handler.removeMessages(1);
    }

    public synchronized CountDownTimer start() {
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

    /**
     * Stops the ticks and keeps the time left, so resume() carries on from here.
     */
    public synchronized void pause() {
        if (!hasPendingMillis() && handler.hasMessages(1)) {
            pendingMillis = getMillisRemaining();
            millisLeft = pendingMillis;
        }
        cancel();
    }

    public synchronized void resume() {
        if (hasPendingMillis()) {
            millisLeft = pendingMillis;
            targetTime = SystemClock.elapsedRealtime() + millisLeft;
            handler.sendMessage(handler.obtainMessage(1));
            pendingMillis = 0;
        }
    }

    /**
     * Stops for good: the time left is dropped, so resume() does nothing.
     */
    public synchronized void stop() {
        cancel();
        pendingMillis = 0;
        millisLeft = 0;
    }

    public boolean hasPendingMillis() {
        return pendingMillis > 0;
    }

    public long getMillisRemaining() {
        long millis = hasPendingMillis() ? pendingMillis : (targetTime - SystemClock.elapsedRealtime());
        return millis >= 0 ? millis : 0;
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);
}
