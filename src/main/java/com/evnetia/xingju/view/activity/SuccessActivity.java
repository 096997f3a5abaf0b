/*
 * Result page that shows a success or error icon and up to four caller-supplied strings, then
 * reports how the user left through a callback. start stores the callback in a static field and
 * passes the strings and the flag as extras; initView reads the extras and initData applies them.
 * The bottom button and the top-left button both notify the callback before closing, and the
 * static field is cleared once the activity is finishing.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.ActivitySuccessBinding;

import java.io.Serializable;

public class SuccessActivity extends BaseActivity<ActivitySuccessBinding, BaseVM> {
    /**
     * Positional: 0 is the title, 1 the content, 2 the tvTost text and 3 the button text; entries
     * past the array's end leave the layout defaults.
     */
    String[] strings;
    boolean isSuccess = true;

    @Override
    public int getLayout() {
        return R.layout.activity_success;
    }

    @Override
    public void initView() {
        // Null when no strings extra was supplied; initData checks for that.
        strings = (String[]) getIntent().getSerializableExtra("strings");
        isSuccess = getIntent().getBooleanExtra("isSuccess", true);
    }

    @Override
    public void initData() {
        if (isSuccess) {
            mBinding.ivIcon.setSrc(R.mipmap.success_icon);
        } else {
            mBinding.ivIcon.setSrc(R.mipmap.err_yellow);
        }
        // Looping to the array length and matching on the index lets a shorter array apply only
        // the entries it has; for example, a two-element array sets just the title and the
        // content.
        if (strings != null) {
            for (int i = 0; i < strings.length; i++) {
                if (i == 0) {
                    setTitle(strings[0]);
                    // A title of 账号申诉 also switches the tvTost text colour to black333.
                    if ("账号申诉".equals(strings[0])) {
                        mBinding.tvTost.setTextColor(getColor(R.color.black333));
                    }
                }
                if (i == 1) {
                    mBinding.tvContent.setText(strings[1]);
                    // Hidden when empty so a blank entry leaves no gap.
                    mBinding.tvContent.setVisibility(StringUtil.isEmpty(strings[1])?View.GONE:View.VISIBLE);
                }
                if (i == 2) {
                    mBinding.tvTost.setText(strings[2]);
                    mBinding.tvTost.setVisibility(StringUtil.isEmpty(strings[2])?View.GONE:View.VISIBLE);
                }
                if (i == 3) {
                    mBinding.tvBtn.setText(strings[3]);
                }
            }
        }
        mBinding.tvBtn.setOnClickListener(v -> {
            // onBtn runs before onFinish, and the screen closes whether or not a callback was set.
            if (callback != null) {
                callback.onBtn();
                callback.onFinish();
            }
            finish();
        });
    }

    @Override
    public void leftImgOnClick() {
        if (callback != null) {
            callback.onTopLeft();
            callback.onFinish();
        }
        super.leftImgOnClick();
    }

    /**
     * Static so that start() can hand the callback over before the instance exists; whichever
     * start() call ran last owns it.
     */
    static FinishCallback callback;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when the activity is really finishing, so a destroy caused by a
        // configuration change keeps the callback for the recreated screen.
        if (isFinishing()) {
            callback = null;
        }
    }

    /**
     * 跳转 启动方式
     *
     * @param activity
     */
    public static void start(Activity activity, boolean isSuccess, FinishCallback callback, String... strings) {
        SuccessActivity.callback = callback;
        Intent in = new Intent(activity, SuccessActivity.class);
        in.putExtra("strings", strings);
        in.putExtra("isSuccess", isSuccess);
        activity.startActivity(in);
    }

    @Override
    public BaseVM createVM() {
        return null;
    }

    /**
     * onBtn or onTopLeft reports which exit was used, and onFinish follows either one.
     */
    public static interface FinishCallback extends Serializable {
        void onBtn();

        void onTopLeft();

        void onFinish();
    }

    /**
     * An empty implementation, so callers override only the events they need.
     */
    public static class OnCallBack implements FinishCallback {
        @Override
        public void onBtn() {

        }

        @Override
        public void onTopLeft() {

        }

        @Override
        public void onFinish() {

        }
    }
}
