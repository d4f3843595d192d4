package com.raldalor.wkb.ui.pages;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.constant.Api;
import com.raldalor.wkb.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The Practice tab's web page, loaded once, refresh, back in the page history. */
public class PracticeTest extends AppTest {

    @Test
    public void practiceTabLoadsThePageOnceRefreshesAndGoesBack() {
        MainActivity main = logIn();
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.tab);
        WebView web = (WebView) main.findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(web);
        String lesson = Api.URL + "/lesson/2";

        // Child 2 is the Practice tab. Opening it loads Api.URL.
        bar.getChildAt(2).performClick();
        assertEquals(Api.URL, page.getLastLoadedUrl());
        main.findViewById(R.id.ref_btn).performClick();
        // Refresh reloads the current page rather than loading the URL again.
        assertEquals(1, page.getReloadInvocations());
        ShadowLooper.idleMainLooper();   // ButterKnife takes clicks again on the next frame

        // the pupil follows a link in the page (history as the web view keeps it)
        page.pushEntryToHistory(Api.URL);
        page.pushEntryToHistory(lesson);
        // Leaving for tab 0 and coming back must keep the page and its history.
        bar.getChildAt(0).performClick();
        bar.getChildAt(2).performClick();
        assertEquals("shown again, not loaded again", lesson, web.getUrl());

        // Steps one entry back, from the lesson to Api.URL.
        main.findViewById(R.id.web_back).performClick();
        assertEquals(Api.URL, web.getUrl());

        // on this tab the back key also goes back in the page before it offers to exit
        page.pushEntryToHistory(lesson);
        // Down and up are both sent, as a real key press would send them.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(Api.URL, web.getUrl());
        // No exit prompt appears, because the key was spent going back.
        assertFalse(ShadowToast.showedToast("再按一次退出程序"));
        assertFalse(main.isFinishing());
    }
}
