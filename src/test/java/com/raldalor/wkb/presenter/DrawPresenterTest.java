package com.raldalor.wkb.presenter;

import android.graphics.Bitmap;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.constant.Api;
import com.raldalor.wkb.ui.view.IDrawView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The rule of DrawPresenter.uploadImage's reply: only a JSON reply whose "result" is true is a success. */
public class DrawPresenterTest extends AppTest {

    /**
     * Each callback adds exactly one entry, so a count of 1 and then 2 tells the two uploads'
     * replies apart.
     */
    @Test
    public void aReplyWhoseResultIsFalseOrThatIsNotJsonEndsInOnError() {
        List<String> heard = new ArrayList<>();
        DrawPresenter presenter = new DrawPresenter();
        presenter.attach(new IDrawView() {
            @Override public void onSuccess(String reply) { heard.add("success"); }
            @Override public void onError() { heard.add("error"); }
            @Override public void onProgress(long max, long progress) { }
        });
        Bitmap page = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);

        // The server answers {"result":false,"msg":"该手机号未注册"} for a phone it does not know.
        presenter.uploadImage("13899999999", "1.1.1", page);
        // Waits for the first reply before the upload address is changed below, so the phone
        // refusal is answered from the real upload address.
        waitUntil("the refusal", () -> heard.size() == 1);
        // An upload address that answers with something else than JSON (here, with 200, an image).
        String uploadUrl = Api.URL_UPLOAD_WORK;
        // uploadImage must pick up the new value when it runs; the finally puts the old one back
        // so later tests upload to the real address.
        Api.URL_UPLOAD_WORK = Api.URL + "/img/B1/p1_0.png";
        try {
            presenter.uploadImage(PHONE, "1.1.1", page);
            waitUntil("the reply", () -> heard.size() == 2);
        } finally {
            Api.URL_UPLOAD_WORK = uploadUrl;
        }
        // Order matters: both replies are errors, and any success would have added "success" here.
        assertEquals(Arrays.asList("error", "error"), heard);
    }
}
