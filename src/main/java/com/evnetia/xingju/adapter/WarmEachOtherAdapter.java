/*
 * Shows task items as list rows with progress counts, a status tag and a time line that counts
 * down while a task is running. Each bind wraps its row in a Data object and stores it in a map
 * keyed by the binding's string form. A tick listener registered in the constructor walks that map
 * and calls updata on every stored Data to refresh the time text. Row buttons open confirmation
 * dialogs whose left callback asks the view model to take the task offline or delete it.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.mdialog.DialogUtils;
import com.evnetia.basedemo.minterface.BaseDialogCallBack;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.basedemo.utils.TimeUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.WarmEachOtherBean;
import com.evnetia.xingju.databinding.ItemMyWarmEachOtherBinding;
import com.evnetia.xingju.view.vm.WarmEachOtherVM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarmEachOtherAdapter extends BaseAdapter<WarmEachOtherBean, ItemMyWarmEachOtherBinding> {
    /**
     * Supplies the activity used for dialogs and handles offline and delete requests by task id.
     */
    WarmEachOtherVM mVm;
    /**
     * Holds one Data per binding string, so rebinding the same binding replaces its earlier Data
     * instead of leaving stale entries for the timer.
     */
    Map<String, Data> map = new HashMap<>();

    public WarmEachOtherAdapter(Context context, List list, WarmEachOtherVM vm) {
        super(context, list, R.layout.item_my_warm_each_other);
        this.mVm = vm;
        // Registers the tick listener when the adapter is built. From then on, each tick refreshes
        // every row held in map.
        TimeUtils.newInstance().setCallBack(onTimeCallListent);
    }

    TimeUtils.OnTimeCallListent onTimeCallListent = new TimeUtils.OnTimeCallListent() {
        @Override
        public void onTime(long millis) {
            // The millis argument is not used. Each Data recomputes its own remaining time from
            // the current time.
            for (Data data : map.values()) {
                data.updata();
            }

        }
    };

    @Override
    protected void bindingData(ViewHolder holder, ItemMyWarmEachOtherBinding binding, WarmEachOtherBean item, int size, int position) {
        // The Data keeps this binding and item so the timer can still update the row after bind
        // returns.
        Data data = new Data(holder, binding, item, size, position);
        data.init();
        map.put(binding.toString(), data);

    }

    /**
     * Pairs a row's binding with its item. init draws the whole row once, and updata redraws only
     * the time line and its button.
     */
    class Data {
        ViewHolder holder;
        ItemMyWarmEachOtherBinding mBinding;
        WarmEachOtherBean bean;
        int size;
        int position;

        public Data(ViewHolder holder, ItemMyWarmEachOtherBinding mBinding, WarmEachOtherBean bean, int size, int position) {
            this.holder = holder;
            this.mBinding = mBinding;
            this.bean = bean;
            this.size = size;
            this.position = position;

        }

        /**
         * setData runs first, so counts and the collapsed detail section are reset before the
         * status branch. Statuses other than 0, 2, 3 and 4 skip every branch below, so the tag,
         * button text and time views are not set here.
         */
        public void init() {

            setData();

            mBinding.tvTitle.setText(bean.getTitle());
            mBinding.ivIcon.setUrl(bean.getNoteImageUrl());
            mBinding.tvCreateTime.setText(DateUtil.getStringByFormat(bean.getValidTimeStart(), "yyyy/MM/dd HH:mm"));
            mBinding.ivVideo.setVisibility(bean.getType() == 2 ? View.VISIBLE : View.GONE);
            if (bean.getStatus() == 0) {
                mBinding.tvBtn.setText("下线");
                mBinding.ivTag.setImageResource(R.mipmap.tag_ongoing);
                mBinding.tvTime.setTextColor(mContext.getColor(R.color.black333));
                mBinding.tvTime.setText("剩余时长:");
                mBinding.tvUpdateTime.setTextColor(mContext.getColor(R.color.red));
                // The difference is passed to setTime, which treats it as milliseconds. A task
                // already past its end shows the ended text.
                setTime(mBinding.tvUpdateTime, bean.getValidTimeEnd() - DateUtil.getLongTime());
                mBinding.tvBtn.setOnClickListener(v -> {
                    // Only the left callback acts, taking the task offline by id. The right one is
                    // empty.
                    DialogUtils.show(mVm.mContext.getSupportFragmentManager(), "确定下线该条互暖任务吗？", "确定", new BaseDialogCallBack() {
                        @Override
                        public void onLeftClick(View v) {
                            mVm.offline(bean.getId());
                        }

                        @Override
                        public void onRightText(View v) {

                        }
                    });
                });
            } else if (bean.getStatus() == 4) {
                mBinding.tvBtn.setText("删除");
                mBinding.ivTag.setImageResource(R.mipmap.tag_offline);
                mBinding.tvTime.setTextColor(mContext.getColor(R.color.gray));
                mBinding.tvTime.setText("下线时间:");
                mBinding.tvUpdateTime.setTextColor(mContext.getColor(R.color.gray));
                mBinding.tvUpdateTime.setText(DateUtil.getStringByFormat(bean.getValidTimeEnd(), "yyyy/MM/dd HH:mm"));

                // Offline tasks (status 4) can be deleted. The left callback removes the task
                // through the view model.
                mBinding.tvBtn.setOnClickListener(v -> {
                    DialogUtils.show(mVm.mContext.getSupportFragmentManager(), "确定删除该条互暖任务吗？", "确定", new BaseDialogCallBack() {
                        @Override
                        public void onLeftClick(View v) {
                            mVm.deleteMyWarm(bean.getId());
                        }

                        @Override
                        public void onRightText(View v) {

                        }
                    });
                });
            } else if (bean.getStatus() == 2 || bean.getStatus() == 3) {
                // Statuses 2 and 3 share the finished tag and end-time display, and they also
                // offer deletion.
                mBinding.tvBtn.setText("删除");
                mBinding.ivTag.setImageResource(R.mipmap.tag_finish);
                mBinding.tvTime.setTextColor(mContext.getColor(R.color.gray));
                mBinding.tvTime.setText("结束时间:");
                mBinding.tvUpdateTime.setTextColor(mContext.getColor(R.color.gray));
                mBinding.tvUpdateTime.setText(DateUtil.getStringByFormat(bean.getValidTimeEnd(), "yyyy/MM/dd HH:mm"));

                mBinding.tvBtn.setOnClickListener(v -> {
                    DialogUtils.show(mVm.mContext.getSupportFragmentManager(), "是否删除该条互暖", "确定", new BaseDialogCallBack() {
                        @Override
                        public void onLeftClick(View v) {
                            mVm.deleteMyWarm(bean.getId());
                        }

                        @Override
                        public void onRightText(View v) {

                        }
                    });
                });
            }

        }

        public void updata() {
            // Runs on every tick. Any status other than 2, 3 and 4 is treated as running here, so
            // its remaining time is recomputed and the offline button listener is set again.
            if (bean.getStatus() != 4 && bean.getStatus() != 2 && bean.getStatus() != 3) {
                if (mBinding == null) {
                    return;
                }
                mBinding.tvTime.setTextColor(mContext.getColor(R.color.black333));
                mBinding.tvTime.setText("剩余时长:");
                mBinding.tvUpdateTime.setTextColor(mContext.getColor(R.color.red));
                setTime(mBinding.tvUpdateTime, bean.getValidTimeEnd() - DateUtil.getLongTime());
                mBinding.tvBtn.setOnClickListener(v -> {
                    DialogUtils.show(mVm.mContext.getSupportFragmentManager(), "是否下线该条互暖", "确定", new BaseDialogCallBack() {
                        @Override
                        public void onLeftClick(View v) {
                            mVm.offline(bean.getId());
                        }

                        @Override
                        public void onRightText(View v) {

                        }
                    });
                });
            } else if (bean.getStatus() == 4) {
                // Stopped tasks only redraw a fixed end time, so ticks do not change what these
                // rows show.
                mBinding.tvTime.setTextColor(mContext.getColor(R.color.gray));
                mBinding.tvTime.setText("下线时间:");
                mBinding.tvUpdateTime.setTextColor(mContext.getColor(R.color.gray));
                mBinding.tvUpdateTime.setText(DateUtil.getStringByFormat(bean.getValidTimeEnd(), "yyyy/MM/dd HH:mm"));

            } else if (bean.getStatus() == 2 || bean.getStatus() == 3) {
                mBinding.tvTime.setTextColor(mContext.getColor(R.color.gray));
                mBinding.tvTime.setText("结束时间:");
                mBinding.tvUpdateTime.setTextColor(mContext.getColor(R.color.gray));
                mBinding.tvUpdateTime.setText(DateUtil.getStringByFormat(bean.getValidTimeEnd(), "yyyy/MM/dd HH:mm"));
            }

        }

        /**
         * Hides each reward row whose target count is zero or less, and fills in the per-kind
         * reward amounts, done counts and "/target" texts.
         */
        public void setData() {
//            点赞 收藏 评论 关注
            mBinding.llZ.setVisibility(bean.getPraiseCount() <= 0 ? View.GONE : View.VISIBLE);
            mBinding.llS.setVisibility(bean.getCollectionCount() <= 0 ? View.GONE : View.VISIBLE);
            mBinding.llP.setVisibility(bean.getCommentsCount() <= 0 ? View.GONE : View.VISIBLE);
            mBinding.llG.setVisibility(bean.getFocus() <= 0 ? View.GONE : View.VISIBLE);

            // Dividers v1 to v3 follow the collection, comment and focus targets, matching llS,
            // llP and llG.
            mBinding.v1.setVisibility(bean.getCollectionCount() <= 0 ? View.GONE : View.VISIBLE);
            mBinding.v2.setVisibility(bean.getCommentsCount() <= 0 ? View.GONE : View.VISIBLE);
            mBinding.v3.setVisibility(bean.getFocus() <= 0 ? View.GONE : View.VISIBLE);

            mBinding.tvZ.setText("" + bean.getPraiseIntegralCount());
            mBinding.tvS.setText("" + bean.getCollectionIntegralCount());
            mBinding.tvP.setText("" + bean.getCommentsIntegralCount());
            mBinding.tvG.setText("" + bean.getFocusIntegralCount());

            mBinding.tvZ1.setText("" + bean.getPraisedNum());
            mBinding.tvS1.setText("" + bean.getCollectionedNum());
            mBinding.tvP1.setText("" + bean.getCommentedNum());
            mBinding.tvG1.setText("" + bean.getFocusedNum());

            mBinding.tvZ2.setText("/" + bean.getPraiseCount());
            mBinding.tvS2.setText("/" + bean.getCollectionCount());
            mBinding.tvP2.setText("/" + bean.getCommentsCount());
            mBinding.tvG2.setText("/" + bean.getFocus());

            // The totals add the four targets and the four done counts. For targets 5, 3, 0 and 2
            // with 4, 1, 0 and 2 done, the summary reads 7 and /10.
            int total = bean.getPraiseCount() + bean.getCollectionCount() + bean.getCommentsCount() + bean.getFocus();
            int done = bean.getPraisedNum() + bean.getCollectionedNum() + bean.getCommentedNum() + bean.getFocusedNum();

            mBinding.tvAll1.setText("" + done);
            mBinding.tvAll2.setText("/" + total);


            // The detail section starts collapsed on every bind. Tapping llPackUp toggles it and
            // swaps the arrow icon, using the current visibility to decide which way to go.
            mBinding.llPson.setVisibility(View.GONE);
            mBinding.ivArr.setImageResource(R.mipmap.arr_botten);
            mBinding.llPackUp.setOnClickListener(v -> {
                if (mBinding.llPson.getVisibility() == View.GONE) {
                    mBinding.llPson.setVisibility(View.VISIBLE);
                    mBinding.ivArr.setImageResource(R.mipmap.arr_top);
                } else {
                    mBinding.llPson.setVisibility(View.GONE);
                    mBinding.ivArr.setImageResource(R.mipmap.arr_botten);
                }
            });
        }
    }

    /**
     * Formats a millisecond span as days, hours and whole minutes, dropping seconds. For example,
     * 90,061,000 ms gives s = 90061, d = 1, h = 3661 / 3600 = 1 and m = 61 / 60 = 1, so the text
     * is " 1天1小时1分钟".
     */
    public void setTime(TextView tv, long remainingMillis) {
        // Spans of 1 ms or less, including negative ones after the end time, show the ended text
        // instead.
        if (remainingMillis > 1) {
            tv.setVisibility(View.VISIBLE);

            long s = remainingMillis / 1000L;

            long d = s / 86400L;
            long h = s % 86400L / 3600L;
            long m = s % 3600L / 60L;

            tv.setText(" " + d + "天" + h + "小时" + m + "分钟");
        } else {
            tv.setText("结束");
        }
    }

}
