/*
 * Runs the screen for publishing a warm task, where the user sets how many praise, collection,
 * comment and attention actions to buy and picks a note and an end date. Each action type costs a
 * per-unit integral amount, which is a base value from config plus a user-chosen extra. Every
 * input change (count text, extra value, section toggle, note choice) goes through calculateUse.
 * calculateUse re-reads the counts, prices the order against the balance given to setIntegral, and
 * updates the publish button state. The publish click checks the order again before handing it to
 * the view model.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.basedemo.utils.MyTextWatcher;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.basedemo.widget.EditCountTextView;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.IntegralConfigBean;
import com.evnetia.xingju.bean.NoteBean;
import com.evnetia.xingju.databinding.ActivityPublishWarmBinding;
import com.evnetia.xingju.view.dialog.NoteDialog;
import com.evnetia.xingju.view.vm.PublicWarmVM;

import java.util.Calendar;
import java.util.Date;

public class PublishWarmActivity extends BaseActivity<ActivityPublishWarmBinding, PublicWarmVM> implements NoteDialog.OnItemClick,
        EditCountTextView.ValueChangeListener {

    private NoteDialog mNoteDialog;
    private String mNoteId;
    /**
     * End of the chosen day (23:59:59) in epoch milliseconds; it is sent as the task's end time.
     */
    private long mEndTime;
    private int mIntegral,mUseIntegral,mPraiseCount, mColletionCount, mCommentCount, mAttentionCount;
    private int mPraiseCountExtra,mColletionCountExtra, mCommentCountExtra, mAttentionCountExtra;

    /**
     * Default per-unit costs, used until setConfig replaces them with server values.
     */
    private int mPraiseConfig=3,mColletionConfig=3,mCommentConfig=5,mAttentionConfig=10;

    /**
     * Which action sections are enabled; a disabled section's count is forced to zero when the
     * total is priced.
     */
    private boolean isShowPrise=true,isShowCollection=true,isShowComment=false,isShowAttention=false;

    @Override
    public PublicWarmVM createVM() {
        return new PublicWarmVM(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_publish_warm;
    }

    @Override
    public void initView() {
        mBinding.tvNote.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);
        mBinding.tvPublish.setOnClickListener(this);
        mBinding.tvEarnIntetal.setOnClickListener(this);
        // Empty text skips recalculation, so clearing a field leaves the old total shown until
        // another input changes.
        mBinding.etPraise.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mPraiseCount = Integer.valueOf(s.toString());
                    calculateUse();
                }
                super.onTextChanged(s, start, before, count);
            }
        });
        mBinding.etCollections.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mColletionCount = Integer.valueOf(s.toString());
                    calculateUse();
                }
                super.onTextChanged(s, start, before, count);
            }
        });
        mBinding.etComment.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mCommentCount = Integer.valueOf(s.toString());
                    calculateUse();
                }
                super.onTextChanged(s, start, before, count);
            }
        });
        mBinding.etAttention.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mCommentCount = Integer.valueOf(s.toString());
                    calculateUse();
                }
                super.onTextChanged(s, start, before, count);
            }
        });
        mBinding.etCommentExtra.setValueChangeListener(this);
        mBinding.etPraiseExtra.setValueChangeListener(this);
        mBinding.etCollectionsExtra.setValueChangeListener(this);
        mBinding.etAttentionExtra.setValueChangeListener(this);
        mBinding.ivPriseSel.setOnClickListener(this);
        mBinding.ivCollectionSel.setOnClickListener(this);
        mBinding.ivCommentSel.setOnClickListener(this);
        mBinding.ivAttentionSel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("发布互暖");
        // Asks the view model for the balance, notes and per-unit costs, which come back through
        // setIntegral and setConfig.
        mVM.getIntegralAndNote();
        mVM.getInterConfig();
    }

    private void calculateUse() {
        setWarmData();
        // Total = sum of count × (base + extra). With default costs, 10 praises at extra 0 plus 5
        // collections at extra 2 give 10×3 + 5×(3+2) = 55.
        int useIntegral = mPraiseCount * (mPraiseConfig+mPraiseCountExtra) + mColletionCount * (mColletionConfig+mColletionCountExtra)
                + mCommentCount * (mCommentConfig+mCommentCountExtra)+mAttentionCount*(mAttentionCountExtra+mAttentionConfig);
        mUseIntegral = useIntegral;
        mBinding.tvUseIntegral.setText(String.valueOf(useIntegral));
        // With a balance of 50 and a total of 55, the shortage text and the earn link show and
        // publish is not highlighted. A zero total never shows the shortage text.
        mBinding.tvIntegralLack.setVisibility(useIntegral > mIntegral&&useIntegral!=0 ? View.VISIBLE : View.GONE);
        mBinding.tvEarnIntetal.setVisibility(useIntegral>mIntegral?View.VISIBLE:View.GONE);
        // Publish is highlighted only for a non-zero total that fits the balance and once a note
        // has been chosen.
        mBinding.tvPublish.setSelected(useIntegral <= mIntegral && useIntegral != 0&&mNoteId!=null);
    }

    public void setConfig(IntegralConfigBean configBean){

        // config types: 4 praise, 6 collection, 7 comment, 8 attention
        for (IntegralConfigBean.Config config:configBean.getConfigs()){
            if(config.getType()==4){
                mPraiseConfig=config.getIntegral();
                mBinding.tvPraiseT.setText(getResources().getString(R.string.deduction_integral,mPraiseConfig));
            }
            if(config.getType()==6){
                mColletionConfig=config.getIntegral();
                mBinding.tvCollectionT.setText(getResources().getString(R.string.deduction_integral,mColletionConfig));
            }
            if(config.getType()==7){
                mCommentConfig=config.getIntegral();
                mBinding.tvCommentsT.setText(getResources().getString(R.string.deduction_integral,mCommentConfig));
            }
            if(config.getType()==8){
                mAttentionConfig=config.getIntegral();
                mBinding.tvAttentionT.setText(getResources().getString(R.string.deduction_integral,mAttentionConfig));
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_note:
                if (mNoteDialog == null) {
                    mNoteDialog = new NoteDialog();
                }
                mNoteDialog.show(getSupportFragmentManager());
                mNoteDialog.setItemClick(this);
                break;
            case R.id.tv_time:
                Calendar calendar = Calendar.getInstance();
                // The picker range runs from now to one year ahead, starting at today.
                calendar.add(Calendar.YEAR, 1);
                TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = DateUtil.getStringByFormat(date, "yyyy/MM/dd");
                        // The date is formatted and re-parsed with 23:59:59 appended, so the task
                        // runs through the whole chosen day.
                        mEndTime = DateUtil.getDateByFormat(time + " 23:59:59", "yyyy/MM/dd HH:mm:ss").getTime();
                        mBinding.tvTime.setText(time);
                    }
                }).setRangDate(Calendar.getInstance(), calendar).setDate(Calendar.getInstance())
                        .setContentTextSize(18);

                TimePickerView pickerView = builder.build();
                pickerView.show();
                break;
            case R.id.iv_prise_sel:
                // Each toggle flips its flag and then recalculates. setWarmData zeroes a hidden
                // section's count, which removes its cost from the total.
                isShowPrise=!isShowPrise;
                calculateUse();
                mBinding.llPrise.setVisibility(isShowPrise?View.VISIBLE:View.GONE);
                mBinding.ivPriseSel.setImageResource(!isShowPrise?R.mipmap.icon_unselect:R.mipmap.icon_select);
                break;
            case R.id.iv_collection_sel:
                isShowCollection=!isShowCollection;
                calculateUse();
                mBinding.llColletion.setVisibility(isShowCollection?View.VISIBLE:View.GONE);
                mBinding.ivCollectionSel.setImageResource(!isShowCollection?R.mipmap.icon_unselect:R.mipmap.icon_select);
                break;
            case R.id.iv_comment_sel:
                isShowComment=!isShowComment;
                calculateUse();
                mBinding.llComment.setVisibility(isShowComment?View.VISIBLE:View.GONE);
                mBinding.ivCommentSel.setImageResource(!isShowComment?R.mipmap.icon_unselect:R.mipmap.icon_select);
                break;
            case R.id.iv_attention_sel:
                isShowAttention=!isShowAttention;
                calculateUse();
                mBinding.llAttention.setVisibility(isShowAttention?View.VISIBLE:View.GONE);
                mBinding.ivAttentionSel.setImageResource(!isShowAttention?R.mipmap.icon_unselect:R.mipmap.icon_select);
                break;
            case R.id.tv_publish:
                // The checks run in this order: something must be ordered, it must fit the
                // balance, and an end date must be chosen. An order is rejected when all four
                // counts are non-zero at once.
                if (mPraiseCount == 0 && mColletionCount == 0 && mCommentCount == 0&&mAttentionCount==0) {
                    ToastUtils.showMessage("请输入互暖类型");
                    return;
                } else if (mUseIntegral > mIntegral) {
                    ToastUtils.showMessage("积分不足");
                    return;
                } else if (TextUtils.isEmpty(mBinding.tvTime.getText())) {
                    ToastUtils.showMessage("请选择时间");
                    return;
                } else if(!(mPraiseCount == 0 || mColletionCount == 0 || mCommentCount == 0||mAttentionCount==0)){
                    ToastUtils.showMessage("(最多选择3项任务)");
                    return;
                }
                // The current time is sent as the start time and mEndTime as the end. Each
                // action's extra is passed alongside its count.
                mVM.publishWarm("0", mPraiseCount, mColletionCount, mCommentCount,mAttentionCount, DateUtil.getCurrentTime(),
                        mEndTime, mNoteId,mPraiseCountExtra,mColletionCountExtra, mCommentCountExtra,mAttentionCountExtra);
                break;
            case R.id.tv_earn_intetal:
                // The earn link simply closes this screen.
                finish();
                break;
        }
    }


    /**
     * Launches this screen from the given activity; it needs no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PublishWarmActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void select(NoteBean.Notes note) {
        mBinding.tvNote.setText(note.getTitle());
        mNoteId = note.getId();
        // Recalculates because the publish highlight depends on a note id being set.
        calculateUse();
    }

    public void setIntegral(int integral) {
        mBinding.tvIntegral.setText(integral + "");
        mIntegral = integral;
        // Shows the earn link when the balance is under 100; calculateUse later sets its
        // visibility from total versus balance.
        mBinding.tvEarnIntetal.setVisibility(mIntegral<100?View.VISIBLE:View.GONE);
    }

    private void setWarmData() {
        // Counts are read straight from the fields rather than from the text watchers. This makes
        // the section flags decide which counts take part in the total.
        if(isShowPrise&&!StringUtil.isEmpty(mBinding.etPraise.getText().toString())){
            mPraiseCount=Integer.parseInt(mBinding.etPraise.getText().toString());
        } else mPraiseCount=0;

        if(isShowCollection&&!StringUtil.isEmpty(mBinding.etCollections.getText().toString())){
            mColletionCount=Integer.parseInt(mBinding.etCollections.getText().toString());
        } else mColletionCount=0;

        if(isShowComment&&!StringUtil.isEmpty(mBinding.etComment.getText().toString())){
            mCommentCount=Integer.parseInt(mBinding.etComment.getText().toString());
        } else mCommentCount=0;

        if(isShowAttention&&!StringUtil.isEmpty(mBinding.etAttention.getText().toString())){
            mAttentionCount=Integer.parseInt(mBinding.etAttention.getText().toString());
        } else mAttentionCount=0;
    }

    @Override
    public void onValueChange(View view,int value) {
        switch (view.getId()){
            case R.id.et_praise_extra:
                mPraiseCountExtra=value;
                calculateUse();
                // The label shows base plus extra, for example a base of 3 and an extra of 2 give
                // 5 per action.
                mBinding.tvPraiseT.setText("(-"+(mPraiseConfig+value)+"积分/次)");
                break;
            case R.id.et_collections_extra:
                mColletionCountExtra=value;
                calculateUse();
                mBinding.tvCollectionT.setText("(-"+(mColletionConfig+value)+"积分/次)");
                break;
            case R.id.et_comment_extra:
                mCommentCountExtra=value;
                calculateUse();
                mBinding.tvCommentsT.setText("(-"+(mCommentConfig+value)+"积分/次)");
                break;
            case R.id.et_attention_extra:
                mAttentionCountExtra=value;
                calculateUse();
                mBinding.tvAttentionT.setText("(-"+(mAttentionConfig+value)+"积分/次)");
                break;
        }
    }
}
