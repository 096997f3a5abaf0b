/*
 * Manuscript submission form with a title, a body and up to nine images, for the application
 * identified by applyId. Image state is split three ways: urls holds images already on the server,
 * mlist holds newly picked local files, and imagePaths is the combined list the adapter shows,
 * with urls first. setData replaces the adapter once existing details arrive, and next() either
 * uploads mlist through ImageUpdata before calling comm with the returned URLs, or calls comm
 * directly when there are no local files. After each image change, textUtils.updata() is called to
 * recheck the submit button.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.FileUtils;
import com.evnetia.basedemo.utils.ImageUpdata;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.TextUtils;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.SVImageAdapter;
import com.evnetia.xingju.bean.ManuscriptDetailsBean;
import com.evnetia.xingju.databinding.ActivityTheDeliveryBinding;
import com.evnetia.xingju.view.vm.TheDeliveryVM;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class TheDeliveryActivity extends BaseActivity<ActivityTheDeliveryBinding, TheDeliveryVM> {
    ArrayList<String> imagePaths = new ArrayList<>();
    SVImageAdapter imageAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_the_delivery;
    }

    @Override
    public TheDeliveryVM createVM() {
        return new TheDeliveryVM(this, this);
    }

    String applyId;
    String type;

    @Override
    public void initView() {
        setTitle("交稿");
        applyId = getIntent().getStringExtra("applyId");
        type = getIntent().getStringExtra("type");
        // A type of "1" closes the screen; finish() does not return early, so the setup below
        // still runs.
        if (type.equals("1")){
            finish();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvList.setLayoutManager(layoutManager);
        // 9 is the image cap, given to both the adapter and the picker.
        imageAdapter = new SVImageAdapter(this, imagePaths, 9);
        imageAdapter.setCallBack(new SVImageAdapter.OnCallBack() {
            @Override
            public void onAdd() {
                startPtoto(9, new CallBack() {
                    @Override
                    public void err() {

                    }

                    @Override
                    public void onSucess(ArrayList<File> mlist) {
                        // The picker result replaces mlist as a whole, and imagePaths is rebuilt
                        // as urls followed by the picked file paths.
                        imagePaths.clear();
                        imagePaths.addAll(urls);
                        TheDeliveryActivity.this.mlist = mlist;
                        for (int i = 0; i < mlist.size(); i++) {
                            imagePaths.add(mlist.get(i).getPath());
                        }
                        imageAdapter.setList(imagePaths);
                        textUtils.updata();
                    }
                }, photosStr);
            }

            @Override
            public void onDelete(int position) {
                // Here one position indexes imagePaths, mlist and photosStr alike; this adapter is
                // the one in use before setData fills urls.
                imagePaths.remove(position);
                imageAdapter.setList(imagePaths);
                mlist.remove(position);
                photosStr.remove(position);
                textUtils.updata();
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
        // Only a successful crop is handled; the cropped file is appended to both mlist and
        // imagePaths.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            String path = FileUtils.getImageAbsolutePath(this, UCrop.getOutput(data));
            mlist.add(new File(path));
            imagePaths.add(path);
            imageAdapter.setList(imagePaths);
            textUtils.updata();
        }
    }

    public ManuscriptDetailsBean bean;

    /**
     * Called with existing manuscript details; a null bean leaves the form as initView set it up.
     */
    public void setData(ManuscriptDetailsBean bean) {
        this.bean = bean;
        if (bean != null) {
            // Wrapped in a new ArrayList because Arrays.asList is fixed-size and onDelete later
            // removes entries from urls.
            urls = new ArrayList<>(Arrays.asList(StringUtil.geturl(bean.getUrls())));
            imagePaths.clear();
            imagePaths.addAll(new ArrayList<>(urls));
            mBinding.etTitle.setText(bean.getManuscriptTitle());
            mBinding.etBody.setText(bean.getManuscriptBody());
            // A new adapter replaces the one from initView so its callbacks can account for the
            // server images held in urls.
            imageAdapter = new SVImageAdapter(this, imagePaths, 9);
            imageAdapter.setCallBack(new SVImageAdapter.OnCallBack() {
                @Override
                public void onAdd() {
                    // The picker limit is what remains of nine after the server images; for
                    // example, 3 uploaded images leave 6 picks.
                    startPtoto(9 - urls.size(), new CallBack() {
                        @Override
                        public void err() {

                        }

                        @Override
                        public void onSucess(ArrayList<File> mlist) {
                            imagePaths.clear();
                            imagePaths.addAll(urls);
                            TheDeliveryActivity.this.mlist = mlist;
                            for (int i = 0; i < mlist.size(); i++) {
                                imagePaths.add(mlist.get(i).getPath());
                            }
                            imageAdapter.setList(imagePaths);
                            textUtils.updata();
                        }
                    }, photosStr);
                }

                @Override
                public void onDelete(int position) {
                    imagePaths.remove(position);
                    imageAdapter.setList(imagePaths);
                    // Positions below urls.size() are already uploaded images, the rest are local picks
                    if(position<urls.size()){
                        urls.remove(position);
                    }else{
                        // For example, with 2 server images, deleting position 3 removes entry 1
                        // from mlist and from photosStr.
                        mlist.remove(position-urls.size());
                        photosStr.remove(position-urls.size());
                    }

                    textUtils.updata();
                }

                @Override
                public void onClick(int position) {

                }
            });
            mBinding.rvList.setAdapter(imageAdapter);
        }


    }

    public void updataImage(ArrayList<File> list) {
        // Uploads the local files under user/image/; the error callback switches to the UI thread
        // to show its toast.
        ImageUpdata.updataImage(this, list, "user/image/", new ImageUpdata.CallBack() {
            @Override
            public void onErr(String s) {
                runOnUiThread(() -> ToastUtils.showMessage("图片上传失败"));
            }

            @Override
            public void onSuccess(String uploadedUrls) {
                // Without a bean the five-argument comm is used; with one, the six-argument comm
                // also receives bean.getId().
                if (bean == null) {
                    mVM.comm(applyId, uploadedUrls, mBinding.etTitle.getText().toString(), mBinding.etBody.getText().toString(),type);
                }else{
                    mVM.comm(bean.getId(), applyId, uploadedUrls, mBinding.etTitle.getText().toString(), mBinding.etBody.getText().toString(),type);
                }

            }
        });
    }

    @Override
    public void initData() {
        // Loads any existing manuscript for applyId.
        mVM.getData(applyId);
    }

    public ArrayList<String> urls = new ArrayList<>();
    TextUtils textUtils;
    TextUtils.MyTextWatcher textWatcher = new TextUtils.MyTextWatcher() {
        @Override
        public boolean isOnClick() {

            // Submit is enabled only with a non-empty title and body and at least one image,
            // either local or already uploaded.
            return !StringUtil.isEmpty(mBinding.etTitle)
                    && !StringUtil.isEmpty(mBinding.etBody)
                    && (!StringUtil.isEmpty(mlist) || !StringUtil.isEmpty(urls));
        }
    };

    /**
     * 跳转 启动方式
     *
     * @param activity
     */
    public static void start(Activity activity, String applyId,String type) {
        Intent in = new Intent(activity, TheDeliveryActivity.class);
        in.putExtra("applyId", applyId);
        in.putExtra("type", type);
        activity.startActivity(in);
    }

    ArrayList<File> mlist = new ArrayList<>();

    @Override
    public void setOnClick() {
        super.setOnClick();
        mBinding.tvBtn.setOnClickListener(v -> {
            next();
        });
        // textUtils is created here and stays null until setOnClick runs, yet the image callbacks
        // call textUtils.updata().
        textUtils = TextUtils.newInstance(textWatcher, mBinding.tvBtn);
        textUtils.setOnFocusChangeListener(mBinding.etTitle);
        textUtils.setOnFocusChangeListener(mBinding.etBody);
        textWatcher.isOnClick();
    }

    public void next() {
        // With no new local files nothing is uploaded, and comm receives an empty string as the
        // image URLs.
        if (StringUtil.isEmpty(mlist)){
            if (bean == null) {
                mVM.comm(applyId, "", mBinding.etTitle.getText().toString(), mBinding.etBody.getText().toString(),type);
            } else {
                mVM.comm(bean.getId(), applyId, "", mBinding.etTitle.getText().toString(), mBinding.etBody.getText().toString(),type);
            }
        }else{
            updataImage(mlist);
        }
    }

}
