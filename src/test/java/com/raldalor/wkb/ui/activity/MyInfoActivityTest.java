package com.raldalor.wkb.ui.activity;

import android.widget.TextView;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** My info shows the logged-in student's data. */
public class MyInfoActivityTest extends AppTest {

    /**
     * Each field's label and value share one TextView, so the tests below compare the whole
     * string.
     */
    private static String text(MyInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void myInfoShowsTheStudentsData() {
        MainActivity main = logIn();
        main.findViewById(R.id.my_info).performClick();
        // follow takes the screen that the click started, so the info must come from the logged-in
        // student's data.
        MyInfoActivity info = follow(main, MyInfoActivity.class);
        assertEquals("姓名：张小明", text(info, R.id.name));
        assertEquals("学号：20230101", text(info, R.id.xue_number));
        assertEquals("班级：三年级(1)班", text(info, R.id.school));
        assertEquals("年级：三年级", text(info, R.id.grade));
        assertEquals("手机号：13800000001", text(info, R.id.phone));
        assertEquals("生日：2015-03-12", text(info, R.id.birthday));
    }
}
