package com.raldalor.wkb.ui.pages;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.ui.activity.MainActivity;
import com.raldalor.wkb.ui.activity.MyInfoActivity;
import com.raldalor.wkb.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The My tab shows the student's name and class and opens settings and my info. */
public class MyTest extends AppTest {

    private static String opened(MainActivity main, int entry) {
        // Idles first so that the previous click has finished and the next click is taken.
        ShadowLooper.idleMainLooper();
        main.findViewById(entry).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void myTabShowsTheStudentAndOpensSettingsAndMyInfo() {
        MainActivity main = logIn();
        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(3).performClick();
        assertEquals("张小明", ((TextView) main.findViewById(R.id.student_name)).getText().toString());
        assertEquals("三年级(1)班", ((TextView) main.findViewById(R.id.dept_name)).getText().toString());
        assertEquals(SettingActivity.class.getName(), opened(main, R.id.setting));
        assertEquals(MyInfoActivity.class.getName(), opened(main, R.id.my_info));
    }
}
