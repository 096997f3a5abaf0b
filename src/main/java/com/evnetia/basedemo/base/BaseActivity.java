/*
 * Wraps each subclass's data-binding layout in a shared frame that has a title bar, a content
 * container and an error panel, and adds helpers for image picking, cropping, permission requests,
 * clipboard copy and the soft keyboard. The image picker keeps the caller's callback, selection
 * list and limit in fields until onActivityResult hands the picker result to onPhotoResult. That
 * method copies each chosen image into the cache directory and reports the trimmed selection as
 * files. Permission callbacks wait in a map keyed by request code until onRequestPermissionsResult
 * removes and calls them.
 */
package com.evnetia.basedemo.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.R;
import com.evnetia.basedemo.utils.SizeUtil;
import com.evnetia.basedemo.utils.StatusBarUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity 基类：标题栏（返回、标题、右侧文字）+ 内容（getLayout() 的 data-binding 布局）+ 错误提示区，
 * 选图、权限申请、裁剪、复制等通用功能。
 * onCreate 顺序：getLayout()（在 Activity 创建之前调用，可直接跳转并 finish）→ createVM → initView → setOnClick → initData
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseVM> extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code for the system image picker: startPtoto sends it, and onActivityResult matches
     * it to route the result to onPhotoResult.
     */
    public static final int REQUEST_CODE_PHOTO = 0x2301;

    /**
     * Filled in onCreate from the layout returned by getLayout, so it is null inside getLayout and
     * if the activity finished early.
     */
    public B mBinding;
    public VM mVM;
    public Activity mContext;

    /** 已选图片（复制到缓存目录后的文件路径），传给 startPtoto 作为已选项 */
    public ArrayList<String> photosStr = new ArrayList<>();
    /** 已选图片文件，与 photosStr 一一对应 */
    public ArrayList<File> photos = new ArrayList<>();
    /** 最近一次交给 CallBack.onSucess 的图片文件 */
    public ArrayList<File> lubanList = new ArrayList<>();

    private View rlTitle;
    private TextView tvTitle;
    private TextView tvRight;
    private View ivBack;
    private FrameLayout flContent;
    private View llErr;
    private TextView tvErr;

    /**
     * Picker state from the last startPtoto call, kept until the result arrives; photoCallBack is
     * cleared as soon as that result is read.
     */
    private CallBack photoCallBack;
    private List<String> photoSelected;
    private int photoMaxCount;
    /**
     * A pending callback per request code; a second request with the same code replaces the first
     * callback before it runs.
     */
    private final Map<Integer, PermissionsCallBack> permissionsCallBacks = new HashMap<>();
    private OnActivityResult onActivityResult;

    public abstract int getLayout();

    public abstract VM createVM();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        // before the activity registers itself (ActivityManager): the layout choice may route away from this screen
        int layout = getLayout();
        super.onCreate(savedInstanceState);
        // getLayout may already have called finish(); skipping the rest leaves every view field
        // null, which the null checks in the title and error helpers rely on.
        if (isFinishing()) {
            return;
        }
        View root = LayoutInflater.from(this).inflate(R.layout.base_activity, null, false);
        rlTitle = root.findViewById(R.id.rl_base_title);
        tvTitle = root.findViewById(R.id.tv_base_title);
        tvRight = root.findViewById(R.id.tv_base_right);
        ivBack = root.findViewById(R.id.iv_base_back);
        flContent = root.findViewById(R.id.fl_base_content);
        llErr = root.findViewById(R.id.ll_base_err);
        tvErr = root.findViewById(R.id.tv_base_err);
        ivBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // Passing flContent as the parent, with attach set to false, gives the content root the
        // container's layout params without adding it twice; the next line adds it.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), layout, flContent, false);
        // Index 0 puts the content first among flContent's children, so it is drawn beneath any
        // sibling added later.
        flContent.addView(mBinding.getRoot(), 0);
        setContentView(root);
        // The view model exists before initView, so subclasses can use mVM while wiring their
        // views.
        mVM = createVM();
        initView();
        setOnClick();
        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns from another screen, not on the first start.
        refresh();
    }

    /**
     * 回到界面时刷新，子类按需重写
     */
    public void refresh() {
    }

    public void setOnClick() {
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, so only the two title views registered in onCreate are
        // handled here; subclasses that handle other clicks must override and call super.
        if (v == ivBack) {
            leftImgOnClick();
        } else if (v == tvRight) {
            rightOnClick();
        }
    }

    /**
     * 标题栏返回
     */
    public void leftImgOnClick() {
        finish();
    }

    /**
     * 标题栏右侧文字
     */
    public void rightOnClick() {
    }

    public void setTitle(String title) {
        // Guards against calls made after onCreate returned early because the activity was
        // finishing.
        if (tvTitle == null) {
            return;
        }
        rlTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    public void setTitleRightText(int colorRes, String text) {
        if (tvRight == null) {
            return;
        }
        rlTitle.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(ContextCompat.getColor(this, colorRes));
        tvRight.setText(text);
    }

    public void hiddenTitle() {
        if (rlTitle != null) {
            rlTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 沉浸式：内容延伸到透明状态栏下
     */
    public void hideStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
    }

    /**
     * 内容区显示错误/空数据提示
     */
    public void setBaseErr(String msg) {
        if (llErr == null) {
            return;
        }
        tvErr.setText(msg);
        llErr.setVisibility(View.VISIBLE);
        // Raises the error panel above the content inside its parent so it is not covered.
        llErr.bringToFront();
    }

    public void hiddenErrLayout() {
        if (llErr != null) {
            llErr.setVisibility(View.GONE);
        }
    }

    /**
     * 在 viewId 容器上显示 errView
     */
    public void setErrLayout(int viewId, View errView) {
        showErrIn(findViewById(viewId), errView);
    }

    public void hiddenErrLayout(int viewId) {
        hideErrIn(findViewById(viewId));
    }

    /**
     * Puts errView over the whole container and records it under a view tag, so hideErrIn can find
     * and remove exactly that view later.
     */
    static void showErrIn(View container, View errView) {
        if (!(container instanceof ViewGroup) || errView == null) {
            return;
        }
        ViewGroup group = (ViewGroup) container;
        // Removes any error view shown earlier, so a container holds at most one at a time.
        hideErrIn(group);
        // addView fails if the view already has a parent, so a reused errView is detached from its
        // old container first.
        if (errView.getParent() instanceof ViewGroup) {
            ((ViewGroup) errView.getParent()).removeView(errView);
        }
        group.addView(errView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        group.setTag(R.id.base_err_tag, errView);
    }

    static void hideErrIn(View container) {
        if (!(container instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) container;
        Object errView = group.getTag(R.id.base_err_tag);
        if (errView instanceof View) {
            group.removeView((View) errView);
        }
        // The tag is cleared even when no view was stored, so a second hide does nothing.
        group.setTag(R.id.base_err_tag, null);
    }

    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Keeps the keyboard showing while the window has focus; showSoftInput then opens it for
        // this field now.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 读取 Intent 中的字符串参数
     */
    public String getString(String key, String defValue) {
        // Returns defValue both when there is no Intent and when the key is missing or holds no
        // string.
        String value = getIntent() == null ? null : getIntent().getStringExtra(key);
        return value == null ? defValue : value;
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The clip label "text" is only a description; the toast appears only when the
            // clipboard service exists.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtils.showMessage("复制成功");
        }
    }

    /**
     * 选择图片：selected 为已选图片（文件路径），最多 maxCount 张；
     * 选中的图片复制到缓存目录，selected 更新后以文件列表回调 onSucess
     */
    public void startPtoto(int maxCount, CallBack callBack, List<String> selected) {
        photoCallBack = callBack;
        photoSelected = selected;
        photoMaxCount = maxCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multi-select is offered only when more than one image is allowed.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        try {
            startActivityForResult(intent, REQUEST_CODE_PHOTO);
        } catch (android.content.ActivityNotFoundException e) {
            // No app can handle the picker Intent, so the caller is told at once and no result
            // will come.
            callBack.err();
        }
    }

    private void onPhotoResult(int resultCode, Intent data) {
        // The callback is taken and cleared before any work, so one pick produces at most one
        // report, and a later result without a new startPtoto is ignored.
        CallBack callBack = photoCallBack;
        photoCallBack = null;
        if (callBack == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            // Multi-select pickers return ClipData, while a single pick usually arrives as
            // getData, so both paths are read.
            if (data.getClipData() != null) {
                ClipData clipData = data.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            callBack.err();
            return;
        }
        // Without a caller list, new paths pile up in photosStr across picks.
        List<String> selected = photoSelected == null ? photosStr : photoSelected;
        for (int i = 0; i < uris.size(); i++) {
            // Each image is copied because the content Uri may not stay readable; a failed copy is
            // skipped and the rest are kept.
            File file = copyToCache(uris.get(i), i);
            if (file != null) {
                selected.add(file.getPath());
            }
        }
        // Keeps the newest entries by dropping from the front. Example: maxCount 3 with 2 already
        // selected and 3 new picks gives 5 paths, so the first 2 are removed and the last 3
        // remain. A maxCount of 0 or below is treated as 1.
        while (selected.size() > Math.max(photoMaxCount, 1)) {
            selected.remove(0);
        }
        photos.clear();
        for (String path : selected) {
            photos.add(new File(path));
        }
        // Reached when every copy failed and nothing was selected before.
        if (photos.isEmpty()) {
            callBack.err();
            return;
        }
        lubanList.clear();
        lubanList.addAll(photos);
        // The callback gets its own copy, so it can change the list without touching photos or
        // lubanList.
        callBack.onSucess(new ArrayList<>(photos));
    }

    private File copyToCache(Uri uri, int index) {
        String type = getContentResolver().getType(uri);
        // Only a MIME type ending in "png" keeps a .png name; any other or unknown type is named
        // .jpg, though the bytes are copied unchanged.
        String ext = type != null && type.endsWith("png") ? ".png" : ".jpg";
        // The index keeps names distinct when several images are copied within the same
        // millisecond.
        File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + "_" + index + ext);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null for a provider that has no data; the copy is then
            // treated as failed.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 裁剪图片，结果在 onActivityResult 的 UCrop.REQUEST_CROP 中
     */
    public void initUCrop(File file, int aspectX, int aspectY) {
        Uri source = Uri.fromFile(file);
        // A fresh cache file per crop, so an earlier crop result is never overwritten.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        UCrop.of(source, destination)
                .withAspectRatio(aspectX, aspectY)
                .start(this);
    }

    /**
     * 申请权限，结果回调 PermissionsCallBack
     */
    public void applyPermissions(int requestCode, PermissionsCallBack callBack, String... permissions) {
        // Only permissions not yet granted are requested from the system.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // All permissions are already held: the callback runs at once with true and nothing is
        // stored in the map.
        if (denied.isEmpty()) {
            callBack.callBack(requestCode, true);
            return;
        }
        permissionsCallBacks.put(requestCode, callBack);
        ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsCallBack callBack = permissionsCallBacks.remove(requestCode);
        if (callBack == null) {
            return;
        }
        // An empty result array, which the system sends when a request is interrupted, counts as
        // not granted; otherwise one denial makes the result false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        callBack.callBack(requestCode, granted);
    }

    public void setOnActivityResult(OnActivityResult onActivityResult) {
        this.onActivityResult = onActivityResult;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result is handled here and then also passed to the registered listener, which
        // therefore sees REQUEST_CODE_PHOTO too.
        if (requestCode == REQUEST_CODE_PHOTO) {
            onPhotoResult(resultCode, data);
        }
        // Only one listener is kept; setOnActivityResult replaces any earlier one.
        if (onActivityResult != null) {
            onActivityResult.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static int dp2px(Context context, int dp) {
        return SizeUtil.dpToPx(context, dp);
    }

    /**
     * Picker callback: onSucess gets the selected files, and err covers a cancelled pick, no
     * picker app, or no readable image.
     */
    public interface CallBack {
        void onSucess(ArrayList<File> list);

        void err();
    }

    public interface PermissionsCallBack {
        void callBack(int requestCode, boolean granted);
    }

    public interface OnActivityResult {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
