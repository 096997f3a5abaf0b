/*
 * Shows the user's points page: the points total, the points each task awards, an unread-message
 * badge, and a secondary title bar that fades in as the content scrolls. IntegralVM is created
 * with this fragment, and setConfig, setIntegral and setMsgNumbe display what it supplies. refresh
 * asks it to reload points and notes. Task rows either open ShareActivity or, through goHome,
 * switch every registered MainActivity to page 0 with a chosen home tab.
 */
package com.evnetia.xingju.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.evnetia.basedemo.base.BaseFragment;
import com.evnetia.basedemo.utils.ActivityManager;
import com.evnetia.basedemo.utils.LogUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.IntegralConfigBean;
import com.evnetia.xingju.databinding.FragmentIntegralBinding;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.MyIntegralActivity;
import com.evnetia.xingju.view.activity.ShareActivity;
import com.evnetia.xingju.view.vm.IntegralVM;

import java.util.List;

public class IntegralFragment extends BaseFragment<FragmentIntegralBinding, IntegralVM> {

    /**
     * Shared by the evaluation and invite rows, so both open the share screen.
     */
    View.OnClickListener share=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ShareActivity.start(getActivity());
        }
    };

    public static IntegralFragment newInstance() {
        Bundle args = new Bundle();
        IntegralFragment fragment = new IntegralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_integral;
    }

    @Override
    public IntegralVM createVM() {
        return new IntegralVM(getActivity(),this);
    }

    @Override
    public void initView() {
        // These two views are drawn at half opacity and get no click listener here.
        mBinding.tvLiping.setAlpha(0.5f);
        mBinding.tvChoujiang.setAlpha(0.5f);
        // Passes tab index 1 or 0 to goHome, which forwards it to MainActivity.setHomeFragmentTab.
        mBinding.tvShiyong.setOnClickListener(view -> goHome(1));
        mBinding.tvHunuan.setOnClickListener(view -> goHome(0));
        mBinding.llTitle.setOnClickListener(view -> MyIntegralActivity.start(getActivity()));
        mBinding.llWarm.setOnClickListener(view-> goHome(0));
        mBinding.llReceiveTask.setOnClickListener(view -> goHome(1));
        mBinding.llEvaluation.setOnClickListener(share);
        mBinding.llInvate.setOnClickListener(share);
    }

    public void setConfig(IntegralConfigBean bean){
        // Each config's type code picks which label shows its points: types 3, 1, 4 and 5 fill
        // tvInvate, tvReceiveTask, tvWarm and tvEvaluation, and any other type is ignored. For
        // example, a config with integral 10 and type 4 shows "+10" on tvWarm.
        for(IntegralConfigBean.Config config:bean.getConfigs()){
            String integral=config.getIntegral()+"";
            if(config.getType()==3){
                mBinding.tvInvate.setText("+"+integral);
            }
            if(config.getType()==1){
                mBinding.tvReceiveTask.setText("+"+integral);
            }
            if(config.getType()==4){
                mBinding.tvWarm.setText("+"+integral);
            }
            if(config.getType()==5){
                mBinding.tvEvaluation.setText("+"+integral);
            }
        }
    }


    private void goHome(int tab){
        // Switches every registered MainActivity instance, not just the top one; an empty list
        // does nothing.
        List activities=ActivityManager.getInstance().getActivity(MainActivity.class);
        for(int i=0;i<activities.size();i++){
            MainActivity activity=(MainActivity)activities.get(i);
            activity.setPage(0);
            activity.setHomeFragmentTab(tab);
        }
    }

    @Override
    public void initData() {
        // The secondary title starts fully transparent and is revealed by scrolling.
        mBinding.llTitle2.setAlpha(0);
        mBinding.nestedScrollView.setListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
                // Maps the vertical scroll offset to opacity: transparent up to y=20, fully opaque
                // from y=140, and linear in between. For example, y=80 gives (80-20)/120 = 0.5,
                // and values outside 0 to 1 are clamped below.
                float alphas= (float) ((y-20.0)/120.0);
                LogUtil.e(alphas+"");
                if (alphas>=1f){
                    mBinding.llTitle2.setAlpha(1f);
                }else if (alphas<=0f){
                    mBinding.llTitle2.setAlpha(0f);
                }else{
                    mBinding.llTitle2.setAlpha(alphas);
                }
            }
        });
    }


    public void setIntegral(int integral){
        mBinding.tvIntegral.setText(integral+"");
    }


    @Override
    public void refresh() {
        // Skips the reload when the view model does not exist yet.
        if(mVM!=null) mVM.getIntegralAndNote();
    }

    public void setMsgNumbe(double msgNumbe,double isSee){
        // The count arrives as a double and is truncated; for example, 3.9 becomes 3.
        int msg= (int) msgNumbe;
        // Both badges show only when isSee equals 1 and the count is positive; otherwise they are
        // set to INVISIBLE, which keeps their layout space.
        if(isSee==1){
            mBinding.tvMsgNumber.setVisibility(msg>0?View.VISIBLE:View.INVISIBLE);
            mBinding.tvMsgNumber1.setVisibility(msg>0?View.VISIBLE:View.INVISIBLE);
        }else {
            mBinding.tvMsgNumber.setVisibility(View.INVISIBLE);
            mBinding.tvMsgNumber1.setVisibility(View.INVISIBLE);
        }

        // Counts above 99 show as "99+", and the text is set even while the badges are hidden.
        mBinding.tvMsgNumber.setText(msg>99?"99+":msg+"");
        mBinding.tvMsgNumber1.setText(msg>99?"99+":msg+"");

    }
}
