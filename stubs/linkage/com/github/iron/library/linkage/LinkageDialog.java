// Stand-in for the region picker's com.github.iron.library.linkage.LinkageDialog (not served by any registry):
// show() offers the items of each level in turn as an AlertDialog list (the title shows the path picked so far, in the
// indicator colour); when the last level (or an item without children) is picked, the listener gets one item per level.
package com.github.iron.library.linkage;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinkageDialog {
    private final Context context;
    private final int level;
    private final ArrayList<LinkageItem> data;
    private final IOnLinkageSelectListener listener;
    private final int tabIndicatorColor;

    private LinkageDialog(Builder builder) {
        this.context = builder.context;
        this.level = builder.level;
        this.data = builder.data;
        this.listener = builder.listener;
        this.tabIndicatorColor = builder.tabIndicatorColor;
    }

    public void show() {
        showLevel(0, data, new LinkageItem[level]);
    }

    private void showLevel(int index, List<LinkageItem> items, LinkageItem[] picked) {
        if (items == null || items.isEmpty()) {
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getLinkageName();
        }
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < index; i++) {
            path.append(picked[i].getLinkageName()).append(" ");
        }
        path.append("请选择");
        SpannableString title = new SpannableString(path);
        title.setSpan(new ForegroundColorSpan(tabIndicatorColor), path.length() - 3, path.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    LinkageItem item = items.get(which);
                    picked[index] = item;
                    List<LinkageItem> child = item.getChild();
                    if (index + 1 < level && child != null && !child.isEmpty()) {
                        showLevel(index + 1, child, picked);
                    } else if (listener != null) {
                        listener.onLinkageSelect(Arrays.copyOf(picked, index + 1));
                    }
                })
                .show();
    }

    public interface IOnLinkageSelectListener {
        void onLinkageSelect(LinkageItem... linkageItems);
    }

    public static class Builder {
        private final Context context;
        private final int level;
        private ArrayList<LinkageItem> data;
        private IOnLinkageSelectListener listener;
        private int tabIndicatorColor = 0xFF333333;

        public Builder(Context context, int level) {
            this.context = context;
            this.level = level;
        }

        public Builder setLinkageData(ArrayList<LinkageItem> data) {
            this.data = data;
            return this;
        }

        public Builder setOnLinkageSelectListener(IOnLinkageSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTabIndicatorColor(int color) {
            this.tabIndicatorColor = color;
            return this;
        }

        public LinkageDialog build() {
            return new LinkageDialog(this);
        }
    }
}
