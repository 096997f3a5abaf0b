/*
 * Renders the user's task sign-ups in ItemMyTaskBinding rows and turns each status code into a
 * label, a time line and an action button. bindingData first resets the shared view state (button
 * visible, gray time text, black label with no icon, default listeners) because rows are recycled,
 * and then the status switch overrides it. Button taps go through setBtnOnClick, which switches on
 * the same status again to open TheDeliveryActivity, ask to confirm a cancellation, or call the
 * fragment's mVM. Label taps ask mVM for the check log. mContext must be an Activity for the
 * delivery-screen casts, and the fragment must still be attached when a tap happens.
 */
package com.evnetia.xingju.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.BaseDialog;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.mdialog.DialogUtils;
import com.evnetia.basedemo.minterface.BaseDialogCallBack;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.basedemo.utils.LogUtil;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.MyTaskBean;
import com.evnetia.xingju.databinding.ItemMyTaskBinding;
import com.evnetia.xingju.view.activity.TheDeliveryActivity;
import com.evnetia.xingju.view.dialog.AddFeedbacDialog;
import com.evnetia.xingju.view.fragment.MyTaskFragment;

import java.util.List;

public class MyTaskAdapter extends BaseAdapter<MyTaskBean, ItemMyTaskBinding> {
    /**
     * Its mVM and child fragment manager are used only inside click handlers, at tap time.
     */
    MyTaskFragment fragment;

    public MyTaskAdapter(Context context, List<MyTaskBean> list, MyTaskFragment fragment) {
        super(context, list, R.layout.item_my_task);
        this.fragment = fragment;
    }

    @Override
    protected void bindingData(ViewHolder viewHolder, ItemMyTaskBinding binding, MyTaskBean item, int size, int position) {
        LogUtil.e(item.toString());
        // Missing task info or URLs blank the icon and title, so a recycled row does not show
        // another task's image.
        if (item.getTaskInfo() == null || item.getTaskInfo().getUrls() == null) {
            binding.ivIcon.setUrl(null);
            binding.tvTitle.setText("");
        } else {
            // Only the first entry from StringUtil.geturl is used. The array must have at least
            // one element.
            binding.ivIcon.setUrl(StringUtil.geturl(item.getTaskInfo().getUrls())[0]);
            binding.tvTitle.setText(item.getTaskInfo().getTaskName());
        }
        binding.tvBtn.setClickable(false);
        binding.tvBtn.setVisibility(View.VISIBLE);
        binding.tvTime2.setTextColor(mContext.getColor(R.color.gray));
        binding.tvTime2.setText("报名时间:" + DateUtil.getStringByFormat(item.getCreateTime(), "yyyy/MM/dd HH:mm"));
        binding.tvType.setTextColor(mContext.getResources().getColor(R.color.black));
        binding.tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // This is the default button action. Statuses 44, 32, the default case, and 22/31 with
        // nothing submitted replace it with their own listener.
        binding.tvBtn.setOnClickListener(v -> setBtnOnClick(item));
        binding.tvType.setOnClickListener(v -> getToast(item));
        // setOnClickListener makes a view clickable, so this must run after it or the label would
        // accept taps. Statuses 12, 42, and 22/31 with nothing submitted turn it back on alongside
        // the red help icon.
        binding.tvType.setClickable(false);
        switch (item.getStatus()) {
            case 20://报名审核通过
                binding.tvType.setText("报名审核通过");
                setOrageBtn(binding.tvBtn, "交稿");
                binding.tvTime2.setText("审核时间:" + DateUtil.getStringByFormat(item.getModifiedTime(), "yyyy/MM/dd HH:mm"));
                break;
            case 11://报名已取消
                binding.tvType.setText("报名已取消");
                // The button ends up visible with "删除". Through setBtnOnClick case 11 it opens the
                // delete dialog.
                binding.tvBtn.setVisibility(View.GONE);
                binding.tvTime2.setText("撤销时间:" + DateUtil.getStringByFormat(item.getModifiedTime(), "yyyy/MM/dd HH:mm"));
                binding.tvBtn.setText("删除");
                binding.tvBtn.setVisibility(View.VISIBLE);
                break;
            case 44://笔记核验通过
                binding.tvTime2.setText("验收通过时间:" + DateUtil.getStringByFormat(item.getModifiedTime(), "yyyy/MM/dd HH:mm"));
                binding.tvType.setText("笔记核验通过");
                binding.tvBtn.setBackgroundResource(R.drawable.grary_ccc_bg);
                binding.tvBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                // If isWrite is false, the row is finished and the button does nothing. Otherwise
                // it becomes a red "阅读反馈" button that opens the feedback dialog for this sign-up.
                if (!item.isWrite()) {
                    binding.tvBtn.setText("已完成");
                    binding.tvBtn.setOnClickListener(v -> {
                    });
                } else {
                    setOrageBtn(binding.tvBtn, "阅读反馈");
                    binding.tvBtn.setOnClickListener(v -> {
                        AddFeedbacDialog.newInstance(item.getId())
                                .show(mContext).setOnDismiss(new BaseDialog.OnDismiss() {

                            @Override
                            public void dismiss() {
                                // Closing the feedback dialog reloads the list through the
                                // fragment's view model, so the row can pick up a new status.
                                fragment.mVM.initData();
                            }
                        });


                    });

                }
                break;
            case 10://报名审核中
                binding.tvType.setText("报名审核中");
                binding.tvBtn.setBackgroundResource(R.drawable.bg_gray_line);
                binding.tvBtn.setTextColor(mContext.getResources().getColor(R.color.black));
                // A tap reaches setBtnOnClick case 10, which asks for confirmation before
                // cancelling.
                binding.tvBtn.setText("取消");
                binding.tvBtn.setClickable(true);
                binding.tvTime2.setText("报名时间:" + DateUtil.getStringByFormat(item.getCreateTime(), "yyyy/MM/dd HH:mm"));
                break;
            case 12://报名未通过
                binding.tvType.setText("报名未通过");
                // The button is hidden. Instead, the red label with the help icon opens the check
                // log through getToast.
                binding.tvBtn.setVisibility(View.GONE);
                setOrageTitle(binding.tvType);
                binding.tvType.setClickable(true);
                binding.tvTime2.setText("审核时间:" + DateUtil.getStringByFormat(item.getModifiedTime(), "yyyy/MM/dd HH:mm"));
                break;
            case 13:
                binding.tvType.setText("报名审核通过");
                setOrageBtn(binding.tvBtn, "交稿");
                binding.tvTime2.setText("审核时间:" + DateUtil.getStringByFormat(item.getModifiedTime(), "yyyy/MM/dd HH:mm"));
                break;
            case 22:
            case 31:
                // 未提交时为稿件退回，否则为修改后的审稿中
                if (item.getIsSubmit() == 0) {
                    binding.tvTime2.setText("退稿时间:" + DateUtil.getStringByFormat(item.getModifiedTime(), "yyyy/MM/dd HH:mm"));
                    setOrageTitle(binding.tvType);
                    binding.tvType.setText("稿件退回");
                    setOrageBtn(binding.tvBtn, "重新交稿");
                    binding.tvBtn.setOnClickListener(v -> TheDeliveryActivity.start((Activity) mContext, item.getId(), "0"));
                    binding.tvType.setClickable(true);
                } else {
                    binding.tvBtn.setVisibility(View.GONE);
                    binding.tvType.setText("审稿中");
                    binding.tvTime2.setText("修稿时间:" + DateUtil.getStringByFormat(item.getManuscriptModifiedTime(), "yyyy/MM/dd HH:mm"));
                    binding.tvBtn.setClickable(true);
                    binding.tvBtn.setBackgroundResource(R.drawable.bg_gray_line);
                    binding.tvBtn.setTextColor(mContext.getResources().getColor(R.color.black));
                    binding.tvBtn.setText("修改稿件");
                }
                break;
            case 21:
            case 23:
            case 30://审稿中
                binding.tvType.setText("审稿中");
                binding.tvTime2.setText("交稿时间:" + DateUtil.getStringByFormat(item.getModifiedTime(), "yyyy/MM/dd HH:mm"));
                binding.tvBtn.setVisibility(View.GONE);
                binding.tvBtn.setClickable(true);
                binding.tvBtn.setBackgroundResource(R.drawable.bg_gray_line);
                binding.tvBtn.setTextColor(mContext.getResources().getColor(R.color.black));
                binding.tvBtn.setText("修改稿件");
                break;
            case 40://稿件通过
                binding.tvType.setText("稿件通过");
                binding.tvTime2.setTextColor(mContext.getColor(R.color.dark_blue));
                // A start time of 0 means no schedule is set, so the time line is cleared rather
                // than showing a date range.
                if (item.getScheduleStartTime() != 0) {
                    binding.tvTime2.setText("发稿时间：" + DateUtil.getStringByFormat(item.getScheduleStartTime(), "yyyy/MM/dd") + " ~ " + DateUtil.getStringByFormat(item.getScheduleEndTime(), "yyyy/MM/dd"));
                } else {
                    binding.tvTime2.setText("");
                }
                // A tap reaches setBtnOnClick case 40, which submits through setFabu.
                setOrageBtn(binding.tvBtn, "笔记核验");
                break;
            case 41://笔记核验中
                binding.tvType.setText("笔记核验中");
                binding.tvBtn.setVisibility(View.GONE);
                binding.tvTime2.setText("提审时间:" + DateUtil.getStringByFormat(item.getModifiedTime(), "yyyy/MM/dd HH:mm"));
                break;
            case 42://笔记核验退回
                binding.tvType.setText("笔记核验退回");
                setOrageTitle(binding.tvType);
                setOrageBtn(binding.tvBtn, "重发笔记");
                binding.tvTime2.setText("退回时间:" + DateUtil.getStringByFormat(item.getModifiedTime(), "yyyy/MM/dd HH:mm"));
                // The label opens the check log, and the "重发笔记" button goes to setFabu through
                // case 42.
                binding.tvType.setClickable(true);
                break;
            case 32:
                binding.tvTime2.setText("反馈时间:" + DateUtil.getStringByFormat(item.getModifiedTime(), "yyyy/MM/dd HH:mm"));
                binding.tvType.setText("阅读反馈完成");
                binding.tvBtn.setBackgroundResource(R.drawable.grary_ccc_bg);
                binding.tvBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.tvBtn.setText("已结束");
                // This replaces the default listener, so a tap on "已结束" does nothing.
                binding.tvBtn.setOnClickListener(v -> {
                });
                break;
            // Unknown status codes are shown the same way as status 32, as finished.
            default:
                binding.tvTime2.setText("反馈时间:" + DateUtil.getStringByFormat(item.getModifiedTime(), "yyyy/MM/dd HH:mm"));
                binding.tvType.setText("阅读反馈完成");
                binding.tvBtn.setBackgroundResource(R.drawable.grary_ccc_bg);
                binding.tvBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.tvBtn.setText("已结束");
                binding.tvBtn.setOnClickListener(v -> {
                });
        }
    }

    /**
     * Second switch on the status code, run at tap time. Statuses 20, 13, 21, 22, 23, 30 and 31
     * open the delivery screen with "0". Statuses 11 and 12 ask to delete, 40, 42 and 32 submit
     * through setFabu, 10 confirms a cancellation, and anything else does nothing.
     */
    public void setBtnOnClick(MyTaskBean item) {
        switch (item.getStatus()) {
            case 20://报名审核通过
                TheDeliveryActivity.start((Activity) mContext, item.getId(), "0");
                break;
            case 11://报名已取消
            case 12://报名未通过
                fragment.mVM.delectDialog(item.getId());
                break;
            case 22:
            case 23:
                TheDeliveryActivity.start((Activity) mContext, item.getId(), "0");
                break;
            case 30:
            case 31:
                TheDeliveryActivity.start((Activity) mContext, item.getId(), "0");
                break;
            case 13:
                TheDeliveryActivity.start((Activity) mContext, item.getId(), "0");
                break;
            case 21:
                TheDeliveryActivity.start((Activity) mContext, item.getId(), "0");
                break;
            case 40://稿件通过
                setFabu(item);
                break;
            case 42://笔记核验退回
                setFabu(item);
                break;
            case 10://报名审核中
                // The cancel request, with the sign-up id and the task id, is sent only from
                // onLeftClick. onRightText leaves the sign-up unchanged.
                DialogUtils.show(fragment.getChildFragmentManager(), "是否取消报名", "确定", new BaseDialogCallBack() {
                    @Override
                    public void onRightText(View view) {
                    }

                    @Override
                    public void onLeftClick(View view) {
                        fragment.mVM.quxiao(item.getId(), item.getTaskId());
                    }
                });
                break;
            case 32:
                setFabu(item);
                break;
            default:
        }
    }

    /**
     * Asks the view model for the check log of this sign-up by its id.
     */
    public void getToast(MyTaskBean item) {
        fragment.mVM.lookCheckLog(item.getId());
    }


    /**
     * Passes the sign-up id and the task id, with an empty string as the third argument.
     */
    public void setFabu(MyTaskBean item) {
        fragment.mVM.fabu(item.getId(), item.getTaskId(), "");
    }


    /**
     * Marks a label as needing attention: red text with the help icon at its right end.
     */
    public void setOrageTitle(TextView textView) {
        textView.setTextColor(mContext.getResources().getColor(R.color.red));
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.help_red), null);
    }

    /**
     * Red-outlined button with red text. It is made clickable so that taps reach the listener.
     */
    public void setOrageBtn(TextView textView, String btnName) {
        textView.setBackgroundResource(R.drawable.bg_red_line);
        textView.setTextColor(mContext.getResources().getColor(R.color.red));
        textView.setText(btnName);
        textView.setClickable(true);
    }
}
