package com.ixsaren.jcstock.module.agreement;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The Hong Kong agreement prompt of the main screen, bound to the screen's lifecycle: it observes
 * the lifecycle from construction and lets go of the screen when it is destroyed. No request in
 * the app returns an agreement to accept, so none is asked for and no dialog is shown.
 */
public class HKAgreementImpl implements LifecycleEventObserver {

    private final Lifecycle lifecycle;
    private Activity activity;

    public HKAgreementImpl(@NonNull Lifecycle lifecycle, @NonNull Activity activity) {
        this.lifecycle = lifecycle;
        this.activity = activity;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            activity = null;
        }
    }
}
