// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer is not served by any registry):
// knows the player that is playing (one at a time) and releases it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> playing;

    /** Called by a player that starts: the one playing before is reset. */
    public static void play(StandardGSYVideoPlayer player) {
        releaseAllVideos();
        playing = new WeakReference<>(player);
    }

    /** Stops the playing video and puts its player back to the start. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = playing == null ? null : playing.get();
        playing = null;
        if (player != null) {
            player.onVideoReset();
        }
    }
}
