/*
 * Image view that loads a URL or file path with Glide, swaps in a caller-set error drawable when
 * that load fails, and can clip its drawing to a centred circle. loadFailed links the load
 * callback to setErr, so the error drawable appears whether it is set before or after the failure;
 * setSrc and setUrl reset the flag.
 */
package com.evnetia.basedemo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 图片控件：setUrl 用 Glide 加载网络地址或本地路径，失败时显示 setErr 的图；可裁成圆形
 */
public class MyRCImageView extends AppCompatImageView {
    private Drawable errDrawable;
    private boolean loadFailed;
    private boolean roundAsCircle;
    /**
     * Reused on every draw to avoid allocating a path per frame.
     */
    private final Path clipPath = new Path();

    public MyRCImageView(Context context) {
        super(context);
    }

    public MyRCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 加载网络地址或本地文件路径
     */
    public void setUrl(String url) {
        loadFailed = false;
        Glide.with(this)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true tells Glide the failure is handled so it does not apply
                        // its own error result over the drawable set here; without an error
                        // drawable Glide proceeds as usual.
                        loadFailed = true;
                        if (errDrawable != null) {
                            setImageDrawable(errDrawable);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(this);
    }

    /**
     * 显示本地资源图
     */
    public void setSrc(int resId) {
        // Clearing the Glide request first stops an earlier setUrl from later overwriting this
        // resource.
        Glide.with(this).clear(this);
        loadFailed = false;
        setImageResource(resId);
    }

    /**
     * 加载失败时显示的图
     */
    public void setErr(Drawable drawable) {
        errDrawable = drawable;
        if (loadFailed && drawable != null) {
            setImageDrawable(drawable);
        }
    }

    /**
     * 是否裁成圆形
     */
    public void setRoundAsCircle(boolean roundAsCircle) {
        this.roundAsCircle = roundAsCircle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (roundAsCircle) {
            int width = getWidth();
            int height = getHeight();
            clipPath.reset();
            // The radius is half the shorter side, so a 200 x 100 view gets a circle of radius 50
            // centred at (100, 50).
            clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
            // save and restore keep the clip from affecting anything drawn after this view's
            // content.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
