/*
 * Lazily created singleton that passes a mute flag and a video duration from notifySliderChanged
 * to one SliderListener's onMuteStateChanged. A later setListener replaces the earlier one, and
 * calls made with no listener are ignored.
 */
package com.lanvevan.alu.uttils;

public class SliderCallBackUttils {
    public static SliderCallBackUttils instance;
    public SliderListener listener;

    public static SliderCallBackUttils getInstance() {
        if (instance == null) {
            instance = new SliderCallBackUttils();
        }
        return instance;
    }

    public void setListener(SliderListener listener) {
        this.listener = listener;
    }

    public void notifySliderChanged(boolean isMute, long videoDuration) {
        if (listener != null) {
            listener.onMuteStateChanged(isMute, videoDuration);
        }
    }

    public interface SliderListener {
        void onMuteStateChanged(boolean isMute, long videoDuration);
    }
}
