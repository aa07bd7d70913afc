/*
 * Keeps one shared Stack of activities, created along with the singleton on first use.
 * pushActivity appends to it, currentActivity reads its top, and finishAll finishes and removes
 * activities from the top down until the stack is empty. The list itself is created only on the
 * first push, so finishAll and finishActivity do nothing before any activity has been pushed.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    private static ActivityStack instance;
    private Stack<Activity> activities;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void finishAll() {
        if (activities != null) {
            while (activities.size() > 0) {
                Activity activity = currentActivity();
                if (activity == null) {
                    break;
                }
                finishActivity(activity);
            }
        }
    }

    public Activity currentActivity() {
        return activities.lastElement();
    }

    public void finishActivity(Activity activity) {
        if (activities != null && activities.size() > 0) {
            if (activity != null) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    public void pushActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

}
