package com.ixsaren.jcstock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;
import android.widget.TextView;

import com.base.view.EyeEdittextLayout;
import com.ixsaren.jcstock.common.AppSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;
import standin.StandInSettings;

/** Runs the app as a user would under Robolectric: against the stand-in servers, from its launcher activity. */
final class AppDriver implements AutoCloseable {
    final StandInServer server;
    final Application app;
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Sets the stand-in market's clock to a Monday's 10:00, in its session: the app polls quotes only in a session. */
    void inSession() {
        java.time.LocalDateTime monday = java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY)).atTime(10, 0);
        server.market.clock = java.time.Clock.offset(java.time.Clock.systemDefaultZone(), java.time.Duration.between(java.time.LocalDateTime.now(), monday));
    }

    AppDriver() throws Exception {
        server = StandInServer.start(0, 0);
        server.tls.trustInThisJvm();
        app = RuntimeEnvironment.getApplication();
        // what the manifest's androidx-startup provider does on a device; Robolectric starts no provider
        // (WorkManager keeps its instance in statics, which outlive one test's application: drop an earlier one;
        // Robolectric's application info names no process, so the app's process is named for WorkManager to run work in it)
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().setDefaultProcessName(app.getPackageName()).build());
        StandInSettings.seed(app, server);
        AppSession.getInstance().refreshDomainCache();
        ShadowView.addGlobalPerformClickListener(TAP_CHECK);
    }

    /**
     * Fails a test's tap on a view that a user can't see or touch: hidden, or 0 px wide or high, once its screen is laid
     * out; or that a finger at its middle can't reach: outside its window, clipped by a parent, or covered there by
     * another view that takes the touch (the deepest view under that point that takes touches is another one).
     */
    private static final View.OnClickListener TAP_CHECK = view -> {
        if (!view.getRootView().isLaidOut() || !tappedByTest()) return;
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        if (seen(view) == null)
            throw new AssertionError("a tap on " + name + ", which a user can't reach: " + (view.isShown() ? view.getWidth() + "x" + view.getHeight() + " px" : "hidden"));
        View root = view.getRootView();
        float[] middle = {view.getWidth() / 2f, view.getHeight() / 2f};  // where the screen shows it, turned or scaled with its parents
        android.graphics.Matrix toScreen = new android.graphics.Matrix(), fromScreen = new android.graphics.Matrix();
        view.transformMatrixToGlobal(toScreen);
        root.transformMatrixToLocal(fromScreen);
        toScreen.mapPoints(middle);
        fromScreen.mapPoints(middle);
        View under = touched(root, (int) middle[0], (int) middle[1]);
        if (under != view)
            throw new AssertionError("a tap on " + name + ", whose middle a finger can't reach: outside its window, clipped by a parent, or covered by " + (under == null ? "nothing that takes the touch"
                    : under.getId() == View.NO_ID ? under.getClass().getSimpleName() : under.getResources().getResourceEntryName(under.getId())));
    };

    /** The view that takes a finger's touch at (x, y) in the view's coordinates: the deepest clickable or long-clickable one, or an enabled text field, there, topmost (highest Z, then last drawn) first. */
    private static View touched(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // a raised child (elevation, translationZ) lies over, and takes the touch before, a lower one, as drawn
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            children.sort(java.util.Comparator.comparingDouble(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View child = children.get(i);
                if (child.getVisibility() != View.VISIBLE) continue;
                float[] point = {x + group.getScrollX() - child.getLeft(), y + group.getScrollY() - child.getTop()};
                if (!child.getMatrix().isIdentity()) {
                    android.graphics.Matrix inverse = new android.graphics.Matrix();
                    child.getMatrix().invert(inverse);
                    inverse.mapPoints(point);
                }
                if (point[0] < 0 || point[1] < 0 || point[0] >= child.getWidth() || point[1] >= child.getHeight()) continue;
                View hit = touched(child, point[0], point[1]);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() || view.isLongClickable() || takesTextTouch(view) ? view : null;
    }

    /** An enabled text field (or a text with a movement method) takes a finger's ACTION_DOWN through its movement method, whatever its clickable flags say. */
    private static boolean takesTextTouch(View view) {
        if (!(view instanceof android.widget.TextView) || !view.isEnabled()) return false;
        android.widget.TextView text = (android.widget.TextView) view;
        return (text.getMovementMethod() != null || text.onCheckIsTextEditor()) && text.getText() instanceof android.text.Spannable && text.getLayout() != null;
    }

    /** Whether the click comes straight from a test's code (not from the app's own code clicking a view). */
    private static boolean tappedByTest() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int i = 0;
        while (i < stack.length && !stack[i].getMethodName().contains("performClick")) i++;
        while (i < stack.length && (stack[i].getMethodName().contains("performClick") || stack[i].getClassName().matches("(android|androidx|java|jdk|sun|org\\.robolectric|com\\.android)\\..*"))) i++;
        return i < stack.length && stack[i].getClassName().matches("com\\.ixsaren\\.jcstock\\.(AppDriver|\\w+Test|StartHost)(\\$.*)?");
    }

    /** Starts the activity the manifest names as the launcher, then follows the screens it starts. */
    Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, launcher.activityInfo.name);
        return settle(start(main));
    }

    /** Registers phone at the stand-in, then logs in from the launcher as a user does; returns MainActivity. */
    Activity logIn(String phone, String password) throws Exception {
        // the stand-in keeps the password as the app sends it at registration: its upper-case MD5
        server.accounts.register(phone, com.ixsaren.jcstock.common.AppUtils.md5(password).toUpperCase(java.util.Locale.ENGLISH));
        Activity screen = launch();
        screen.findViewById(R.id.tv_login).performClick();
        screen = follow(screen);
        ((android.widget.EditText) screen.findViewById(R.id.et_username)).setText(phone);
        ((android.widget.EditText) screen.findViewById(R.id.et_password)).setText(password);
        screen.findViewById(R.id.bt_login).performClick();
        return follow(screen);
    }

    Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().visible();
        started.add(controller);
        return controller.get();
    }

    /**
     * Lets the app run (timers, network replies) until the current screen starts one of the app's screens (passing over
     * intents for other apps), opens it and {@link #settle}s there.
     */
    Activity follow(Activity current) throws Exception {
        Intent next = until("a screen started by " + current.getLocalClassName(), () -> {
            Intent started = shadowOf(current).getNextStartedActivity();
            return started == null || started.getComponent() == null ? null : started;
        });
        return settle(start(next));
    }

    /**
     * Lets the app run a second on its clock (and at least as long for the servers' replies); when the current screen
     * has handed over to one it started (and closed itself), opens that one, and so on.
     */
    Activity settle(Activity current) throws Exception {
        for (int i = 0; i < 10; i++) {
            for (int step = 0; step < 10; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(100);
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null || next.getComponent() == null || !current.isFinishing()) return current;
            current = start(next);
        }
        return current;
    }

    /** The screen turns: the system makes the shown screen and its fragments again; returns the screen made anew. */
    Activity turn(Activity shown) throws InterruptedException {
        shown.recreate();
        run(500);
        Activity turned = org.robolectric.util.ReflectionHelpers.<ActivityController<?>>getField(shadowOf(shown), "controller").get();
        if (turned == shown || turned.isFinishing()) throw new AssertionError("the screen made anew after the turn");
        return turned;
    }

    /** Runs the main looper for about the given time, and at least that far on the app's clock, so that its timers are due. */
    void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis, due = android.os.SystemClock.uptimeMillis() + millis;
        while (System.currentTimeMillis() < end || android.os.SystemClock.uptimeMillis() < due) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper until what is awaited holds: the value is neither null nor false, nor does getting it fail.
     * Replies from the servers' threads arrive as it runs; after 30 s it fails, naming what it waited for.
     */
    <T> T until(String what, java.util.concurrent.Callable<T> awaited) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        Throwable last = null;
        while (true) {
            try {
                T value = awaited.call();
                if (value != null && !Boolean.FALSE.equals(value)) return value;
            } catch (Exception | AssertionError notYet) {
                last = notYet;
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("waited 30 s for " + what, last);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Swipes each page that holds the view until the view sits at the page's top, as a user does to reach it. */
    static void scrollUpTo(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent())
            if (p instanceof ScrollView) {
                Rect place = new Rect();
                ((ScrollView) p).offsetDescendantRectToMyCoords(view, place);
                ((ScrollView) p).scrollTo(0, place.top);
            }
    }

    /**
     * Lets a pager that a tap turned slide to its page: a device moves it in its frames (computeScroll as it draws),
     * which Robolectric doesn't draw.
     */
    void slide(androidx.viewpager.widget.ViewPager pager) throws Exception {
        until("the pager at its page " + pager.getCurrentItem(), () -> {
            pager.computeScroll();
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
        });
    }

    /** The view if a user sees it: shown, with a width and a height; else null. */
    static <T extends View> T seen(T view) {
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 ? view : null;
    }

    /** Where the view lies on the screen. */
    static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Whether both are shown and the first one's middle lies within the second one's height: one row. */
    static boolean sameRow(View a, View b) {
        return a.isShown() && b.isShown() && onScreen(b).top <= onScreen(a).centerY() && onScreen(a).centerY() <= onScreen(b).bottom;
    }

    /** The shown TextView reading the given text, in layout order. */
    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        return null;
    }

    /**
     * A finger's drag: put down at the view's middle, moved dy px (up when negative) in steps of 10 px, 16 ms apart,
     * held still, then lifted; each event dispatched to the view's window, as the screen does. Lets the app run after.
     */
    static void drag(View on, int dy) {
        drag(on, 0, dy);
    }

    /** Drags the page up, 200 px at a time (20 times at most), until the view's middle lies within the page. */
    static void dragUntilInside(View page, View view) {
        for (int i = 0; i < 20 && !onScreen(page).contains(onScreen(view).centerX(), onScreen(view).centerY()); i++) drag(page, -200);
    }

    /** The same drag, moved dx px sideways (left when negative) as well, along the longer of the two in 10 px steps. */
    static void drag(View on, int dx, int dy) {
        drag(on, dx, dy, 10);
    }

    /** The same drag in steps of the given px: a quicker finger's. */
    static void drag(View on, int dx, int dy, int step) {
        View root = on.getRootView();
        int[] at = new int[2], rootAt = new int[2];
        on.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float x = at[0] - rootAt[0] + on.getWidth() / 2f, y = at[1] - rootAt[1] + on.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis(), time = down;
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        int steps = Math.max(Math.abs(dx), Math.abs(dy));
        for (int moved = 0; moved != steps; ) {
            moved += Math.min(step, steps - moved);
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, time += 16, android.view.MotionEvent.ACTION_MOVE, x + dx * moved / steps, y + dy * moved / steps, 0));
        }
        for (int i = 0; i < 10; i++)
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, time += 16, android.view.MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, time + 16, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /** The first view of the given type, in layout order. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The content of the popup window shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** From the main screen's trade tab: opens the order screen from the trade menu (全部)'s 条件交易 and unlocks it with the trade password. */
    Activity unlockedOrderScreen(Activity main, String tradePassword) throws Exception {
        main.findViewById(R.id.rd_bottom_trade).performClick();
        tradeMenu(main, "全部");
        popup().findViewWithTag(R.drawable.jc_icon_conditional).performClick();
        Activity order = follow(main);
        order.findViewById(R.id.tv_lock_view).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        typeTradePassword(unlock, tradePassword);
        until("the unlock", () -> !unlock.isShowing());
        return order;
    }

    /**
     * In the trade-password dialog: waits for its field (with its hint) to show on screen, with a height, inside the
     * dialog's panel (content_view), types the password into it and taps the panel's 确认.
     */
    void typeTradePassword(Dialog dialog, String password) throws Exception {
        View panel = dialog.findViewById(R.id.content_view);
        android.widget.EditText field = until("the trade password field in the dialog's panel", () -> {
            android.widget.EditText edit = find(panel, EyeEdittextLayout.class).getEditText();
            Rect shown = new Rect(), inPanel = new Rect();
            return edit.isShown() && edit.getGlobalVisibleRect(shown) && shown.height() > 0 && panel.getGlobalVisibleRect(inPanel) && inPanel.contains(shown)
                    && dialog.getContext().getString(R.string.str_input_cur_trade_password_tip).contentEquals(edit.getHint()) ? edit : null;
        });
        field.performClick();
        field.setText(password);
        View ok = until("确认 in the dialog's panel", () -> { View v = find(panel, dialog.getContext().getString(R.string.str_makesure)); return v.getHeight() > 0 ? v : null; });
        ok.performClick();
    }

    /** On the trade tab: taps the trade home's menu item of that title (its grid opens with 交易) once it shows. */
    void tradeMenu(Activity main, String title) throws Exception {
        View grid = until("the trade home's menu", () -> find(main.getWindow().getDecorView(), "交易"));
        while (!(grid instanceof androidx.recyclerview.widget.RecyclerView)) grid = (View) grid.getParent();
        View item = find(grid, title);
        while (item.getParent() != grid) item = (View) item.getParent();
        item.performClick();
        run(300);
    }

    /** On the trade tab: taps the trade home's entry of that word once it shows, and follows to the screen it opens. */
    Activity tradeEntry(Activity main, String word) throws Exception {
        main.findViewById(R.id.rd_bottom_trade).performClick();
        View entry = until("the trade home's " + word, () -> find(main.getWindow().getDecorView(), word));
        while (!entry.isClickable()) entry = (View) entry.getParent();
        entry.performClick();
        return follow(main);
    }

    /** On a stock's detail: taps 加自选 once the screen holds its quote, whose flag tells the tap to add the stock or take it out. */
    void tapFollow(Activity detail) throws Exception {
        java.lang.reflect.Field quote = StockViewActivity.class.getDeclaredField("marketBean");
        quote.setAccessible(true);
        until("the detail's quote", () -> quote.get(detail) != null && ((com.ixsaren.jcstock.busi.POJO.MarketBean) quote.get(detail)).getFlag() != null);
        detail.findViewById(R.id.tv_follow).performClick();
    }

    /** On the order screen: enters the price and quantity, taps buy, agrees to the margin account's tip on a buy beyond the cash it reads, and confirms. */
    void buy(Activity order, String price, String quantity) throws Exception {
        ((android.widget.EditText) order.findViewById(R.id.id_trade_price)).setText(price);
        ((android.widget.EditText) order.findViewById(R.id.id_trade_amount)).setText(quantity);
        run(1000);
        order.findViewById(R.id.tv_buy).performClick();
        run(1000);
        SubscribeTest.tapText(ShadowDialog.getLatestDialog(), order.getString(R.string.str_OK));
        until("the order confirmation", () -> popup().findViewById(R.id.tv_confirm).isShown());
        popup().findViewById(R.id.tv_confirm).performClick();
    }

    /** On the order screen: taps the code field, searches the stock on the search screen and picks it. */
    void pick(Activity order, String code, String name) throws Exception {
        order.findViewById(R.id.id_stockcode).performClick();
        Intent searchIntent = shadowOf(order).peekNextStartedActivity();
        Activity search = follow(order);
        choose(search, code, name);
        shadowOf(order).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        until("the order screen's " + name, () -> find(order.getWindow().getDecorView(), name));
    }

    /** On the trade's stock search screen: types the code and taps the stock of that name in the results. */
    void choose(Activity search, String code, String name) throws Exception {
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText(code);
        View list = search.findViewById(R.id.recycler_view);
        View row = until(name + " in the results", () -> find(list, name));
        while (row.getParent() != list) row = (View) row.getParent();
        row.findViewById(R.id.content_view).performClick();
    }

    /** Whether the main screen's trade tab shows its holdings page (once it has the broker account). */
    static boolean holdingsShown(Activity main) {
        return ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.ixsaren.jcstock.trade.pages.HoldingsFragment && f.isVisible());
    }

    /** The text of every shown TextView on the screen, in layout order. */
    static List<String> visibleText(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Override
    public void close() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that already finished itself
            }
        }
        ShadowView.removeGlobalPerformClickListener(TAP_CHECK);
        server.close();
    }
}
