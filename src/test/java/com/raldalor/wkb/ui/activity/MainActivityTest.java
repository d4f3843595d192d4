package com.raldalor.wkb.ui.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.Gson;
import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.service.DownloadService;
import com.raldalor.wkb.ui.weiget.sweetalert.SweetAlertDialog;
import com.raldalor.wkb.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen; the update check, download and install. */
public class MainActivityTest extends AppTest {

    @Test
    public void mainScreenLoadsTheBooksWelcomesSwitchesTabsAndExitsOnTheSecondBack() {
        MainActivity main = logIn();
        WorkBoxApplication app = WorkBoxApplication.getInstance();
        assertTrue(ShadowToast.showedToast("欢迎你，张小明同学使用点阵作业!"));
        assertFalse(main.loadingDialog.isShowing());
        assertEquals(new HashSet<>(Arrays.asList("1.1.1", "1.1.2", "1.1.3")), app.getPageBgMap().keySet());
        // Book data is cached as Gson JSON under "book_data"; that cache is what an offline start
        // reads.
        assertEquals(new Gson().toJson(app.getData()), SPUtils.get(main, "book_data", ""));

        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_container);
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.tab);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, bar.getChildCount());
        bar.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1);   // a swipe selects the tab too
        assertTrue(bar.getChildAt(1).isSelected());
        assertFalse(bar.getChildAt(3).isSelected());

        // The first back only warns; only a second back within two seconds finishes.
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        back(main);                // more than 2 s later: asks again
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutTheServiceTheNextStartUsesTheCachedBookData() {
        MainActivity first = logIn();
        WorkBoxApplication app = WorkBoxApplication.getInstance();
        HashMap<String, String> online = app.getPageBgMap();
        back(first);
        // Two backs finish the first main screen, so the next launch is a fresh start.
        back(first);
        server.stop();
        try {
            MainActivity main = launch(MainActivity.class);
            // A reload puts a new map in place; identity shows that it was reloaded, and the
            // equality below shows it matches the online data.
            waitUntil("book data from the cache", () -> app.getPageBgMap() != online);
            assertEquals(online, app.getPageBgMap());
            assertFalse(main.loadingDialog.isShowing());
            assertTrue(ShadowToast.showedToast("网络异常，请检查网络后重试"));
        } finally {
            startServer();
        }
    }

    @Test
    @Config(shadows = RecordingNotifications.class)
    public void aNewerVersionIsOfferedDownloadedWithProgressAndHandedToTheInstaller() throws Exception {
        // The list is static, so notifications left from earlier tests are dropped first.
        RecordingNotifications.posted.clear();
        MainActivity main = logIn();
        // The installed version code is below the offered one, so the dialog appears; see the test
        // below, which sets the code to 2.
        waitUntil("update dialog", () -> main.pDialog.isShowing());
        button(main.pDialog, "马上更新").performClick();
        assertFalse(main.pDialog.isShowing());

        Intent start = shadowOf(main).getNextStartedService();
        File apk = new File(Environment.getExternalStorageDirectory(), "raldalor/workbox.apk");
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        assertEquals("http://admin.download.example/apk/workbox_2.apk", start.getStringExtra("downloadUrl"));
        assertEquals(apk.getAbsolutePath(), start.getStringExtra("apkPath"));

        // Built from the very intent the screen started, so it downloads to the path checked
        // above.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        Intent install = started(main, "install intent", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // 256 KiB, that is 262144 bytes.
        assertEquals(256 * 1024, apk.length());
        try (FileInputStream in = new FileInputStream(apk)) {
            // An APK is a ZIP archive, which starts with "PK".
            assertEquals('P', in.read());
            assertEquals('K', in.read());
        }

        List<Notification> posted = RecordingNotifications.posted;
        assertEquals("开始下载", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        int last = -1;
        // The first notification only announces the download; the ones after it carry progress,
        // which must never go down.
        for (Notification n : posted.subList(1, posted.size())) {
            int progress = n.extras.getInt(Notification.EXTRA_PROGRESS);
            assertTrue(progress >= last);
            last = progress;
        }
        // At least the start notice and two progress steps.
        assertTrue(posted.size() > 2);
        assertEquals(100, last);
        assertNull("removed when done", notifications().getNotification(0));
    }

    @Test
    public void noNewerVersionShowsNoDialogAndOffersThePenScreen() {
        // Equal to the version offered, so there is nothing newer to offer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.raldalor.wkb").versionCode = 2;
        MainActivity main = logIn();
        started(main, "pen screen after the check",
                i -> i.getComponent() != null && i.getComponent().getClassName().equals(PenActivity.class.getName()));
        assertFalse(main.pDialog.isShowing());
    }

    static void back(MainActivity main) {
        // Both the down and the up events are sent, as a real key press would send.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Waits for an activity start the check accepts; others (the permission request) are passed over. */
    private static Intent started(MainActivity main, String what, Predicate<Intent> check) {
        Intent[] found = new Intent[1];
        waitUntil(what, () -> {
            // Advances a second on each poll so that delayed starts get to happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Drains started activities until one passes the check; the others are dropped for
            // good.
            for (Intent i; found[0] == null && (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                found[0] = check.test(i) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Button button(SweetAlertDialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException if no view has the text.
        return (Button) found.get(0);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE));
    }

    /** Keeps every notification posted, in order (the download cancels its own when done). */
    @Implements(NotificationManager.class)
    public static class RecordingNotifications extends ShadowNotificationManager {
        /**
         * A CopyOnWriteArrayList, so it can be added to from any thread while the test reads it.
         */
        static final List<Notification> posted = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected void notify(String tag, int id, Notification notification) {
            posted.add(notification);
            // Keeps the shadow's own record too, so notifications().getNotification still works.
            super.notify(tag, id, notification);
        }
    }
}
