package com.raldalor.wkb.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.constant.Constant;
import com.raldalor.wkb.ui.pages.BaseMainPage;
import com.raldalor.wkb.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging out clears the saved login, closes the main screen, and a new login works. */
public class SettingActivityTest extends AppTest {

    /**
     * True once the list has any row. It shows that the new main screen has loaded its homework.
     */
    private static boolean homeworkShown(MainActivity main) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.type_item_recyclerview);
        return list.getAdapter().getItemCount() > 0;
    }

    @Test
    public void logOutClearsTheLoginAndALaterLoginWorks() {
        MainActivity main = logIn();
        main.findViewById(R.id.setting).performClick();
        SettingActivity setting = follow(main, SettingActivity.class);
        setting.findViewById(R.id.login_out).performClick();

        assertNull(WorkBoxApplication.getInstance().getStudent());
        // All three saved login keys must be removed, not just emptied. The key names whichever
        // one failed.
        for (String key : new String[]{Constant.SP_LOGIN_PHONE, Constant.SP_LOGIN_PWD, Constant.SP_STUDENT_KEY}) {
            assertFalse(key, SPUtils.contains(setting, key));
        }
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
        // No tab page of the closed main screen may stay on the EventBus, or it would still get
        // events after logout.
        for (BaseMainPage page : main.pages) {
            assertFalse(EventBus.getDefault().isRegistered(page));
        }

        LoginActivity login = follow(setting, LoginActivity.class);
        // Started activities are queued app-wide: drop the first main screen's permission request.
        while (shadowOf(login).getNextStartedActivity() != null) {
            continue;
        }
        ((EditText) login.findViewById(R.id.phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.password)).setText(PWD);
        login.findViewById(R.id.login).performClick();
        // Login answers asynchronously, so the test waits until it starts the next screen.
        waitUntil("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity again = follow(login, MainActivity.class);
        waitUntil("the new main screen's homework", () -> homeworkShown(again));
        // The second login is saved again under the phone key.
        assertEquals(PHONE, SPUtils.get(again, Constant.SP_LOGIN_PHONE, ""));
    }
}
