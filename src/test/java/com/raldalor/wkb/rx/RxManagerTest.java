package com.raldalor.wkb.rx;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.data.WorkData;
import com.raldalor.wkb.model.impl.WorkModelImpl;
import com.raldalor.wkb.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * doSubscribeResult: a reply with result false fails, and a subscriber made with true shows the
 * service's message to the user (BaseActivity toasts it). Result true with null data, and result
 * false with the flag off, go through the Home tab's tests (empty page, error page).
 */
public class RxManagerTest extends AppTest {

    @Test
    public void aRefusedReplyFailsAndIsToastedWhenTheFlagAsks() {
        // An activity is running first, because the message of a refused reply is shown through
        // BaseActivity.
        launch(LoginActivity.class);
        List<String> calls = new ArrayList<>();
        // The service refuses this phone with result false, so only the failure path should run.
        RxManager.getInstance().doSubscribeResult(new WorkModelImpl().getStudentHomeWork("13800000009"),
                new RxSubscriber<List<WorkData>>(true) {
                    @Override
                    protected void _onNext(List<WorkData> rows) {
                        calls.add("next");
                    }

                    @Override
                    protected void _onError() {
                        calls.add("error");
                    }
                });
        waitUntil("failure", () -> !calls.isEmpty());
        // _onError ran exactly once, and _onNext never ran for the refused reply.
        assertEquals("[error]", calls.toString());
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    }
}
