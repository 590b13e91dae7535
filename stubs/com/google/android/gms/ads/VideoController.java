// Stand-in for Google Mobile Ads' VideoController: the placeholder ads have no video, so nothing plays.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    /**
     * This is always false here, and play, pause and mute do nothing, whereas the SDK controls the
     * ad's real video.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public void play() {
    }

    public void pause() {
    }

    public void mute(boolean mute) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean muted) {
        }
    }
}
