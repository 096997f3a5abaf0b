// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.VideoAllCallBack (GSYVideoPlayer is not served by any
// registry): told when the user starts a video from its start icon.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onClickStartIcon(String url, Object... objects);
}
