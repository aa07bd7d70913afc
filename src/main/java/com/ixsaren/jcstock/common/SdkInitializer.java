package com.ixsaren.jcstock.common;

/**
 * Starts the third-party SDKs that may only run after the privacy policy is accepted. Umeng and
 * Tencent are started by ShareManager itself; no other such SDK is part of this build, so
 * initialize has nothing more to start.
 */
public class SdkInitializer {

    private static final SdkInitializer instance = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return instance;
    }

    public void initialize() {
    }
}
