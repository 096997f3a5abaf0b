/*
 * Shows one task's detail screen and lets the user pick a note type before applying. The view
 * model is asked for the task in initData, and it calls setData with the record and hasApply with
 * the application state. setData fills the media pager, tag list, counts and HTML sections, and
 * starts a one-second countdown to the application deadline. Choosing a tag stores mInfo and
 * enables the apply button only while the deadline has not passed. That button opens
 * ApplyTaskActivity with the task id, domain ids and mInfo. The share button posts the task link
 * with a thumbnail loaded in the background.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.basedemo.utils.FormatUtils;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.ApplyTagAdapter;
import com.evnetia.xingju.adapter.VideoAndImageAdapter;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.databinding.ActivityApplyDetailBinding;
import com.evnetia.xingju.enumbean.TagEnum;
import com.evnetia.xingju.utils.ShareUtils;
import com.evnetia.xingju.view.vm.ApplyVM;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApplyDetailActivity extends BaseActivity<ActivityApplyDetailBinding, ApplyVM> {
    private StandardGSYVideoPlayer player;
    private int noteType;
    private String taskId;
    private TaskBean.RecordsBean.TaskBasicsInfosBean mInfo;

    @Override
    public ApplyVM createVM() {
        return new ApplyVM(this, this);
    }

    @Override
    public void initView() {
        // Starts with no note type chosen, so the apply button stays disabled until a tag is
        // selected.
        setUnSelectStatus();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, ApplyDetailActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        // The id comes from the extra that start() puts in the intent.
        taskId = getIntent().getStringExtra("taskId");
        mVM.taskDetail(taskId);
    }

    private void setUnSelectStatus() {
        mBinding.tv.setText("请选择笔记类型");
        mBinding.tvPrice.setVisibility(View.INVISIBLE);
        mBinding.tvApply.setSelected(false);
        mBinding.tvApply.setEnabled(false);
    }

    /**
     * Reads recordsBean, so it must only run after setData has stored a record.
     */
    private void setSelectStatus(TaskBean.RecordsBean.TaskBasicsInfosBean info) {
        String tag = TagEnum.getLabel(info.getNoteTye()) + "：";
        mBinding.tv.setText(tag);

        mBinding.tvPrice.setVisibility(View.VISIBLE);
        String price;
        // Price type 0 shows a fixed maxPrice, type 1 shows a minPrice~maxPrice range, and any
        // other type shows integral points.
        if (info.getPriceType() == 0) {
            price = FormatUtils.money(info.getMaxPrice()) + " 米粒";
        } else if (info.getPriceType() == 1) {
            price = FormatUtils.money(info.getMinPrice()) + "~" + FormatUtils.money(info.getMaxPrice()) + " 米粒";
        } else {
            price = info.getIntegral() + " 积分";
        }
        // The button is enabled up to and including the instant equal to applyEndTime.
        boolean open = recordsBean.getApplyEndTime() >= System.currentTimeMillis();
        mBinding.tvApply.setSelected(open);
        mBinding.tvApply.setEnabled(open);
        // Each price string ends in a space plus a two-character unit, so the range length-3 to
        // length covers exactly " 米粒" or " 积分" for the smaller orange style.
        mBinding.tvPrice.setText(StringUtil.changeTextSizeAndColor(mContext, price, price.length() - 3, price.length(), 12, R.color.orange));
    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.ivFinish.setOnClickListener(v -> finish());
        mBinding.ivShare.setOnClickListener(v -> {
            // The click is ignored until setData has supplied a record; mThumbnail stays null
            // until the Glide load finishes.
            if (recordsBean == null) return;
            ShareUtils.shareUrl(this, SendMessageToWX.Req.WXSceneTimeline, mThumbnail, recordsBean.getTaskName(), recordsBean.getOverview(), "https://h5.taskshare.example/shareTaskDetail?id=" + taskId);
        });

        mBinding.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only while the button is enabled, which setSelectStatus allows only
                // after a tag has set mInfo.
                ApplyTaskActivity.start(ApplyDetailActivity.this, taskId, recordsBean.getDomainIds(), mInfo);
            }
        });
    }

    /**
     * When applied, the apply bar is replaced by the applied bar and the execution requirements
     * are rendered in wvRequire. Uses recordsBean, so setData must come first.
     */
    public void hasApply(boolean apply) {
        mBinding.llApplied.setVisibility(apply ? View.VISIBLE : View.GONE);
        mBinding.llApply.setVisibility(apply ? View.GONE : View.VISIBLE);
        mBinding.llRequire.setVisibility(!apply ? View.GONE : View.VISIBLE);
        if (apply) {
            mBinding.wvRequire.getSettings().setJavaScriptEnabled(true);
            setHtml(recordsBean.getExecuteIntroduce(), mBinding.wvRequire);
        }
    }

    private TaskBean.RecordsBean recordsBean;

    public void setData(TaskBean.RecordsBean data) {
        recordsBean = data;
        // urls is a comma-separated list; its first entry also feeds the share thumbnail, with an
        // image-resize query appended.
        String[] urls = data.getUrls().split(",");

        getImageBitmap(urls[0] + "?x-oss-process=image/resize,m_fill,h_100,w_100");
        ApplyTagAdapter adapter = new ApplyTagAdapter(this, data.getTaskBasicsInfos());
        mBinding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(((view, binding, holder, position, item) -> {
            // Tapping the selected tag again clears the selection (index -1) and disables the
            // apply button.
            if (position == adapter.getSelect()) {
                setUnSelectStatus();
                adapter.setSelect(-1);
                return;
            }
            adapter.setSelect(position);
            mInfo = item;
            setSelectStatus(mInfo);

        }));

        mBinding.ivShop.setAdapter(new VideoAndImageAdapter(this, Arrays.asList(urls)))
        .addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based counter, e.g. page index 2 of 5 URLs gives "3/5".
                mBinding.tvSize.setText((position + 1) + "/" + urls.length);
                // The first selection only caches the player when the adapter's current holder is
                // a video holder, and returns without resetting. Later selections reset that
                // player whenever a page other than index 0 is chosen.
                if (player == null) {
                    RecyclerView.ViewHolder holder = mBinding.ivShop.getAdapter().getViewHolder();
                    if (holder instanceof VideoAndImageAdapter.VideoHolder) {
                        VideoAndImageAdapter.VideoHolder videoHolder = (VideoAndImageAdapter.VideoHolder) holder;
                        player = videoHolder.player;
                    }
                    return;
                }
                if (position != 0) {
                    player.onVideoReset();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.tvProduct.setText(data.getBrandName());
        // Throws if getTaskBasicsInfos() is empty.
        TaskBean.RecordsBean.TaskBasicsInfosBean infosBean = data.getTaskBasicsInfos().get(0);
        mBinding.tvSize.setText("1/" + urls.length);
        mBinding.tvTitle.setText(data.getTaskName());
        mBinding.tvFans.setText(data.getFansTotal() + "");
        mBinding.tvProduct.setText(data.getBrandName());
        int day = DateUtil.getOffectDay(data.getActivityEndTime(), System.currentTimeMillis());
        mBinding.tvRemainDay.setText("距离报名结束还剩" + day + "天");
        String bigCount = data.getTaskTotalCount() + "";
        // Only counts strictly above 10000 become "1w+"; exactly 10000 is shown as the number.
        if (data.getTaskTotalCount() > 10000) {
            bigCount = "1w+";
        }
        String remain = data.getResidueCount() + "";
        if (data.getResidueCount() > 10000) {
            remain = "1w+";
        }
        mBinding.tvRemainCount.setText("剩余名额：" + remain + "/" + bigCount);
        mBinding.wvDesc.getSettings().setJavaScriptEnabled(true);
        setHtml(data.getTaskDetails(), mBinding.wvDesc);

        String areas = "";
        for (TaskBean.RecordsBean.DomainInfosBean infosBean1 : data.getDomainInfos()) {
            areas += infosBean1.getDomainName() + "、";
        }
        // Drops the trailing "、" added after each domain name; with no domains the text is empty.
        mBinding.tvPreference.setText(areas.isEmpty() ? areas : areas.substring(0, areas.length() - 1));
        // Start date includes the year and end date does not, e.g. "2024/03/01-03/15" shape.
        mBinding.tvTime.setText(DateUtil.getStringByFormat(data.getActivityStartTime(), "yyyy/MM/dd") + "-" + DateUtil.getStringByFormat(data.getActivityEndTime(), "MM/dd"));

        if (data.getFormType() == 0) {
            mBinding.tvType.setText("赠送");
        } else if (data.getFormType() == 1) {
            mBinding.tvType.setText("赠送拍单");
        } else if (data.getFormType() == 2) {
            mBinding.tvType.setText("寄回");
        } else if (data.getFormType() == 3) {
            mBinding.tvType.setText("探店");
        } else {
            mBinding.tvType.setText("代发");
        }
        // After the deadline the button is disabled and relabelled; the countdown's first tick
        // also reports zero days.
        if (data.getApplyEndTime() < System.currentTimeMillis()) {
            mBinding.tvApply.setSelected(false);
            mBinding.tvApply.setEnabled(false);
            mBinding.tvApply.setText("报名结束");
        }
        // Holds milliseconds to applyEndTime, negative once past. The timer's first tick fires
        // immediately and replaces the day text set above.
        mRemainSec = data.getApplyEndTime() - System.currentTimeMillis();
        mTimer = new Timer();
        startRun();
    }

    //倒计时
    private long mRemainSec;
    private Timer mTimer;

    /**
     * The TimerTask runs on the Timer's background thread, so it only posts a message; the view
     * update happens in timeHandler.
     */
    private void startRun() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        mTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * Created with the no-argument constructor during activity construction, so it handles
     * messages on the main looper and may touch views. Each tick shows the current value, then
     * subtracts one second.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                timerShow(mRemainSec);
                mRemainSec = mRemainSec - 1000;
            }
        }
    };

    /**
     * At zero or below the timer is cancelled, so no further ticks arrive.
     */
    private void timerShow(long remain) {
        if (remain <= 0) {
            mBinding.tvRemainDay.setText("距报名结束还剩 0 天");
            if (mTimer != null) {
                mTimer.cancel();
            }
        } else {
            mBinding.tvRemainDay.setText("距报名结束还剩 " + formatDateTime(remain));
        }
    }

    /**
     * Splits milliseconds into days and zero-padded h:m:s. For 90061000: 1 day, 1 hour, 1 minute,
     * 1 second gives "1 天 01:01:01". Under one day the day part is omitted.
     */
    public static String formatDateTime(long mss) {
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        DecimalFormat df = new DecimalFormat("00");
        return (days > 0 ? days + " 天 " : "")
                + df.format(hours) + ":" + df.format(minutes) + ":" + df.format(seconds);
    }

    private Bitmap mThumbnail;

    private void getImageBitmap(String url) {
        RequestOptions options = new RequestOptions();
        // Loads a 50x50 centre-cropped bitmap without the memory cache and keeps it only in
        // mThumbnail for sharing.
        Glide.with(this)
                .asBitmap()
                .override(50, 50)
                .apply(options)
                .load(url)
                .centerCrop()
                .skipMemoryCache(true)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mThumbnail = resource;
                    }
                });
    }

    public void setHtml(String data, WebView view) // 将商品详情的网页用webview解析
    {
        // A null body leaves the WebView unchanged.
        if (data == null) {
            return;
        }

        // Removes every inline style attribute. The lazy group stops at the first closing quote.
        // When nothing matches, the text is used as is.
        Pattern p = Pattern.compile(" style=\"(.*?)\"");
        Matcher m = p.matcher(data);
        String htmlString = "";
        if (m.find()) {
            htmlString = m.replaceAll("");
        } else {
            htmlString = data;
        }

        // Forces images to fit the view width and wraps the content in an element whose
        // onselectstart returns false. This only runs because JavaScript was enabled on the view
        // beforehand.
        htmlString = "<a onselectstart = \"return false\">" + htmlString.replace("<img", "<img style=\"max-width:100%;height:auto\"") + "</a>";

        String body = "<body style=\"word-break:break-all; font-size:15px; color:#333333;\">";
        String html = "";
        html += body + htmlString;
        html += "</body>";
        // 添加body生成html
        view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no more ticks are posted after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
