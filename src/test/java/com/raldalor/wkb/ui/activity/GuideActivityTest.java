package com.raldalor.wkb.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.constant.Constant;
import com.raldalor.wkb.service.PenService;
import com.raldalor.wkb.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start screen loads the book data, then logs in with the saved login or asks for one. */
public class GuideActivityTest extends AppTest {

    /** Launches the start screen and returns the class name of the screen it opens. */
    private String start() {
        // Each call launches a new start screen, so a test can call it again after changing the
        // saved login.
        Activity guide = launch(GuideActivity.class);
        waitUntil("the next screen", () -> shadowOf(guide).peekNextStartedActivity() != null);
        assertTrue(guide.isFinishing());
        return shadowOf(guide).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void savedLoginLogsInAndOpensTheMainScreen() {
        SPUtils.put(RuntimeEnvironment.getApplication(), Constant.SP_LOGIN_PHONE, PHONE);
        SPUtils.put(RuntimeEnvironment.getApplication(), Constant.SP_LOGIN_PWD, PWD);
        assertEquals(MainActivity.class.getName(), start());
        WorkBoxApplication app = WorkBoxApplication.getInstance();
        // The app the tests reach through getInstance must be the very application Robolectric
        // runs.
        assertSame("the running application", RuntimeEnvironment.getApplication(), app);
        assertEquals("张小明", app.getStudent().getStudentName());
        assertNotNull(app.getData());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PenService.class.getName(), service.getComponent().getClassName());
        assertEquals(PenService.LOCAL_START_SERVICE_ACTION, service.getAction());
        // A second start of the pen service would show up here.
        assertNull("started once", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** No saved login, a stale saved password, or no service (book data then from the cache). */
    @Test
    public void withoutAUsableSavedLoginTheLoginScreenOpens() {
        WorkBoxApplication app = WorkBoxApplication.getInstance();
        // Nothing is saved yet, so no student is set.
        assertEquals(LoginActivity.class.getName(), start());
        assertNull(app.getStudent());
        SPUtils.put(RuntimeEnvironment.getApplication(), Constant.SP_LOGIN_PHONE, PHONE);
        // The server rejects this password, so the saved login counts as stale.
        SPUtils.put(RuntimeEnvironment.getApplication(), Constant.SP_LOGIN_PWD, "000000");
        assertEquals(LoginActivity.class.getName(), start());
        assertNull(app.getStudent());

        SPUtils.put(RuntimeEnvironment.getApplication(), Constant.SP_LOGIN_PWD, PWD);
        // Cleared first, so any book data after the start can only have come from the cache.
        app.setData(null);
        // The server is back on in the finally, for the later tests.
        server.stop();
        try {
            assertEquals(LoginActivity.class.getName(), start());
            assertNotNull("book data from the cache", app.getData());
        } finally {
            startServer();
        }
    }
}
