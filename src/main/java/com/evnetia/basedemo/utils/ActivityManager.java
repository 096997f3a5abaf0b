/*
 * Process-wide ordered list of activities, appended on creation and removed on destruction by
 * BaseApplication's callbacks, so later entries are newer. The top lookup skips activities already
 * finishing. getActivity, finish and outLogIn match exact classes, not subclasses.
 */
package com.evnetia.basedemo.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈（由 BaseApplication 的 ActivityLifecycleCallbacks 维护）
 */
public class ActivityManager {
    private static ActivityManager manager;
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        if (manager == null) {
            manager = new ActivityManager();
        }
        return manager;
    }

    public void add(Activity activity) {
        // Removing first moves a re-added activity to the end without duplicating it.
        activities.remove(activity);
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈顶的 Activity（已调用 finish 的不算），没有返回 null
     */
    public Activity getTopActivity() {
        // Walks from newest to oldest and returns the first one not finishing.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 栈中所有该类的 Activity
     */
    public List<Activity> getActivity(Class<?> cls) {
        List<Activity> list = new ArrayList<>();
        for (Activity activity : activities) {
            if (activity.getClass() == cls) {
                list.add(activity);
            }
        }
        return list;
    }

    /**
     * 关闭该类的所有 Activity
     */
    public void finish(Class<?> cls) {
        // getActivity returns a new list, so the loop does not walk the live list.
        for (Activity activity : getActivity(cls)) {
            activity.finish();
        }
    }

    /**
     * 退出登录：关闭除 keep 类以外的所有 Activity
     */
    public void outLogIn(Class<?> keep) {
        // Iterates over a copy so the list may change while activities finish.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != keep) {
                activity.finish();
            }
        }
    }
}
