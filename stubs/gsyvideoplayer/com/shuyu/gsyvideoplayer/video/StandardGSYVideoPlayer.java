// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (GSYVideoPlayer is not served by any
// registry): a FrameLayout holding the URL it is set up with, a thumb view shown while not playing, a back button and a
// start button, and the play/pause/reset state. It does not decode video.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private enum State { STOPPED, PLAYING, PAUSED }

    private final FrameLayout thumbLayout;
    private final ImageView backButton;
    private final ImageView startButton;
    private String url;
    private State state = State.STOPPED;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbLayout = new FrameLayout(context);
        addView(thumbLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setOnClickListener(v -> clickStart());
        addView(startButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setState(State.STOPPED);
    }

    /**
     * cacheWithPlay and title are ignored in this stub, whereas GSYVideoPlayer uses them to cache
     * while playing and to show the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        this.url = url;
        setState(State.STOPPED);
        return true;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setThumbImageView(View view) {
        thumbLayout.removeAllViews();
        if (view != null) {
            thumbLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The callback is dropped in this stub; GSYVideoPlayer keeps it and reports playback events to
     * it.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    /** Stops playing and goes back to the start: thumb shown. */
    public void onVideoReset() {
        setState(State.STOPPED);
    }

    public void onVideoPause() {
        if (state == State.PLAYING) {
            setState(State.PAUSED);
        }
    }

    public void onVideoResume() {
        if (state == State.PAUSED) {
            setState(State.PLAYING);
        }
    }

    public String getUrl() {
        return url;
    }

    private void clickStart() {
        if (url == null) {
            return;
        }
        if (state == State.STOPPED) {
            GSYVideoManager.play(this);
        }
        setState(state == State.PLAYING ? State.PAUSED : State.PLAYING);
    }

    private void setState(State state) {
        this.state = state;
        thumbLayout.setVisibility(state == State.STOPPED ? View.VISIBLE : View.INVISIBLE);
        startButton.setImageResource(state == State.PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
