package com.tang.fx2023.control;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens in the order they were created; the last one is on top.
 */
public class ActivityStack {
    public List<FragmentActivity> activities = new ArrayList<>();

    private static class SingletonHolder {
        private static final ActivityStack _INSTANCE = new ActivityStack();
    }

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return SingletonHolder._INSTANCE;
    }

    public List<FragmentActivity> getActivities() {
        return activities;
    }

    public void addActivity(FragmentActivity activity) {
        activities.add(activity);
    }

    public void removeActivity(FragmentActivity activity) {
        activities.remove(activity);
    }
}
