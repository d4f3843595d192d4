/*
 * Implements the login contract by obtaining an ApiService from the NetManager singleton on each
 * call and returning its Observable unchanged. login also sends two device-description strings
 * built from android.os.Build.
 */
package com.raldalor.wkb.model.impl;

import com.raldalor.wkb.api.ApiService;
import com.raldalor.wkb.data.HttpResult;
import com.raldalor.wkb.data.StudentData;
import com.raldalor.wkb.model.ILoginModel;
import com.raldalor.wkb.net.NetManager;

import rx.Observable;

public class LoginModelImpl implements ILoginModel {
    @Override
    public Observable<HttpResult<StudentData>> login(String phone, String pwd) {
        ApiService apiService = NetManager.getInstance().create(ApiService.class);
        // Joins model, SDK level and release into one comma-separated string, for example "Product
        // Model: X,Product sdk:30,Product Version:11". There is no space after the last two
        // colons.
        String modelinfo = "Product Model: " + android.os.Build.MODEL + "," +
                "Product sdk:" + android.os.Build.VERSION.SDK + "," +
                "Product Version:" + android.os.Build.VERSION.RELEASE;

        // Despite its name, this holds the build ID string prefixed with "ID:", not a brand.
        String devicebrand = "ID:"+android.os.Build.ID;

        return apiService.login(phone, pwd, modelinfo, devicebrand);
    }

    @Override
    public Observable<HttpResult<String>> getDxCode(String phone) {
        ApiService apiService = NetManager.getInstance().create(ApiService.class);
        // getDxCode and getYyCode differ only in which ApiService endpoint they call.
        return apiService.getMobileSendCheckCode(phone);
    }

    @Override
    public Observable<HttpResult<String>> getYyCode(String phone) {
        ApiService apiService = NetManager.getInstance().create(ApiService.class);
        return apiService.getMobileSendVoiceCheckCode(phone);
    }
}
