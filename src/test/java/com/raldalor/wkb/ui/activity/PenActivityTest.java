package com.raldalor.wkb.ui.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;

import org.junit.Test;

import java.time.Duration;

import static com.raldalor.wkb.service.PenServiceTest.found;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding and choosing the pen; the connected pen's settings. */
public class PenActivityTest extends AppTest {

    @Test
    public void homePenIconScansListsAndConnectsTheChosenPen() throws Exception {
        Pen pen = penBehindTheLicenceCheck();
        MainActivity main = logIn();
        // The pen is registered before the click, so the scan that the click starts reports it.
        found("Pen-01", "00:11:22:33:44:55");
        main.findViewById(R.id.pen).performClick();
        PenActivity screen = follow(main, PenActivity.class);
        assertEquals("正在搜索点阵笔…", text(screen, R.id.scan_title));

        pass(1500); // the scan starts
        assertTrue(shown(screen, R.id.choose_layout));
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // The pen is registered once, so it gives exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Pen-01", ((TextView) row.findViewById(R.id.pen_name)).getText().toString());

        row.performClick();
        assertEquals("点阵笔正在连接", text(screen, R.id.scan_title));
        assertTrue(shown(screen, R.id.load_layout));
        // pass(0) runs only what the connection has already posted to the main looper. No time
        // passes.
        pass(0);
        assertEquals("点阵笔连接成功", text(screen, R.id.scan_title));
        assertTrue(shown(screen, R.id.suceess));
        assertTrue(WorkBoxApplication.getInstance().isPenLink());
        assertEquals("00:11:22:33:44:55", WorkBoxApplication.getInstance().getPenAddress());
        // The screen closes itself 3 s after a successful connection.
        pass(3000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nothingFoundShowsTheFailViewThenRescanFindsThePenAndCancelCloses() throws Exception {
        // No pen is registered, so every scan in the first half ends empty.
        penBehindTheLicenceCheck();
        PenActivity screen = launch(PenActivity.class);
        // A rescan before the first scan timed out gets its own 30 s.
        pass(20000);
        screen.findViewById(R.id.re_scan).performClick();
        // This is 35 s since launch but only 15 s since the rescan. The screen is still searching,
        // which a timer carried over from the first scan would have ended.
        pass(15000);
        assertEquals("正在搜索点阵笔…", text(screen, R.id.scan_title));
        // 30 s after the rescan, the timeout shows the fail view.
        pass(15000);
        assertEquals("点阵笔连接失败", text(screen, R.id.scan_title));
        assertTrue(shown(screen, R.id.fail));

        found("Pen-01", "00:11:22:33:44:55");
        screen.findViewById(R.id.re_scan).performClick();
        assertEquals("正在搜索点阵笔…", text(screen, R.id.scan_title));
        pass(1500);
        assertTrue(shown(screen, R.id.choose_layout));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Cancel closes the screen without connecting, so the application records no pen link.
        screen.findViewById(R.id.cancel).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(WorkBoxApplication.getInstance().isPenLink());
    }

    @Test
    public void settingsOfTheConnectedPenReachThePenAndItsStateIsShown() throws Exception {
        Pen pen = penBehindTheLicenceCheck();
        // The pen is connected before launch, so the screen opens on the linked view and does not
        // scan.
        pen.connect();
        PenActivity screen = launch(PenActivity.class);
        pass(0); // bound to the service
        assertTrue(shown(screen, R.id.link_layout));
        assertEquals("Pen-01", text(screen, R.id.pen_name));
        assertEquals("100%", text(screen, R.id.battery));

        // One switch at a time, as a pupil taps them: each waits for the pen's answer.
        screen.findViewById(R.id.sound).performClick();
        pass(0);
        assertEquals(1, WorkBoxApplication.getInstance().getAllSound()); // 1: off
        screen.findViewById(R.id.sleepSound).performClick();
        pass(0);
        assertEquals(1, WorkBoxApplication.getInstance().getSleepSound());
        // With sleep sound turned off too, the sound switch still reads off, matching allSound 1.
        assertFalse(((Checkable) screen.findViewById(R.id.sound)).isChecked());
        // There is no pass here: hover mode reaches the pen's manager during the click itself.
        screen.findViewById(R.id.hoverMode).performClick();
        assertTrue(pen.manager.isHoverMode());
        screen.findViewById(R.id.sound).performClick();
        pass(0);
        // A second tap turns the sound back on, stored as 0.
        assertEquals(0, WorkBoxApplication.getInstance().getAllSound());

        // A battery report on the pen's stream updates the label with no looper time.
        pen.stream.onRemainBattery(42);
        assertEquals("42%", text(screen, R.id.battery));
    }

    /**
     * Moves the main looper's clock on by ms and runs everything due by then.
     */
    private static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(PenActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * isShown is true only if the view and all its ancestors are visible, so it tells which of the
     * screen's layouts is up.
     */
    private static boolean shown(PenActivity screen, int id) {
        return screen.findViewById(id).isShown();
    }
}
