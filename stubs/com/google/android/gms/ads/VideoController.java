// Stand-in for the Google Mobile Ads SDK: tells whether a native ad has video; no video plays here.
package com.google.android.gms.ads;

public class VideoController {
    private final boolean video;

    VideoController(boolean video) {
        this.video = video;
    }

    public boolean hasVideoContent() {
        return video;
    }

    /**
     * Callbacks are dropped here, so onVideoEnd never fires.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
