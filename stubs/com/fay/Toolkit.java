// Stand-in for the com.fay Toolkit vendor SDK (not served): a singleton that keeps the application context it is initialised with.
package com.fay;

import android.content.Context;

public class Toolkit {

    private static final Toolkit INSTANCE = new Toolkit();

    private Context context;

    public static Toolkit getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
