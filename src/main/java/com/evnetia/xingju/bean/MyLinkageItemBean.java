/*
 * Adapts an id and name node with child areas to LinkageItem, building a fresh List<LinkageItem>
 * for getChild.
 */
package com.evnetia.xingju.bean;

import com.github.iron.library.linkage.LinkageItem;
import com.evnetia.basedemo.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyLinkageItemBean implements LinkageItem {

    private String id;
    private String name;
    private List<MyLinkageItemBean> areas= new ArrayList<>();

    @Override
    public String getLinkageName() {
        return name;
    }

    @Override
    public String getLinkageId() {
        return id;
    }

    @Override
    public List<LinkageItem> getChild() {
        // Returns null, not an empty list, when StringUtil.isEmpty reports no areas, so callers
        // must null-check the result.
        if (StringUtil.isEmpty(areas)) {
            return null;
        }

        // Copies element by element because a List<MyLinkageItemBean> is not a List<LinkageItem>
        // in Java generics.
        List<LinkageItem> list = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {
            list.add(areas.get(i));
        }
        return list;
    }
}
