/*
 * Collects a feedback text of at least 10 characters plus optional images, then submits it. Picked
 * or cropped images go into mlist as files and into imagePaths as display paths for the horizontal
 * SVImageAdapter list. The submit button runs next(), which either submits at once or first
 * uploads the files through updataImage, whose success URL then flows into comm(). A successful
 * submit opens SuccessActivity and closes this screen.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.FileUtils;
import com.evnetia.basedemo.utils.ImageUpdata;
import com.evnetia.basedemo.utils.MyTextWatcher;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.SVImageAdapter;
import com.evnetia.xingju.databinding.ActivityFeedbackBinding;
import com.evnetia.xingju.net.NetModel;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, BaseVM> {
    SVImageAdapter imageAdapter;
    String id, type;
    /**
     * Display paths, index-aligned with mlist and with the adapter's items.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Files to upload; picker results replace the whole list, while crop results are appended to
     * it.
     */
    ArrayList<File> mlist = new ArrayList<>();

    @Override
    public void initView() {
        setTitle("意见反馈");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        mBinding.etBody.setHint("请输入不少于10个字描述～");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvList.setLayoutManager(manager);
        // The same limit of 9 is passed to the picker in onAdd.
        imageAdapter = new SVImageAdapter(this, imagePaths, 9);
        imageAdapter.setCallBack(new SVImageAdapter.OnCallBack() {
            @Override
            public void onDelete(int position) {
                // Removes the same index from imagePaths and photosStr so the lists keep one
                // order.
                imagePaths.remove(position);
                imageAdapter.setList(imagePaths);
                photosStr.remove(position);
                // imagePaths mirrors mlist, so keep the files to upload in step
                if (position < mlist.size()) {
                    mlist.remove(position);
                }
            }

            @Override
            public void onAdd() {
                startPtoto(9, new CallBack() {
                    @Override
                    public void onSucess(ArrayList<File> list) {
                        // A picker result replaces the whole selection: picking 3 files makes
                        // mlist that 3-element list and imagePaths their 3 paths, dropping earlier
                        // picks.
                        imagePaths.clear();
                        mlist = list;
                        for (int i = 0; i < list.size(); i++) {
                            imagePaths.add(list.get(i).getPath());
                        }
                        imageAdapter.setList(imagePaths);
                    }

                    @Override
                    public void err() {

                    }
                }, photosStr);
            }

            @Override
            public void onClick(int position) {

            }
        });
        mBinding.rvList.setAdapter(imageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful UCrop result is handled; the cropped file is appended to both lists,
        // so it lands after any picked images.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                String path = FileUtils.getImageAbsolutePath(this, resultUri);
                mlist.add(new File(path));
                imagePaths.add(path);
                imageAdapter.setList(imagePaths);
            }
        }
    }

    public void updataImage(ArrayList<File> list) {
        // Uploads under the "user/profile/" prefix; the success URL goes straight to comm, so
        // feedback with images is submitted only after the upload succeeds.
        ImageUpdata.updataImage(this, list, "user/profile/", new ImageUpdata.CallBack() {
            @Override
            public void onSuccess(String url) {
                comm(url);
            }

            @Override
            public void onErr(String err) {
                // The toast is posted to the UI thread whichever thread delivers the failure, and
                // nothing is submitted in that case.
                runOnUiThread(() -> ToastUtils.showMessage("图片上传失败"));
            }
        });
    }

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.tvBtn.setOnClickListener(v -> {
            next();
        });
        mBinding.etBody.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows length/300, e.g. 9 characters gives "9/300" and leaves the button
                // unselected and unclickable; the 10th character enables it.
                mBinding.tvNumber.setText(s.length() + "/" + 300);
                if (s.length() >= 10) {
                    mBinding.tvBtn.setSelected(true);
                    mBinding.tvBtn.setClickable(true);
                } else {
                    mBinding.tvBtn.setSelected(false);
                    mBinding.tvBtn.setClickable(false);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    public void next() {
        // Rechecks the 10-character minimum on submit.
        if (mBinding.etBody.length() < 10) {
            ToastUtils.showMessage("请输入不少于10个字描述～");
        } else {
            // With no images the upload is skipped and an empty image string is sent.
            if (StringUtil.isEmpty(mlist)) {
                comm("");
            } else {
                updataImage(mlist);
            }
        }
    }

    public void comm(String img) {
        // Sends the image value, passed through StringUtil.geturl, together with the current body
        // text.
        ObservableProxy.createProxy(
                NetModel.getInstance().addFeedbac(StringUtil.geturl(img),
                        mBinding.etBody.getText().toString()))
                .subscribe(new DialogSubscriber<Object>(this, true, true) {
                    @Override
                    protected void onCCSuccess(Object o) {
                        // Shows the thank-you screen and finishes, so going back does not return
                        // to the filled form.
                        SuccessActivity.start(mContext, true, null, "意见反馈",
                                "提交成功", "感谢您的反馈！");
                        finish();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    public static void start(Activity activity) {
        Intent i = new Intent(activity, FeedbackActivity.class);

        activity.startActivity(i);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public BaseVM createVM() {
        // No view model; requests go through NetModel directly.
        return null;
    }
}
