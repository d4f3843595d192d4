/*
 * Uploads drawn bitmaps to the server as multipart requests and reports the outcome to an
 * IDrawView. Each upload method encodes the bitmap as PNG bytes and wraps them in an
 * UploadRequestBody whose progress is forwarded to the view. It then builds text parts for the
 * phone, address and upload type and passes them to the upload model. The observable is subscribed
 * through RxManager, and the handle replaces the inherited mSubscription.
 */
package com.raldalor.wkb.presenter;

import android.graphics.Bitmap;

import com.raldalor.wkb.model.IUploadModel;
import com.raldalor.wkb.model.impl.UploadModelImpl;
import com.raldalor.wkb.net.UploadRequestBody;
import com.raldalor.wkb.rx.ProgressListener;
import com.raldalor.wkb.rx.RxManager;
import com.raldalor.wkb.rx.RxSubscriber;
import com.raldalor.wkb.ui.view.IDrawView;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DrawPresenter extends BasePresenter<IDrawView> {

    private IUploadModel uploadModel;

    public DrawPresenter() {
        // One model instance is created per presenter and shared by both upload methods.
        uploadModel= new UploadModelImpl();
    }

    /**
     * 上传PDF画笔
     * @param LinkPhone
     * @param address
     * @param bitmap
     */
    public void uploadImage(final String LinkPhone, final String address, Bitmap bitmap){
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the compressor ignores the quality value 100; the whole image is
            // held in memory as a byte array before upload.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = baos.toByteArray();

            RequestBody rb_address = RequestBody.create(MediaType.parse("text/plain"),address);

            // The type part carries the literal "page"; uploadAreaImage sends "area" through the
            // same model call.
            RequestBody rb_type = RequestBody.create(MediaType.parse("text/plain"),"page");

            RequestBody rb_linkPhone = RequestBody.create(MediaType.parse("text/plain"),LinkPhone);

            RequestBody originalRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),bytes);

            // UploadRequestBody wraps the raw PNG body, and its listener forwards the byte counts
            // to the view, for example 4096 of 20480 bytes sent.
            UploadRequestBody rb_file = new UploadRequestBody(originalRequestBody, new ProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {
                    mView.onProgress(currentBytesCount,totalBytesCount);
                }
            });


            Map<String, RequestBody> requestBodyMap = new HashMap<>();
            // The key embeds quotes so that, when written into a part header of the form
            // name="...", it closes the name and adds a filename made from the current millisecond
            // clock plus .png, such as file"; filename="123.png. HashMap keeps no order, so the
            // parts may be sent in any order.
            requestBodyMap.put("file\"; filename=\""+System.currentTimeMillis()+".png",rb_file);
            requestBodyMap.put("type",rb_type);

            // Phone and address go as separate arguments, while the map holds the file and type
            // parts.
            mSubscription = RxManager.getInstance().doSubscribe(uploadModel.uploadImages(rb_linkPhone,rb_address,requestBodyMap), new RxSubscriber<String>(false) {
                @Override
                protected void _onNext(String s) {
                    try {
                        JSONObject json = new JSONObject(s);
                        // Success needs a true result field; a false value goes to onError, and a
                        // missing field or unparseable body throws JSONException, which also ends
                        // in onError.
                        if(json.getBoolean("result")){
                            mView.onSuccess(s);
                        }else{
                            mView.onError();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mView.onError();
                    }
                }

                @Override
                protected void _onError() {
                    mView.onError();
                }
            });

        }catch (Exception e){
            // Catches failures while building the request or starting the subscription, such as a
            // null bitmap, and reports them the same way as a failed upload.
            mView.onError();
        }
    }

    /**
     * 上传区域截图
     * @param LinkPhone
     * @param address
     * @param bitmap
     * @param book_unit_order
     * @param book_unit_question
     */
    public void uploadAreaImage(final String LinkPhone, final String address, Bitmap bitmap,
                             final String book_unit_order, final String book_unit_question){
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = baos.toByteArray();
            RequestBody rb_address = RequestBody.create(MediaType.parse("text/plain"),address);

            // Besides the type "area", this upload adds the book unit order and question as text
            // parts in the map.
            RequestBody rb_type = RequestBody.create(MediaType.parse("text/plain"),"area");

            RequestBody rb_order = RequestBody.create(MediaType.parse("text/plain"),book_unit_order);

            RequestBody rb_question = RequestBody.create(MediaType.parse("text/plain"),book_unit_question);

            RequestBody rb_linkPhone = RequestBody.create(MediaType.parse("text/plain"),LinkPhone);

            RequestBody originalRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),bytes);

            UploadRequestBody rb_file = new UploadRequestBody(originalRequestBody, new ProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {
                    mView.onProgress(currentBytesCount,totalBytesCount);
                }
            });


            Map<String, RequestBody> requestBodyMap = new HashMap<>();
            requestBodyMap.put("file\"; filename=\""+System.currentTimeMillis()+".png",rb_file);
            requestBodyMap.put("type",rb_type);
            requestBodyMap.put("book_unit_order",rb_order);
            requestBodyMap.put("book_unit_question",rb_question);

            mSubscription = RxManager.getInstance().doSubscribe(uploadModel.uploadImages(rb_linkPhone,rb_address,requestBodyMap), new RxSubscriber<String>(false) {

                @Override
                protected void _onNext(String s) {
                    // Unlike uploadImage, the response is passed on unparsed, so a body whose
                    // result field is false still reaches onSuccess.
                    mView.onSuccess(s);
                }

                @Override
                protected void _onError() {
                    mView.onError();
                }
            });

        }catch (Exception e){
            mView.onError();
        }
    }

}
