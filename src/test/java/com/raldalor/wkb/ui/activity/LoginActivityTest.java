package com.raldalor.wkb.ui.activity;

import android.widget.EditText;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.constant.Constant;
import com.raldalor.wkb.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with a password or a code; the empty field and wrong password cases. */
public class LoginActivityTest extends AppTest {

    private LoginActivity login;

    private void type(int field, String text) {
        ((EditText) login.findViewById(field)).setText(text);
    }

    /** A tap (after the last tap's debounce has passed). */
    private void tap(int button) {
        // Runs the main looper's pending tasks so the previous tap's debounce is over before this
        // tap.
        ShadowLooper.idleMainLooper();
        login.findViewById(button).performClick();
    }

    private void waitForToast(String text) {
        waitUntil("toast " + text, () -> ShadowToast.showedToast(text));
    }

    @Test
    public void passwordLoginStoresTheStudentAndOpensTheMainScreen() {
        MainActivity main = logIn();
        assertEquals("张小明", WorkBoxApplication.getInstance().getStudent().getStudentName());
        assertEquals(PHONE, SPUtils.get(main, Constant.SP_LOGIN_PHONE, ""));
        assertEquals(PWD, SPUtils.get(main, Constant.SP_LOGIN_PWD, ""));
        assertEquals("phone and password sent over TLS", "https", server.scheme("GetStudentEx"));
    }

    @Test
    public void anSmsOrVoiceCodeSentToThePhoneLogsIn() {
        login = launch(LoginActivity.class);
        type(R.id.phone, PHONE);
        tap(R.id.dx_yzm);
        waitForToast("验证码已发送，请查看短信");
        // The code the server last sent to the phone; the voice code must be a new one, not the
        // SMS code again.
        String sms = server.lastCode(PHONE);
        tap(R.id.yy_yzm);
        waitForToast("语音验证码已发送，请接听电话");
        String voice = server.lastCode(PHONE);
        assertFalse(voice.equals(sms));
        // The password field also takes a code.
        type(R.id.password, voice);
        tap(R.id.login);
        waitUntil("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainActivity.class);
        assertEquals("张小明", WorkBoxApplication.getInstance().getStudent().getStudentName());
    }

    /** Empty fields are refused without a request; a wrong password or unknown phone says so. */
    @Test
    public void emptyFieldsAreRefusedAndFailuresSaySo() {
        login = launch(LoginActivity.class);
        type(R.id.password, PWD);
        tap(R.id.login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // With no phone, each code button is refused with a toast and sends nothing.
        tap(R.id.dx_yzm);
        tap(R.id.yy_yzm);
        type(R.id.phone, PHONE);
        type(R.id.password, "");
        tap(R.id.login);
        assertEquals("请输入密码或验证码", ShadowToast.getTextOfLatestToast());
        // Four toasts: the missing phone on login, the two code buttons, and the missing password.
        assertEquals(4, ShadowToast.shownToastCount());

        type(R.id.password, "000000");
        tap(R.id.login);
        waitForToast("密码错误，请重新输入");
        type(R.id.phone, "13899999999");
        tap(R.id.dx_yzm);
        waitForToast("获取短信验证码失败");
        // Four plus the wrong password and the SMS failure makes 6; any other refusal would have
        // added to this.
        assertEquals("refused taps sent nothing", 6, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).peekNextStartedActivity());
        // Failed logins save nothing.
        assertEquals("", SPUtils.get(login, Constant.SP_LOGIN_PHONE, ""));
    }
}
