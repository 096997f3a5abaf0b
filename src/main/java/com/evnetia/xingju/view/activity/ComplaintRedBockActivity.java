/*
 * Account appeal screen. It reuses the add-account dialog layout with its complaint section shown.
 * The user enters a link and picks a screenshot. Submitting uploads the image through ImageUpdata
 * under "user/image/". On upload success, comment checks the link and posts it with the returned
 * image URL through appealAdd. A successful post opens the success page and closes both
 * AddRedBockActivity and this screen.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ActivityManager;
import com.evnetia.basedemo.utils.ImageUpdata;
import com.evnetia.basedemo.utils.MyTextWatcher;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.DialogAddRedBookUrlBinding;
import com.evnetia.xingju.net.NetModel;

import java.io.File;
import java.util.ArrayList;

public class ComplaintRedBockActivity extends BaseActivity<DialogAddRedBookUrlBinding, BaseVM> {
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ComplaintRedBockActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_add_red_book_url;
    }

    @Override
    public void initView() {
        // Shows the complaint part of the shared layout.
        mBinding.llComplaint.setVisibility(View.VISIBLE);
        setTitle("绑定账号");
        mBinding.tvUrlHelp.setOnClickListener(view -> AgreementActivity.start(this, "如何获取链接", "copyLink"));
    }

    @Override
    public void initData() {
        mBinding.tvBtn.setOnClickListener(v -> {
            // Only the image is checked here. The link is validated after the upload, in comment.
            if (StringUtil.isEmpty(list)) {
                ToastUtils.showMessage("请上传小红书主页截图");
                return;
            }
            updataImage(list);
        });
        mBinding.ivDelect.setOnClickListener(v -> {
            // Forgets the picked file and the related picker lists, then puts the placeholder
            // image back.
            list.clear();
            photos.clear();
            lubanList.clear();
            photosStr.clear();
            mBinding.ivImage.setSrc(R.mipmap.fenquan_xinjian_tianjia_picture);
            mBinding.ivDelect.setVisibility(View.GONE);
        });
        // The button starts disabled. The watcher below enables it whenever the link field is
        // non-empty, whether or not an image was picked.
        mBinding.tvBtn.setSelected(false);
        mBinding.tvBtn.setClickable(false);
        mBinding.etRedBook.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                mBinding.tvBtn.setSelected(editable.length() > 0);
                mBinding.tvBtn.setClickable(editable.length() > 0);
            }
        });
    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.ivImage.setOnClickListener(v -> {
            getImage();
        });
    }

    public void getImage() {
        startPtoto(1, new CallBack() {
            @Override
            public void onSucess(ArrayList<File> list) {
                mBinding.ivDelect.setVisibility(View.VISIBLE);
                ComplaintRedBockActivity.this.list = list;
                mBinding.ivImage.setUrl(list.get(0).getPath());
                if (!StringUtil.isEmpty(mBinding.etRedBook)) {
                    mBinding.tvBtn.setClickable(true);
                    mBinding.tvBtn.setAlpha(1f);
                }
            }

            @Override
            public void err() {

            }
        }, photosStr);

    }

    /**
     * Files from the latest successful pick; the delete icon clears them.
     */
    ArrayList<File> list;

    public void updataImage(ArrayList<File> files) {
        ImageUpdata.updataImage(this, files, "user/image/", new ImageUpdata.CallBack() {
            @Override
            public void onSuccess(String url) {
                // A successful upload goes straight to the appeal request with the returned URL.
                comment(url);

            }

            @Override
            public void onErr(String err) {
                // The toast goes through runOnUiThread, so it is shown on the UI thread whatever
                // thread the callback runs on.
                runOnUiThread(() -> ToastUtils.showMessage("图片上传失败"));
            }
        });
    }

    public void comment(String url) {
        // Trimmed links of 4 characters or fewer are rejected, so "abcd" fails and "abcde" passes.
        // The image has already been uploaded at this point.
        if (mBinding.etRedBook.getText().toString().trim().length() <= 4) {
            ToastUtils.showMessage("请输入正确的小红书地址");
            return;
        }
        ObservableProxy.createProxy(NetModel.getInstance().appealAdd(mBinding.etRedBook.getText().toString().trim(), url))
                .subscribe(new DialogSubscriber<Object>(this, true, false) {
                    @Override
                    protected void onCCSuccess(Object object) {
                        // On success, opens the success page, closes any AddRedBockActivity
                        // through ActivityManager, then finishes this screen.
                        SuccessActivity.start(ComplaintRedBockActivity.this.mContext, true, null, "账号申诉", "申诉提交成功！", "", "返回");
                        ActivityManager.getInstance().finish(AddRedBockActivity.class);
                        ComplaintRedBockActivity.this.finish();
                    }

                    @Override
                    protected boolean onBizError(BaseEntity result) {
                        return super.onBizError(result);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    @Override
    public BaseVM createVM() {
        return null;
    }
}
