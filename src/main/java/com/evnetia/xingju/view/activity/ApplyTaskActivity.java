/*
 * Collects name, phone, address and, when needed, a price offer to apply for one task note type.
 * start() passes the task id, domain ids and the chosen info bean in the intent, and initData
 * reads them back. The view model fetches the user in initData and again on every onResume, and
 * calls setData to prefill the form. The address picker callback sets area and detail. Save checks
 * the fields in order and passes everything to mVM.apply.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.FormatUtils;
import com.evnetia.basedemo.utils.MyTextWatcher;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.AdressBean;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.databinding.ActivityApplyBinding;
import com.evnetia.xingju.view.vm.ApplyTaskVM;

public class ApplyTaskActivity extends BaseActivity<ActivityApplyBinding, ApplyTaskVM> {
    private UserInfoBean mUserInfo;
    private TaskBean.RecordsBean.TaskBasicsInfosBean mInfo;
    private String id;
    private String taskBasicInfoIds;

    @Override
    public ApplyTaskVM createVM() {
        return new ApplyTaskVM(this, this);
    }

    @Override
    public void initView() {
        setTitle("填写报名信息");
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mBinding.etName.getText().toString();
                // Checks stop at the first failure: name, then phone, then address. Each failure
                // shows its own toast.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showMessage("姓名不能为空");
                    return;
                }
                String phone = mBinding.etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showMessage("电话不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mBinding.tvAdress.getText().toString())) {
                    ToastUtils.showMessage("请选择地址");
                    return;
                }
                String pay;
                // For a range price the offer must lie within [minPrice, maxPrice] inclusive. With
                // min 100 and max 500, 600 turns the text red and is rejected, while 300 passes.
                if (mInfo.getPriceType() == 1) {
                    pay = mBinding.etPay.getText().toString();
                    if (TextUtils.isEmpty(pay)) {
                        ToastUtils.showMessage("请输入米粒数");
                        return;
                    } else if (Long.valueOf(pay) > mInfo.getMaxPrice() || Long.valueOf(pay) < mInfo.getMinPrice()) {
                        unRangePrice();
                        ToastUtils.showMessage("你的报价超出区间范围，请重新报价！", R.mipmap.icon_warn);
                        return;
                    }
                } else if (mInfo.getPriceType() == 0) {
                    // Fixed prices send the formatted maxPrice and point-priced infos send the
                    // integral, so no user entry is needed.
                    pay = FormatUtils.money(mInfo.getMaxPrice());
                } else {
                    pay = mInfo.getIntegral() + "";
                }

                mVM.apply(id, mInfo.getNoteTye(), name, taskBasicInfoIds, phone, pay, area, detail, mUserInfo);
            }
        });

        mBinding.llAddress.setOnClickListener(v -> {
            AddAdressActivity.start(this, new AddAdressActivity.OnCallBack() {
                @Override
                public void onCallBack(AdressBean adress) {
                    // area is stored comma-separated for the request, while the label shows the
                    // parts joined without separators.
                    area = adress.getProvinceName() + "," + adress.getCityName() + "," + adress.getAreaName();
                    detail = adress.getDetails();
                    mBinding.tvAdress.setText(adress.getProvinceName() + adress.getCityName() + adress.getAreaName() + adress.getDetails());
                }
            });
        });
    }

    @Override
    public void initData() {
        taskBasicInfoIds = getIntent().getStringExtra("taskBasicInfoIds");
        id = getIntent().getStringExtra("id");
        // initData dereferences mInfo at once, so the activity must be opened through start() with
        // a non-null infosBean.
        mInfo = ((TaskBean.RecordsBean.TaskBasicsInfosBean) getIntent().getSerializableExtra("infosBean"));
        // Only range-priced infos (type 1) show the price input.
        mBinding.llPay.setVisibility(mInfo.getPriceType() == 1 ? View.VISIBLE : View.GONE);
        mBinding.etPay.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit restores the normal colour, undoing the red set by unRangePrice.
                mBinding.etPay.setTextColor(ApplyTaskActivity.this.getColor(R.color.black333));
                super.onTextChanged(s, start, before, count);
            }
        });
        mVM.getUserData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first resume after initData, so the user is fetched twice at startup
        // and again on every return to the screen.
        mVM.getUserData();
    }

    public static void start(Activity activity, String id, String taskBasicInfoIds, TaskBean.RecordsBean.TaskBasicsInfosBean infosBean) {
        Intent intent = new Intent(activity, ApplyTaskActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("taskBasicInfoIds", taskBasicInfoIds);
        intent.putExtra("infosBean", infosBean);
        activity.startActivity(intent);
    }

    /**
     * Filled either by setData from the stored user address or by the address picker callback,
     * whichever ran last.
     */
    String area, detail;

    /**
     * Each call overwrites name, phone, the address label and detail with the fetched values. area
     * is only replaced when a province is present.
     */
    public void setData(UserInfoBean user) {
        mUserInfo = user;
        mBinding.etName.setText(user.getRealName());
        mBinding.etPhone.setText(user.getPhone());
        // Null parts become empty strings, so a user with no stored address leaves tvAdress empty
        // and the save check asks for an address.
        String address = getText(user.getReceProvince()) + getText(user.getReceCity()) + getText(user.getReceArea()) + getText(user.getReceDetail());
        mBinding.tvAdress.setText(getText(address));
        if (!TextUtils.isEmpty(user.getReceProvince())) {
            area = user.getReceProvince() + "," + user.getReceCity() + "," + user.getReceArea();
        }
        detail = user.getReceDetail();
    }

    public String getText(String data) {
        return data == null ? "" : data;
    }

    public void unRangePrice() {
        mBinding.etPay.setTextColor(getColor(R.color.red));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply;
    }


}
