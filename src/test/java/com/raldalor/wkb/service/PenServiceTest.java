package com.raldalor.wkb.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.graphics.RectF;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.MessageData;
import com.raldalor.wkb.ui.activity.GuideActivity;
import com.raldalor.wkb.utils.SPUtils;
import com.raldalor.wkb.utils.pen.StreamingController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pen service -- its licence check, connecting, strokes, the pen's answers, reconnecting. */
public class PenServiceTest extends AppTest {

    /** Records the types of the MessageData events posted. */
    public static class Events {
        public final List<String> types = new ArrayList<>();

        /**
         * EventBus calls this for every MessageData posted while registered; only its type is
         * kept.
         */
        @Subscribe
        public void on(MessageData msg) {
            types.add(msg.getType());
        }
    }

    @Test
    public void theServiceTheAppStartsRefusesTheLicenceAndTheAppSaysSo() {
        GuideActivity guide = launch(GuideActivity.class);
        // The very intent GuideActivity started is reused below, so the service sees the app's own
        // action.
        Intent start = shadowOf(guide).getNextStartedService();
        assertEquals(PenService.LOCAL_START_SERVICE_ACTION, start.getAction());
        // A remembered pen within reach, then picked on the pen screen: without a pen manager
        // nothing connects.
        SPUtils.put(guide, "pen_name", "Pen-01");
        SPUtils.put(guide, "pen_address", "00:11:22:33:44:55");
        found("Pen-01", "00:11:22:33:44:55");
        // Flags 0 and start id 1, as for a first start.
        PenService service = Robolectric.buildService(PenService.class, start).create().startCommand(0, 1).get();
        // Runs the main looper past PenService.TIME so the work delayed at start, and with it the
        // refusal toast, has happened.
        ShadowLooper.idleMainLooper(PenService.TIME, TimeUnit.MILLISECONDS);

        assertEquals("验证失败！", ShadowToast.getTextOfLatestToast());
        PenService.MyBinder binder = (PenService.MyBinder) service.onBind(start);
        // With the licence refused there is no pen manager, so the executeService below cannot
        // connect.
        assertNull(binder.getPenBLEManager());
        binder.executeService("Pen-01", "00:11:22:33:44:55");
        assertFalse(WorkBoxApplication.getInstance().isPenLink());
    }

    @Test
    public void connectingRemembersThePenAndStrokesReachThePathAndDrawEvents() throws Exception {
        Pen pen = penBehindTheLicenceCheck();
        WorkBoxApplication app = WorkBoxApplication.getInstance();
        Events events = new Events();
        // Registered before connecting so that pen_link_connected is caught.
        EventBus.getDefault().register(events);

        // A pen that is not there: the connection fails, nothing is remembered.
        pen.binder.executeService("Pen-02", "not an address");
        // Lets the failed connection settle before the link flags are read.
        ShadowLooper.idleMainLooper();
        assertFalse(app.isPenLink());
        assertEquals(0, app.getIsPenLink());
        assertFalse(SPUtils.contains(pen.service, "pen_name"));

        pen.connect();
        assertEquals("Pen-01", SPUtils.get(pen.service, "pen_name", ""));
        assertEquals("00:11:22:33:44:55", SPUtils.get(pen.service, "pen_address", ""));
        assertEquals("Pen-01", app.getPenName());
        assertEquals("00:11:22:33:44:55", app.getPenAddress());
        assertTrue(events.types.contains("pen_link_connected"));

        // The first point only seeds; the next two, a straight line across, are drawn, scaled by
        // the screen (portrait here).
        StreamingController controller = pen.binder.getStreamingController();
        int w = pen.service.getResources().getDisplayMetrics().widthPixels;
        int h = pen.service.getResources().getDisplayMetrics().heightPixels;
        events.types.clear();
        // The first three numbers make the page address (1.1.1), the rest are x,y pairs. Pen x is
        // scaled by width/5800 and y by height/8200; on a 480 by 800 screen, x 1160 maps to 96, x
        // 2900 to 240, and y 1640 to 160.
        pen.stroke(1, 1, 1, 100, 100, 1160, 1640, 2900, 1640);
        RectF bounds = new RectF();
        controller.getPath().computeBounds(bounds, true);
        // Half a pixel of slack allows for rounding in the scaling.
        assertEquals(1160f * w / 5800, bounds.left, 0.5f);
        assertEquals(1640f * h / 8200, bounds.top, 0.5f);
        assertEquals(2900f * w / 5800, bounds.right, 0.5f);
        assertEquals(1640f * h / 8200, bounds.bottom, 0.5f);
        assertEquals("1.1.1", controller.getPageAddress());
        assertTrue(events.types.contains("pen_link_draw"));
        // The first stroke on a new page both clears and draws.
        assertTrue(events.types.contains("pen_link_clear_draw"));

        // More on the same page draws without clearing; another page clears and is the page now.
        events.types.clear();
        pen.stroke(1, 1, 1, 3000, 4200, 3100, 4300);
        assertTrue(events.types.contains("pen_link_draw"));
        assertFalse(events.types.contains("pen_link_clear_draw"));
        pen.stroke(1, 1, 2, 500, 600, 700, 800);
        assertTrue(events.types.contains("pen_link_clear_draw"));
        assertEquals("1.1.2", controller.getPageAddress());
    }

    @Test
    public void startingTheServiceReconnectsTheRememberedPenOnly() throws Exception {
        Pen pen = penBehindTheLicenceCheck();
        WorkBoxApplication app = WorkBoxApplication.getInstance();
        Intent start = new Intent(PenService.LOCAL_START_SERVICE_ACTION);

        // Nothing remembered: no scan.
        pen.service.onStartCommand(start, 0, 1);
        // With no pen remembered, starting the service scans for nothing.
        assertTrue(scanner().getActiveScans().isEmpty());

        SPUtils.put(pen.service, "pen_name", "Pen-01");
        SPUtils.put(pen.service, "pen_address", "00:11:22:33:44:55");
        // A pen of the same name elsewhere is not the remembered one.
        found("Pen-01", "00:11:22:33:44:66");
        pen.service.onStartCommand(start, 0, 2);
        ShadowLooper.idleMainLooper();
        // A name match alone neither links nor stops the scan; one scan stays active.
        assertEquals(1, scanner().getActiveScans().size());
        assertFalse(app.isPenLink());

        found("Pen-01", "00:11:22:33:44:55");
        pen.service.onStartCommand(start, 0, 3);
        ShadowLooper.idleMainLooper();
        assertTrue(app.isPenLink());
        assertEquals("00:11:22:33:44:55", app.getPenAddress());
        // Finding the remembered address links the pen and ends the scan.
        assertTrue(scanner().getActiveScans().isEmpty());

        // Destroyed while the starts' timed scan checks are pending: they go with the service.
        pen.service.onDestroy();
        // Nothing is asserted: advancing past PenService.TIME after onDestroy must simply not
        // throw.
        ShadowLooper.idleMainLooper(PenService.TIME, TimeUnit.MILLISECONDS);
    }

    private static org.robolectric.shadows.ShadowBluetoothLeScanner scanner() {
        return shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
    }

    /** A device the Bluetooth scanner will report when a scan starts. */
    public static void found(String name, String address) {
        // The address must have the Bluetooth address form, or getRemoteDevice throws
        // IllegalArgumentException.
        BluetoothDevice dev = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(dev).setName(name);
        // Signal strength -50, timestamp 0 and no scan record; each call adds one more result.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(dev, null, -50, 0));
    }
}
