/*
 * Shows a list of image URLs as square thumbnails loaded by Glide and placed by hand in rows and
 * columns, and hides itself when the list is empty. Cell size comes from the width seen in
 * onLayout, so the first build waits for that pass. Later setUrlList calls rebuild through
 * notifyDataSetChanged, which posts refresh to the view's queue. refresh throws away every child,
 * works out the grid with generateChildrenLayout, sets its own height, then creates, positions and
 * loads each image. Unless mIsShowAll is set, at most MAX_COUNT images are shown and the last one
 * carries a "+N" overlay for the rest.
 */
package com.evnetia.xingju.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evnetia.xingju.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class NineGridLayout extends ViewGroup {

    /**
     * Default gap between cells, in pixels, used when the XML spacing attribute is absent.
     */
    private static final float DEFUALT_SPACING = 12f;

    //默认最大图片数量
    private static final int MAX_COUNT = 20;
    //图片之间的间距
    private float mSpacing = DEFUALT_SPACING;

    //是否全部展开
    private boolean mIsShowAll = false;

    protected Context mContext;


    //保存NineGridView宽度值
    private int mTotalWidth;
    /**
     * Grid shape chosen by generateChildrenLayout; findPosition and layoutParams read it.
     */
    private int mColumns;
    private int mRows;
    //  单个ImageView的宽高
    private int mSingleWidth;

    /**
     * The layout's own copy of the URLs; setUrlList clears and refills it instead of keeping the
     * caller's list.
     */
    private ArrayList<String> mShowUrlList = new ArrayList<>();

    //第一次绘制
    private boolean mIsFirst = true;
    /**
     * Set through setImageClickListener; clicks are ignored while it is null.
     */
    private onImageClickListener mLisenter;


    public NineGridLayout(Context context) {
        super(context);
        init(context);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout);
        // getDimension returns pixels, converting units such as dp given in XML.
        mSpacing = a.getDimension(R.styleable.NineGridLayout_spacing, DEFUALT_SPACING);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // The URL list is always empty at construction, so the view starts hidden until setUrlList
        // supplies URLs.
        if (getListSize(mShowUrlList) == 0) {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The width is split into three cells with two gaps: width 300 and spacing 12 give (300 -
        // 24) / 3 = 92. Children are not positioned here; refresh places each one itself with
        // child.layout.
        mTotalWidth = r - l;
        mSingleWidth = (int) ((mTotalWidth - 2 * mSpacing) / 3);
        // Width is first known here, so the first rebuild is triggered from this pass; after that,
        // setUrlList triggers it.
        if (mIsFirst) {
            notifyDataSetChanged();
            mIsFirst = false;
        }
    }

    public void setSpacing(float spacing) {
        mSpacing = spacing;
    }

    public void setIsShowAll(boolean isShowAll){
        mIsShowAll = isShowAll;
    }

    /**
     * 添加所有的图片url
     *
     * @param urlList
     */
    public void setUrlList(List<String> urlList) {
        // A null or empty list only hides the view and returns, leaving the previously stored URLs
        // in place.
        if (getListSize(urlList) == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        mShowUrlList.clear();
        mShowUrlList.addAll(urlList);

        // Before the first layout the URLs are only stored, and the build waits for onLayout
        // because the cell size is still unknown.
        if (!mIsFirst) {
            notifyDataSetChanged();
        }
    }

    public void notifyDataSetChanged() {
        // TimerTask serves only as a Runnable here; post queues it on the UI thread, so refresh
        // runs after the work already pending.
        post(new TimerTask() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    private void refresh() {

        // Every child is removed, so each refresh recreates all image views and their click
        // listeners.
        removeAllViews();
        int len = getListSize(mShowUrlList);
        if (len > 0) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        if (len == 1) {
            String url = mShowUrlList.get(0);
            final int position = 0;
            ImageView iv = createImageView(position, url);
            // A single image fills one cell at the top-left, and the container's height is set to
            // one cell width.
            iv.layout(0, 0, mSingleWidth, mSingleWidth);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = mSingleWidth;
            displayOneImage(iv, url);
            layoutImageView(iv, position, url, false);

        } else {
            generateChildrenLayout(len);
            layoutParams();
            for (int i = 0; i < len; i++) {
                String url = mShowUrlList.get(i);
                //未全部展开时最多显示MAX_COUNT张，最后一张上显示剩余数量
                if (!mIsShowAll) {
                    // Without show-all, indexes 0 to 18 are laid out normally and index 19 is the
                    // last cell. With 25 URLs that cell gets a "+5" overlay and the return ends
                    // the loop, so URLs 20 to 24 get no views. With exactly 20 URLs it is laid out
                    // plainly.
                    if (i < MAX_COUNT - 1) {
                        ImageView iv = createImageView(i, url);
                        layoutImageView(iv, i, url, false);
                    } else {//最后一个单元格，超出MAX_COUNT时显示剩余数量
                        if (len > MAX_COUNT) {
                            ImageView iv = createImageView(i, url);
                            layoutImageView(iv, i, url, true);
                            return;
                        } else {
                            ImageView iv = createImageView(i, url);
                            layoutImageView(iv, i, url, false);
                        }
                    }
                } else { //全部展开
                    ImageView iv = createImageView(i, url);
                    layoutImageView(iv, i, url, false);
                }
            }
        }
    }

    private void layoutParams() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Height covers all rows plus the gaps between them: 2 rows of 92 with spacing 12 give 92
        // * 2 + 12 = 196.
        layoutParams.height = (int) (mSingleWidth * mRows + mSpacing * (mRows - 1));
        setLayoutParams(layoutParams);
    }

    private ImageView createImageView(final int position, final String url) {
        ImageView iv = new ImageView(mContext);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // position and url are captured per view, and the listener also receives the whole stored
        // list.
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLisenter != null) {
                    mLisenter.onClickImage(position, url, mShowUrlList);
                }
            }
        });

        return iv;
    }

    private void layoutImageView(ImageView imageView, final int i, final String url, boolean isShowNum) {
        int cellWidth = (int) ((mTotalWidth - 2 * mSpacing) / 3);
        int[] position = findPosition(i);
        // Cells sit on a stride of cell width plus spacing. With cell 92 and spacing 12, column 2
        // spans 208 to 300 and row 1 spans 104 to 196.
        int left = (int) ((cellWidth + mSpacing) * position[1]);
        int right = left + cellWidth;
        int top = (int) ((cellWidth + mSpacing) * (position[0]));
        int bottom = top + cellWidth;

        imageView.layout(left, top, right, bottom);
        addView(imageView);

        if (isShowNum) {//超过最大数量时，在该图片上显示剩余数量
            // count is the number of URLs beyond MAX_COUNT, shown as "+count" on a translucent
            // black cover over the same cell.
            int count = getListSize(mShowUrlList) - MAX_COUNT;
            if (count > 0) {
                TextView textView = new TextView(mContext);
                textView.setText("+" + count);
                textView.setTextColor(Color.WHITE);
                // The top padding pushes the text down to about the middle of the cell, less one
                // line height at size 14.
                textView.setPadding(0, cellWidth / 2 - getFontHeight(14), 0, 0);
                textView.setTextSize(14);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundColor(Color.BLACK);
                // Alpha 120 of 255 lets the image show through the dark cover.
                textView.getBackground().setAlpha(120);
                textView.layout(left, top, right, bottom);
                addView(textView);
            }
        }
        // Loading goes through displayImage, which subclasses may override.
        displayImage(imageView, url);

    }

    /**
     * Returns {row, column} for a child index by scanning the mRows by mColumns grid; an index
     * outside the grid yields {0, 0}. With 10 columns, index 13 gives row 1, column 3.
     */
    private int[] findPosition(int childNum) {
        int[] position = new int[2];
        for (int i = 0; i < mRows; i++) {
            for (int j = 0; j < mColumns; j++) {
                if (i * mColumns + j == childNum) {
                    position[0] = i;//行
                    position[1] = j;//列
                    break;
                }
            }
        }
        return position;
    }

    private void generateChildrenLayout(int length) {
        // Up to 10 images use one row as wide as the count, and 11 to 20 use two rows of 10.
        if (length <= 10) {
            mRows = 1;
            mColumns = length;
        } else if (length <= MAX_COUNT) {
            mRows = 2;
            mColumns = 10;
            if (length == 4) {
                mColumns = 2;
            }
        } else {
            // Above MAX_COUNT there are 10 columns. With show-all the row count rounds up, so 23
            // images give 23 / 10 = 2 plus one for the remainder, 3 rows; otherwise two rows hold
            // the capped set.
            mColumns = 10;
            if (mIsShowAll){
                mRows = length / 10;
                if (length % 10 > 0) {
                    mRows++;
                }
            }else {
                mRows = 2;
            }

        }

    }

    /**
     * 只有一张图片的情况下,设置新的宽高
     *
     * @param iv
     */
    protected void setOneImageLayoutParams(ImageView iv, int width, int height) {
        // Protected, so subclasses can give a lone image its own size. It places the child at the
        // top-left with the given bounds and sets the container's height to match.
        iv.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        iv.layout(0, 0, width, height);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;

        setLayoutParams(layoutParams);
    }


    private int getListSize(List<String> list) {
        // Treats null like an empty list, so callers can compare with zero without a null check.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    private int getFontHeight(float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Line height is descent minus ascent (ascent is negative), rounded up to whole pixels.
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    public void displayOneImage(ImageView iv, String url) {
        Glide.with(mContext).load(url).into(iv);
    }

    /**
     * Protected hook for subclasses to change how grid images load; displayOneImage is the
     * single-image counterpart.
     */
    protected void displayImage(ImageView imageView, String url) {
        Glide.with(mContext).load(url).into(imageView);
    }


    public void setImageClickListener(onImageClickListener lisenter) {
        mLisenter = lisenter;
    }

    public interface onImageClickListener {
        /**
         * Receives the clicked index, its URL and the full stored URL list.
         */
        void onClickImage(int position, String url, ArrayList<String> imageList);
    }

}
