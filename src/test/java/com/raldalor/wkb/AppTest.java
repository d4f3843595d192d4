package com.raldalor.wkb;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.raldalor.wkb.service.PenService;
import com.raldalor.wkb.ui.activity.LoginActivity;
import com.raldalor.wkb.ui.activity.MainActivity;

import com.tstudy.digitalpen.connect.OnPenConnectListener;
import com.tstudy.digitalpen.connect.OnPenStreamListener;
import com.tstudy.digitalpen.connect.PenBLEManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the tests: the stub web service reached through the JVM proxy (http and
 * https, its certificate trusted through javax.net.ssl.trustStore), fresh app
 * singletons for each test, and activities launched as Android would launch them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    public static final String PHONE = "13800000001";
    public static final String PWD = "123456";

    protected static StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        // One port for the whole run: the app's HTTP clients outlive a test class. The settings
        // (proxy for http and https, the trust store with the stub's certificate) come before any
        // TLS use, as the platform's default trust is made once.
        server = StubServer.start(Integer.getInteger("http.proxyPort", 0));
        server.proxySettings().forEach(System::setProperty);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetSingletons() throws Exception {
        setStatic(EventBus.class, "defaultInstance", null);
        // Glide's caches and request managers belong to the previous test's app and activities.
        tearDownGlide();
        setStatic(Class.forName("com.raldalor.wkb.utils.MainUIUtil"), "instance", null);
        ((List<?>) getStatic(Class.forName("com.raldalor.wkb.utils.AppManager"), "activityStack")).clear();
        // ButterKnife's click debounce is static and re-enabled by a main looper post, which a test
        // that ends right after a click leaves unrun: the next test's first click would be ignored.
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    /** Empties Glide's disk cache and drops Glide, so no image loaded so far comes back offline. */
    protected static void forgetImages() throws Exception {
        Thread clear = new Thread(() -> Glide.get(RuntimeEnvironment.getApplication()).clearDiskCache());
        clear.start();
        clear.join();
        tearDownGlide();
    }

    private static void tearDownGlide() throws Exception {
        Method glideTearDown = Glide.class.getDeclaredMethod("tearDown");
        glideTearDown.setAccessible(true);
        glideTearDown.invoke(null);
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        controllers.add(c);
        return c.setup().get();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, null);
    }

    /** Launches the activity that {@code from} started last, which must be of class {@code cls}. */
    protected <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return launch(cls, next);
    }

    /** Runs the main looper until the condition holds (requests run on Rx io threads). */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                // The app's clock moves on as the waiting does, so its delayed messages come due.
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    /** Logs in on the login screen as a pupil would and returns the main screen it opens. */
    protected MainActivity logIn() {
        return logIn(PHONE, PWD);
    }

    /** logIn() as another student (13800000002 / 654321 has no homework). */
    protected MainActivity logIn(String phone, String pwd) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(pwd);
        login.findViewById(R.id.login).performClick();
        waitUntil("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = follow(login, MainActivity.class);
        waitUntil("book data", () -> WorkBoxApplication.getInstance().getPageBgMap() != null);
        return main;
    }

    /**
     * Begins behind the pen SDK's licence check: PenService as the app creates it (its check
     * refuses), then handed a PenBLEManager made here, with the service's own listeners, and
     * registered as what binding PenService returns.
     */
    protected Pen penBehindTheLicenceCheck() throws Exception {
        Pen p = new Pen();
        p.service = Robolectric.buildService(PenService.class).create().get();
        p.manager = new PenBLEManager();
        setField(p.service, "mPenBLEManager", p.manager);
        setField(p.service, "app", WorkBoxApplication.getInstance());
        p.stream = (OnPenStreamListener) getField(p.service, "mOnPenStreamListener");
        p.manager.setOnPenConnectListener((OnPenConnectListener) getField(p.service, "mOnPenConnectListener"));
        p.manager.setOnPenStreamListener(p.stream);
        p.binder = (PenService.MyBinder) p.service.onBind(null);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PenService.class), p.binder);
        return p;
    }

    /** The pen behind the licence check, and how a test writes with it. */
    public static class Pen {
        public PenService service;
        public PenBLEManager manager;
        public PenService.MyBinder binder;
        public OnPenStreamListener stream;

        /** Connects as PenActivity does when the pupil picks the pen. */
        public void connect() {
            binder.executeService("Pen-01", "00:11:22:33:44:55");
            WorkBoxApplication.getInstance().setPenLink(1);
            waitUntil("pen connected", () -> WorkBoxApplication.getInstance().isPenLink());
        }

        /** One stroke on the page "shelf.book.page" through the points x0,y0,x1,y1,... */
        public void stroke(int shelf, int book, int page, int... xy) {
            long address = ((long) shelf << 32) | (book << 16) | page;
            stream.onPendown();
            for (int i = 0; i + 1 < xy.length; i += 2) {
                stream.onCoord(System.currentTimeMillis(), address, (short) xy[i], (short) xy[i + 1], 100);
            }
            stream.onPenup();
            ShadowLooper.idleMainLooper();
        }
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    private static Object getField(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    private static Object getStatic(Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }
}
