/*
 * Lets the user add feedback to a task, and both a picked image and text are needed before
 * submitting. The host BaseActivity does the picking and keeps the picked paths in photosStr,
 * while this dialog stores the returned files in list. Submitting first uploads the image, then
 * passes the task id, the trimmed text and the uploaded name to the view model. The next button's
 * enabled look is kept by hand, with clickable and alpha, in the picker callback, the text watcher
 * and the delete button.
 */
package com.evnetia.xingju.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseDialog;
import com.evnetia.basedemo.utils.ImageUpdata;
import com.evnetia.basedemo.utils.MyTextWatcher;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.DialogAddFeedbacBinding;
import com.evnetia.xingju.view.vm.AddFeedbacVM;

import java.io.File;
import java.util.ArrayList;

/**
 * 添加任务反馈
 */
public class AddFeedbacDialog extends BaseDialog<DialogAddFeedbacBinding, AddFeedbacVM> implements BaseActivity.OnActivityResult {

    /**
     * Host activity, task id from the arguments, and the picked files; list stays null until an
     * image is picked.
     */
    BaseActivity activity;
    String id;
    ArrayList<File> list;

    @Override
    public AddFeedbacVM createVM() {
        return new AddFeedbacVM((BaseActivity) getActivity(), this);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_add_feedbac;
    }

    @Override
    public void initView() {
        // The host must be a BaseActivity; the cast throws otherwise.
        activity = (BaseActivity) getActivity();
        id = getString("id", "");
        mBinding.ivChacha.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.tvNext.setAlpha(0.5f);
    }

    @Override
    public void initData() {
        // Registers this dialog to receive the host's activity results.
        activity.setOnActivityResult(this);
        mBinding.ivImage.setOnClickListener(v -> {
            getImage();
        });
        mBinding.tvNext.setOnClickListener(v -> {
            comment();
        });
        // setOnClickListener makes a view clickable, so the disabling has to come after it.
        mBinding.tvNext.setClickable(false);

        // Clears both the host's photosStr and the local list, so the picker starts empty next
        // time, and puts the button back to disabled.
        mBinding.ivDelect.setOnClickListener(v->{
            activity.photosStr.clear();
            list.clear();
            mBinding.ivImage.setSrc(R.mipmap.fenquan_xinjian_tianjia_picture);
            mBinding.tvNext.setClickable(false);
            mBinding.tvNext.setAlpha(0.5f);
            mBinding.ivDelect.setVisibility(View.GONE);
        });

        mBinding.etNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Needs both an image and text; if either is missing, the button stays disabled.
                if (!StringUtil.isEmpty(list) && !StringUtil.isEmpty(mBinding.etNumber)) {
                    mBinding.tvNext.setClickable(true);
                    mBinding.tvNext.setAlpha(1.0f);
                } else {
                    mBinding.tvNext.setClickable(false);
                    mBinding.tvNext.setAlpha(0.5f);
                }
            }
        });

    }

    public static AddFeedbacDialog newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        AddFeedbacDialog dialog = new AddFeedbacDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The upload goes under "user/image/". On success, the returned name is sent with the id and
     * the trimmed text. A failure is posted to the UI thread before the toast is shown.
     */
    public void updataImage(ArrayList<File> list) {
        ImageUpdata.updataImage(getActivity(), list, "user/image/", new ImageUpdata.CallBack() {
            @Override
            public void onSuccess(String name) {
                mVM.comment(id, mBinding.etNumber.getText().toString().trim(), name);
            }

            @Override
            public void onErr(String err) {
                activity.runOnUiThread(() -> ToastUtils.showMessage("图片上传失败"));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void getImage() {
        // Asks for one photo and passes photosStr as the current selection. On success the first
        // file is shown, and the button is enabled if text is already there; err does nothing.
        activity.startPtoto(1, new BaseActivity.CallBack() {
            @Override
            public void onSucess(ArrayList<File> list) {
                mBinding.ivDelect.setVisibility(View.VISIBLE);
                AddFeedbacDialog.this.list = list;
                mBinding.ivImage.setUrl(list.get(0).getPath());
                if (!StringUtil.isEmpty(mBinding.etNumber)) {
                    mBinding.tvNext.setClickable(true);
                    mBinding.tvNext.setAlpha(1.0f);
                }
            }

            @Override
            public void err() {

            }
        }, activity.photosStr);
    }

    public void comment() {
        // Stops a submit that has no image, even though the button may be tapped.
        if (StringUtil.isEmpty(list)) {
            ToastUtils.showMessage("请选择上传的图片");
            return;
        }
        updataImage(list);
    }

}
