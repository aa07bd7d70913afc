package com.ixsaren.jcstock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.view.View;

import com.ixsaren.jcstock.common.pool.VisibleViewPoller;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A chart period tapped stops the page's poller and starts it again while the earlier start's poll is still
 * asking on its own thread (no finger can time that, so the poller is driven as StockDetailFragment.switchKlineType does).
 * That poll, ending inside the new start (manual refresh: it stops the poller after it), must not stop the new polling.
 * Once stopped, the poller leaves none of its threads running.
 */
@RunWith(RobolectricTestRunner.class)
public class PollerRestartTest {

    @Test
    public void anEarlierStartsPollEndingDuringARestartLeavesTheNewPolling() throws Exception {
        CountDownLatch asking = new CountDownLatch(1), answer = new CountDownLatch(1), fetched = new CountDownLatch(2);
        List<Thread> askedOn = new CopyOnWriteArrayList<>();
        boolean[] restarting = {false};
        View page = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean isShown() {  // start() asks it after making its handler: the earlier poll ends here, and its thread goes idle or ends
                if (restarting[0]) {
                    restarting[0] = false;
                    android.os.Looper earlier = ((android.os.HandlerThread) askedOn.get(0)).getLooper();
                    answer.countDown();
                    CountDownLatch idle = new CountDownLatch(1);
                    if (new Handler(earlier).post(idle::countDown)) {
                        await(idle);
                    } else {  // its looper was quit at the stop: the thread ends once the poll has
                        join(askedOn.get(0));
                    }
                }
                return false;
            }
        };
        VisibleViewPoller<Object> poller = new VisibleViewPoller<Object>("个股详情页", page) {
            @Override
            protected Object fetchData() {
                askedOn.add(Thread.currentThread());
                if (askedOn.size() == 1) {
                    asking.countDown();
                    await(answer);
                }
                fetched.countDown();
                return null;
            }

            @Override
            protected void onDataReady(Object data) {
            }
        };
        poller.setIntervalOverride(0L);  // 手动刷新
        poller.start();
        await(asking);
        poller.stop();
        restarting[0] = true;
        poller.start();
        assertTrue("the restarted poller's own poll", !restarting[0] && fetched.await(10, TimeUnit.SECONDS));
        assertNotEquals(askedOn.get(0), askedOn.get(1));
        poller.stop();
        for (Thread thread : askedOn) {
            join(thread);
            assertFalse("a stopped poller's thread still runs", thread.isAlive());
        }
    }

    private static void join(Thread thread) {
        try {
            thread.join(10_000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(CountDownLatch latch) {
        try {
            assertTrue(latch.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
