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
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final FrameLayout mThumbImageViewLayout;
    private final ImageView mBackButton;
    private final ImageView mStartButton;
    private View mThumbImageView;
    private String mUrl;
    private boolean mCache;
    private String mTitle;
    private int mCurrentState = CURRENT_STATE_NORMAL;
    private VideoAllCallBack mVideoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mStartButton = new ImageView(context);
        mStartButton.setContentDescription("播放");
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mBackButton = new ImageView(context);
        mBackButton.setContentDescription("返回");
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        updateViews();
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        if (view != null) {
            mThumbImageViewLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Stops playing and goes back to the start: thumb shown, state normal. */
    public void onVideoReset() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(null);
        }
        setState(CURRENT_STATE_NORMAL);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public String getUrl() {
        return mUrl;
    }

    private void clickStartIcon() {
        if (mUrl == null) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            }
            StandardGSYVideoPlayer playing = GSYVideoManager.instance().listener();
            if (playing != null && playing != this) {
                playing.onVideoReset();
            }
            GSYVideoManager.instance().setListener(this);
            setState(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    private void setState(int state) {
        mCurrentState = state;
        updateViews();
    }

    private void updateViews() {
        mThumbImageViewLayout.setVisibility(mCurrentState == CURRENT_STATE_NORMAL ? View.VISIBLE : View.INVISIBLE);
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING;
        mStartButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mStartButton.setContentDescription(playing ? "暂停" : "播放");
    }
}
