/*
 * Renders one invitation poster per page. It picks a background image, writes the user's name and
 * an invitation line onto a copy of it, and stamps a QR code that carries the user's invite code
 * and face URL. The image view is sized to the screen width at a 1500:2400 ratio. All drawing uses
 * fixed coordinates in the unscaled bitmap, which getBitmap provides. download saves the finished
 * composite that setImage keeps in mAlterBitmap.
 */
package com.evnetia.xingju.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.evnetia.basedemo.base.BaseFragment;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.utils.CommonUtil;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.databinding.FragmnetShareBinding;
import com.evnetia.xingju.utils.UserUtiles;

import java.util.Hashtable;

/**
 * 分享二维码背景
 */
public class ShareFragment extends BaseFragment<FragmnetShareBinding, BaseVM> {
    /**
     * Index into pages. Values outside 0 to 2 make setImage throw ArrayIndexOutOfBoundsException.
     */
    int page;
    int[] pages = {
            R.mipmap.bg1,
            R.mipmap.bg2,
            R.mipmap.bg3,
    };
    int intscreenWidth;
    /**
     * The composed poster. It is set in setImage and saved by download, so download needs initView
     * to have run first.
     */
    Bitmap mAlterBitmap;

    public static ShareFragment newInstance(
            int page
    ) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        ShareFragment fragment = new ShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragmnet_share;
    }

    @Override
    public BaseVM createVM() {
        // No view model; this fragment only draws locally.
        return null;
    }

    @Override
    public void initView() {
        page = getArguments().getInt("page", 0);
        setImage();
    }

    @Override
    public void initData() {

    }

    /**
     * 设置背景图片
     */
    public void setImage() {
        intscreenWidth = getResources().getDisplayMetrics().widthPixels;
        //按背景图 1500x2400 的比例计算高度
        int intScaleHeight;
        // For example, a 1080-pixel-wide screen gives 1080 / 1500 × 2400 = 1728 pixels of height.
        intScaleHeight = (int) ((intscreenWidth / 1500.0) * 2400);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.ivIcon.getLayoutParams();
        layoutParams.width = intscreenWidth;        //这里需要注意是否需要减去状态栏的高度
        layoutParams.height = intScaleHeight;
        mBinding.ivIcon.setLayoutParams(layoutParams);
        // Loaded without density scaling so that its pixel size matches the fixed coordinates
        // drawn below.
        Bitmap bitmap = getBitmap(getContext(), pages[page]);
        mBinding.ivIcon.setImageBitmap(bitmap);
        // A mutable copy of the same size and config, because text and the QR code are drawn onto
        // it rather than onto the decoded resource.
        mAlterBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(mAlterBitmap);
        canvas.drawBitmap(bitmap, new Matrix(), new Paint());
        Paint textPaint = new Paint();
        textPaint.setFakeBoldText(true);
        textPaint.setColor(getResources().getColor(R.color.black));
        // The size of 60 is in bitmap pixels. The view scales it down along with the image.
        textPaint.setTextSize(60);
        UserInfoBean userInfoBean = UserUtiles.getInstance().getUserInfoBean();
        String name;
        // Falls back to the phone number when no real name is set.
        if (StringUtil.isEmpty(userInfoBean.getRealName())) {
            name = userInfoBean.getPhone();
        } else {
            name = userInfoBean.getRealName();
        }
        // Names longer than 7 characters are cut to 6 plus "...". A 7-character name is kept
        // whole, and an 8-character name becomes 6 characters followed by "...".
        if (name.length() > 7) {
            name = name.substring(0, 6) + "...";
        }
        String welcome = "您的好友" + name + "已成功入驻星桔";

        // The x value centres the text on a 1500-pixel-wide image. The baselines at y 800 and 880
        // place the two lines one under the other.
        canvas.drawText(welcome, (1500 - textPaint.measureText(welcome)) / 2, 800, textPaint);
        String water = "喊你一起来加入啦~";
        canvas.drawText(water, (1500 - textPaint.measureText(water)) / 2, 880, textPaint);
        Bitmap bitmap2D = Create2DCode("https://invite.example/login?inviteCode=" + UserUtiles.getInstance().getUserInfoBean().getInviteCode() + "&head=" + Uri.encode(UserUtiles.getInstance().getUserInfoBean().getFaceUrl()));
        // Places the top-left corner of the QR code at (630, 1524) in image pixels, inside the
        // fixed layout of the background.
        canvas.drawBitmap(bitmap2D, 630, 1524, new Paint());

        mBinding.ivIcon.setImageBitmap(mAlterBitmap);
    }

    /**
     * 不缩放地读取资源图片
     */
    public static Bitmap getBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        TypedValue value = new TypedValue();
        // Reads the resource's own density so that decoding can target that density and skip
        // rescaling.
        context.getResources().getValue(resId, value, true);
        options.inTargetDensity = value.density;
        options.inScaled = false;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    /**
     * 创建二维码
     */
    public static Bitmap Create2DCode(String str) {
        // Size in pixels requested from the encoder before the white border is trimmed.
        int hw = 320;
        try {
            Hashtable<EncodeHintType, Object> hintMap = new Hashtable<EncodeHintType, Object>();
            hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");//字符转码格式设置
            // Level H tolerates the most damage, at the cost of denser modules.
            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//容错级别设置
            hintMap.put(EncodeHintType.MARGIN, 1);//空白边距设置
            QRCodeWriter writer = new QRCodeWriter();// 生成二维码
            // Any encoding failure is caught below, and the method then returns null instead of a
            // bitmap.
            BitMatrix bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, hw, hw);
            bitMatrix = deleteWhite(bitMatrix);
            int width = bitMatrix.getWidth();// 获取文件宽度像素
            int height = bitMatrix.getHeight();// 获取文件高度像素
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，
            // 逐个生成二维码的图片，
            // 两个for循环是图片横向宽高。
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Maps each set module to a black pixel and each clear module to a white
                    // pixel, stored row by row at y × width + x.
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = Color.BLACK;
                    } else {
                        pixels[y * width + x] = Color.WHITE;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 白边删除，四周保留 8 像素边距
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // The rectangle holds left, top, width and height of the set modules. Adding 16 gives an
        // 8-pixel margin on each side. For example, a 290-pixel code becomes a 306-pixel matrix.
        int[] rec = matrix.getEnclosingRectangle();

        int resWidth = rec[2] + 16;

        int resHeight = rec[3] + 16;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < rec[2]; i++) {
            for (int j = 0; j < rec[3]; j++) {
                // Copies each module from the original offset to the new position shifted by 8, so
                // the code sits centred inside the margin.
                if (matrix.get(i + rec[0], j + rec[1]))

                    resMatrix.set(i + 8, j + 8);

            }

        }

        return resMatrix;

    }


    /**
     * 保存图片
     */
    public Uri download() {
        // Writes the composed poster through CommonUtil and returns the Uri it produces.
        return CommonUtil.saveBitmap2file(mAlterBitmap, getActivity());
    }


}
