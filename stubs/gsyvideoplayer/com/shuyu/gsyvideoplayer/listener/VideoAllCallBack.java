// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.VideoAllCallBack (GSYVideoPlayer is not served by any
// registry): the player's event listener; the app only ever sets none.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
