/*
 * Process-wide singleton that accepts a check only when more than a set interval has passed since
 * the last accepted one.
 */
package com.android.base.develop.utils.other;

/**
 * 限流器,防止过度频繁刷新
 */
public class RateLimiter {

    private static volatile RateLimiter INSTANCE = new RateLimiter();

    public static RateLimiter getInstance(){
        return INSTANCE;
    }

    private RateLimiter() {
    }

    /**
     * Shared by both checks, so acceptance by either one restarts the window for the other;
     * starting at 0 makes the first call return true.
     */
    private long lastTime = 0;

    public boolean isOneSecondPassed(){
        long now = System.currentTimeMillis();
        if (now - lastTime > 1000){//限制刷新时间的间隔
            lastTime = now;
            return true;
        } else {
            return false;
        }
    }

    public boolean isFiveSecondsPassed(){
        long now = System.currentTimeMillis();
        if (now - lastTime > 5000){//限制刷新时间的间隔
            lastTime = now;
            return true;
        } else {
            return false;
        }
    }
}
