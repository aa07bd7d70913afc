/*
 * Shows a fragment in a container view. newInstance builds it by reflection and attaches any
 * arguments, and each public method wraps it in a replace or add transaction tagged with the class
 * name. replaceFragmentSimple and replaceFragment lead into replaceFragmentWithAnim with no back
 * stack and no animation.
 */
package com.android.base.develop.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 在容器里显示 Fragment: 按类名创建实例(带参数), 替换或添加到容器中.
 */
public class FragmentHelper {

    public static <T extends Fragment> T replaceFragmentSimple(FragmentManager manager, int containerId, Class<T> clazz) {
        return replaceFragment(manager, containerId, clazz, null);
    }

    public static <T extends Fragment> T replaceFragment(FragmentManager manager, int containerId, Class<T> clazz,
            Bundle args) {
        return replaceFragmentWithAnim(manager, containerId, clazz, args, false, 0, 0);
    }

    /**
     * @param addToBackStack 是否加入返回栈
     * @param enterAnim 进入动画, 0 表示无
     * @param exitAnim 退出动画, 0 表示无
     */
    public static <T extends Fragment> T replaceFragmentWithAnim(FragmentManager manager, int containerId,
            Class<T> clazz, Bundle args, boolean addToBackStack, int enterAnim, int exitAnim) {
        T fragment = newInstance(clazz, args);
        FragmentTransaction transaction = manager.beginTransaction();
        // One id may be 0 on its own; for example, enterAnim set and exitAnim 0 animates only the
        // incoming fragment.
        if (enterAnim != 0 || exitAnim != 0) {
            transaction.setCustomAnimations(enterAnim, exitAnim);
        }
        // Because the tag is the class name, callers can find the shown fragment again with
        // findFragmentByTag(clazz.getName()).
        transaction.replace(containerId, fragment, clazz.getName());
        if (addToBackStack) {
            transaction.addToBackStack(clazz.getName());
        }
        // commitAllowingStateLoss also runs after the host has saved its state, where commit would
        // throw; a change made then can be lost if the host is later restored.
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    public static <T extends Fragment> T addFragment(FragmentManager manager, int containerId, Class<T> clazz) {
        T fragment = newInstance(clazz, null);
        manager.beginTransaction().add(containerId, fragment, clazz.getName()).commitAllowingStateLoss();
        return fragment;
    }

    private static <T extends Fragment> T newInstance(Class<T> clazz, Bundle args) {
        try {
            // The class needs a public no-argument constructor; otherwise the reflective call
            // fails and is rethrown below as IllegalArgumentException.
            T fragment = clazz.newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
        }
    }
}
