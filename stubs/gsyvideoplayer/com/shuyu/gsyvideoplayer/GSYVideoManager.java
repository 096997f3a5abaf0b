// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer is not served by any registry):
// knows the player that is playing and releases it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private WeakReference<StandardGSYVideoPlayer> listener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setListener(StandardGSYVideoPlayer player) {
        listener = player == null ? null : new WeakReference<>(player);
    }

    public StandardGSYVideoPlayer listener() {
        return listener == null ? null : listener.get();
    }

    /** Stops the playing video and puts its player back to the normal (not started) state. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.listener();
        INSTANCE.listener = null;
        if (player != null) {
            player.onVideoReset();
        }
    }
}
