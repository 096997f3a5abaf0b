/*
 * Shows the detail page of one free-trial task, found by the task id passed to start, and lets the
 * user share it, expand the applicant avatars or go on to apply. initData reads the id and asks
 * the view model for the task detail and the avatar list. The public setData, setAvatarList,
 * hasApply and showDialog methods fill the screen from those results. setData also starts a
 * countdown: a Timer thread posts a message each second, and timeHandler applies it on the main
 * thread. The video player from the banner and the Timer are held in fields so lifecycle callbacks
 * can pause, resume, release or cancel them.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.basedemo.utils.FormatUtils;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.HeadAdapter;
import com.evnetia.xingju.adapter.VideoAndImageAdapter;
import com.evnetia.xingju.bean.HeadImageBean;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.databinding.ActivityFreeUselBinding;
import com.evnetia.xingju.utils.ShareUtils;
import com.evnetia.xingju.view.dialog.ApplyDialog;
import com.evnetia.xingju.view.vm.FreeUseVM;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FreeUseActivity extends BaseActivity<ActivityFreeUselBinding, FreeUseVM> {

    /**
     * Null until the banner first reports a selected page whose current holder is a video holder;
     * every player call in the lifecycle methods is guarded on it.
     */
    private StandardGSYVideoPlayer player;
    private String taskId;
    /**
     * Set by setData; the click handlers return early while it is null, but showDialog and
     * hasApply read it unguarded.
     */
    private TaskBean.RecordsBean mInfo;
    private boolean isExtends;
    private Timer mTimer;
    /**
     * Despite the name this holds milliseconds: the application end time minus now, reduced by
     * 1000 per tick.
     */
    private long mRemainSec;
    private Drawable drawable;
    /**
     * Stays null until Glide delivers the bitmap, so a share made before then passes null as the
     * thumbnail.
     */
    private Bitmap mThumbnail;

    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, FreeUseActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    public FreeUseVM createVM() {
        return new FreeUseVM(this, this);
    }

    @Override
    public void initView() {

        // Ten columns, so avatars wrap into rows of ten.
        mBinding.rvHead.setLayoutManager(new GridLayoutManager(this, 10));
    }

    public void showDialog(UserInfoBean info) {
        ApplyDialog.newInstance(info).setCallBack(new ApplyDialog.CallBack() {
            @Override
            public void apply(String name, String phone, String address) {
                // Joins the ids of all basics entries with commas and then cuts the trailing
                // comma, e.g. ids 3 and 7 give "3,7," then "3,7". This needs at least one entry,
                // or the substring end becomes -1.
                StringBuilder basicIds = new StringBuilder();
                for (TaskBean.RecordsBean.TaskBasicsInfosBean taskBasicsInfosBean : mInfo.getTaskBasicsInfos()) {
                    basicIds.append(taskBasicsInfosBean.getId()).append(",");
                }
                String basicId = basicIds.substring(0, basicIds.length() - 1);
                TaskBean.RecordsBean.TaskBasicsInfosBean basicsInfosBean = mInfo.getTaskBasicsInfos().get(0);
                // Price type 0 sends the formatted max price as the cost; any other type sends the
                // integral points instead.
                String cost = basicsInfosBean.getPriceType() == 0 ? FormatUtils.money(basicsInfosBean.getMaxPrice()) : String.valueOf(basicsInfosBean.getIntegral());
                mVM.apply(taskId, name, basicId, phone, cost, address, info);
            }
        }).show(getSupportFragmentManager());
    }

    @Override
    public void initData() {
        taskId = getIntent().getStringExtra("taskId");
        mVM.taskDetail(taskId);

        mBinding.productBanner.addBannerLifecycleObserver(this);
        mVM.selectHeadImage(taskId);
    }


    /**
     * 加载分享用的缩略图
     */
    private void getImageBitmap(String image) {
        RequestOptions options = new RequestOptions();
        Glide.with(this)
                .asBitmap()//强制Glide返回一个Bitmap对象
                .override(50, 50)
                .apply(options)
                .load(image)
                .centerCrop()
                .skipMemoryCache(true)//跳过内存缓存
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Only stored for sharing; nothing is drawn with it.
                        mThumbnail = resource;
                    }
                });
    }


    public void setData(TaskBean.RecordsBean bean) {
        mInfo = bean;
        // The urls field is a comma-separated list; its first item is used as the share thumbnail
        // and the whole list feeds the banner.
        String[] urls = bean.getUrls().split(",");

        // Appends an OSS image-processing query asking the server for a 100x100 filled crop, which
        // Glide then scales down to 50x50.
        getImageBitmap(urls[0] + "?x-oss-process=image/resize,m_fill,h_100,w_100");

        mBinding.productBanner.setAdapter(new VideoAndImageAdapter(this, Arrays.asList(urls))).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based, e.g. the third of five pages shows "3/5".
                mBinding.tvSize.setText(position + 1 + "/" + urls.length);
                // The first selection captures the player if the current holder plays video. After
                // that, moving to any page other than 0 resets the video, which assumes the video
                // sits on the first page.
                if (player == null) {
                    RecyclerView.ViewHolder viewHolder = mBinding.productBanner.getAdapter().getViewHolder();
                    if (viewHolder instanceof VideoAndImageAdapter.VideoHolder) {
                        VideoAndImageAdapter.VideoHolder videoHolder = (VideoAndImageAdapter.VideoHolder) viewHolder;
                        player = videoHolder.player;
                    }
                } else {
                    if (position != 0) {
                        player.onVideoReset();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinding.tvProduct.setText(bean.getBrandName());
        TaskBean.RecordsBean.TaskBasicsInfosBean basicsInfosBean = bean.getTaskBasicsInfos().get(0);

        if (basicsInfosBean.getPriceType() == 0) {
            // A money price of 0 is shown as free, with the integral label hidden.
            if (basicsInfosBean.getMaxPrice() == 0) {
                mBinding.tvPrice.setText("免费");
                mBinding.tvIntegral.setVisibility(View.GONE);
            } else {
                String s = FormatUtils.money(bean.getTaskBasicsInfos().get(0).getMaxPrice()) + " 米粒";
                // Shrinks the last three characters, the space and the two-character unit, to size
                // 12 so the number stands out.
                mBinding.tvPrice.setText(StringUtil.changeTextSize(s, s.length() - 3, s.length(), 12));
                mBinding.tvIntegral.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvPrice.setText(String.valueOf(basicsInfosBean.getIntegral()));
            mBinding.tvIntegral.setVisibility(View.VISIBLE);
        }
        // The market price is shown struck through as the original price.
        mBinding.tvOldPrice.setText(basicsInfosBean.getMarketPrice() + "米粒");
        mBinding.tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tvSize.setText("1/" + urls.length);
        mBinding.tvTitle.setText(bean.getTaskName());
        mBinding.tvFans.setText("" + bean.getFansTotal());
        mBinding.tvProduct.setText(bean.getBrandName());
        mBinding.tvProgress.setText(bean.getVisitCount() + "人查看/" + bean.getApplyTotalCount() + "人报名");
        mBinding.tvRemainCount.setText("剩余名额：" + bean.getResidueCount());
        mBinding.wvDesc.getSettings().setJavaScriptEnabled(true);//打开js
        setHtml(bean.getTaskDetails(), mBinding.wvDesc);

        String s = "";
        // Joins domain names with "、" and drops the last separator; with no domains the empty
        // string is shown as is.
        for (TaskBean.RecordsBean.DomainInfosBean domainInfosBean : bean.getDomainInfos()) {
            s += domainInfosBean.getDomainName() + "、";
        }
        mBinding.tvPreference.setText(s.isEmpty() ? s : s.substring(0, s.length() - 1));
        // The start date includes the year, but the end date shows only month and day.
        mBinding.tvTime.setText(DateUtil.getStringByFormat(bean.getActivityStartTime(), "yyyy/MM/dd") + "-" + DateUtil.getStringByFormat(bean.getActivityEndTime(), "MM/dd"));

        // Form types 0 to 3 have their own labels; any other value, including negatives, falls to
        // the last label.
        if (bean.getFormType() == 0) {
            mBinding.tvType.setText("赠送");
        } else if (bean.getFormType() == 1) {
            mBinding.tvType.setText("赠送拍单");
        } else if (bean.getFormType() == 2) {
            mBinding.tvType.setText("寄回");
        } else if (bean.getFormType() == 3) {
            mBinding.tvType.setText("探店");
        } else {
            mBinding.tvType.setText("代发");
        }
        // Once the application end time has passed, the button is greyed, disabled and relabelled.
        // Otherwise only its background is set.
        if (bean.getApplyEndTime() > System.currentTimeMillis()) {
            mBinding.tvApply.setBackgroundResource(R.drawable.main_btnon);
        } else {
            mBinding.tvApply.setBackgroundResource(R.drawable.grary_ccc_bg);
            mBinding.tvApply.setEnabled(false);
            mBinding.tvApply.setText("报名结束");
        }

        if (bean.getApplyTotalCount() <= 0) {
            mBinding.ivExtends.setVisibility(View.GONE);
        }


        // May already be negative, in which case the first tick shows zero days and cancels the
        // timer.
        mRemainSec = bean.getApplyEndTime() - Calendar.getInstance().getTimeInMillis();
        mTimer = new Timer();
        startRun();
    }


    public void setHtml(String html, WebView web) {
        if (html == null) {
            return;
        }

//去除style属性标签
        Pattern p = Pattern.compile(" style=\"(.*?)\"");
        Matcher m = p.matcher(html);

        // replaceAll resets the matcher, so the find used as a test does not skip the first match.
        html = m.find() ? m.replaceAll("") : html;
        //替换所有img标签，使其自动适配
        html = html.replace("<img", "<img style=\"max-width:100%;height:auto\"");

        // Wrapping the content in an anchor whose onselectstart returns false stops text selection
        // in the WebView. JavaScript is enabled by the callers for this.
        html = "<a onselectstart = \"return false\">" + html + "</a>";

        // A null base URL means relative links in the HTML have no origin to resolve against.
        web.loadDataWithBaseURL(null, "<body style=\"word-break:break-all; font-size:15px; color:#333333;\">" + html + "</body>", "text/html", "utf-8", null);
    }

    private void startRun() {
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };

        // Runs on the Timer thread with no initial delay, so the first tick already takes 1000 ms
        // off. The views are only touched through timeHandler.
        mTimer.schedule(tt, 0, 1000);
    }

    /**
     * Built during field initialisation on the main thread, so it uses that thread's looper, and
     * handleMessage can update views.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mRemainSec -= 1000;
                timerShow(mRemainSec);
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        mBinding.productBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.productBanner.stop();
    }

    /**
     * Marks the task as applied and reveals the execution requirements. This reads mInfo, so it
     * must follow setData.
     */
    public void hasApply() {
        mBinding.tvApply.setBackgroundResource(R.drawable.grary_ccc_bg);
        mBinding.tvApply.setEnabled(false);
        mBinding.tvApply.setText("已报名");

        mBinding.llRequire.setVisibility(View.VISIBLE);
        mBinding.wvRequire.getSettings().setJavaScriptEnabled(true);//打开js
        setHtml(mInfo.getExecuteIntroduce(), mBinding.wvRequire);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY player, not just the banner's, and stops the countdown so the Timer
        // thread no longer posts to timeHandler.
        GSYVideoManager.releaseAllVideos();
        if (mTimer != null) mTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        if (player != null) {
            // Drops the player's callbacks before the activity leaves so they do not fire into a
            // finishing activity.
            player.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.ivFinish.setOnClickListener(view -> {
            finish();
        });

        mBinding.ivShare.setOnClickListener(v -> {
            if (mInfo == null) return;
            // Shares to the WeChat timeline scene with a link built from the task id.
            ShareUtils.shareUrl(FreeUseActivity.this, SendMessageToWX.Req.WXSceneTimeline, mThumbnail,
                mInfo.getTaskName(), mInfo.getOverview(), "https://h5.app.example/sharefreeTaskDetail?id=" + taskId);
        });
        mBinding.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInfo == null) return;
                // Applying goes through ApplyTaskActivity with only the first basics entry.
                ApplyTaskActivity.start(FreeUseActivity.this, taskId, mInfo.getDomainIds(), mInfo.getTaskBasicsInfos().get(0));
            }
        });


        mBinding.ivExtends.setOnClickListener(v -> {
            // Toggles the avatar grid open or closed and flips the arrow icon to match.
            isExtends = !isExtends;
            mBinding.ivExtends.setImageResource(isExtends ? R.mipmap.icon_up : R.mipmap.icon_down);
            mBinding.rvHead.setVisibility(isExtends ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_free_usel;
    }

    public void setAvatarList(List<HeadImageBean> list) {
        mBinding.rvHead.setAdapter(new HeadAdapter(this, list));
    }

    /**
     * At or below zero, shows zero days and cancels the timer so ticks stop; otherwise shows the
     * formatted remainder.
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
     * Splits milliseconds into days, hours, minutes and seconds, padding the last three to two
     * digits and leaving out the day part when it is zero. For example, 90061000 gives "1 天
     * 01:01:01", and 61000 gives "00:01:01".
     */
    public static String formatDateTime(long mss) {
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        DecimalFormat df = new DecimalFormat("00");

        String day = days > 0 ? days + " 天 " : "";

        return day + df.format(hours) + ":" + df.format(minutes) + ":" + df.format(seconds);
    }

}
