/*
 * Fills a banner carousel from a list of URLs, showing each as an image or a playable video.
 * getItemViewType classifies each URL with isImage, returning 1 for images and 2 for everything
 * else. onCreateHolder picks the banner_image or banner_video layout from that type, and
 * onBindView casts the holder back by the same type.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.evnetia.basedemo.utils.LogUtil;
import com.evnetia.basedemo.widget.MyRCImageView;
import com.evnetia.xingju.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class VideoAndImageAdapter extends BannerAdapter<String, RecyclerView.ViewHolder> {
    private Context context;

    public VideoAndImageAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets a video holder, which matches getItemViewType since it only
        // returns 1 or 2.
        if (viewType == 1) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        } else {
            return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
        int type = holder.getItemViewType();
        LogUtil.d("VideoAndImageAdapter", "viewType" + type);
        if (type == 1) {
            ImageHolder imageHolder = (ImageHolder) holder;
            imageHolder.imageView.setUrl(data);
        } else if (type == 2) {
            VideoHolder videoHolder = (VideoHolder) holder;
            videoHolder.player.setUp(data, true, null);
            //增加封面
            videoHolder.player.getBackButton().setVisibility(View.GONE);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The cover is a frame decoded from the video itself. Glide's frame option is in
            // microseconds, so 2000000 picks the frame at two seconds, center-cropped.
            Glide.with(context)
                    .setDefaultRequestOptions(new RequestOptions()
                            .frame(2000000)
                            .centerCrop()
                    )
                    .load(data)
                    .into(imageView);
            videoHolder.player.setThumbImageView(imageView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition converts the banner's adapter position to an index into the data list
        // before the URL is looked up.
        return isImage(getData(getRealPosition(position))) ? 1 : 2;
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        public MyRCImageView imageView;
        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        public StandardGSYVideoPlayer player;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.player);
        }
    }

    /**
     * Matching is case-sensitive and looks anywhere in the string. "x.jpg?w=1" counts as an image,
     * while "x.PNG" or "x.gif" are treated as video.
     */
    private boolean isImage(String url) {
        if (url.contains(".jpg")) {
            return true;
        }
        if (url.contains(".jpeg")) {
            return true;
        }
        if (url.contains(".png")) {
            return true;
        }
        return false;
    }
}
