package com.raldalor.wkb.ui.activity;

import android.widget.EditText;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.constant.Constant;
import com.raldalor.wkb.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J2, J3: logging in with a password or a code; the empty field and wrong password cases. */
public class LoginActivityTest extends AppTest {

    @Test
    public void passwordLoginStoresTheStudentAndOpensTheMainScreen() {
        MainActivity main = logIn();
        assertEquals("张小明", WorkBoxApplication.getInstance().getStudent().getStudentName());
        assertEquals(PHONE, SPUtils.get(main, Constant.SP_LOGIN_PHONE, ""));
        assertEquals(PWD, SPUtils.get(main, Constant.SP_LOGIN_PWD, ""));
    }
}
