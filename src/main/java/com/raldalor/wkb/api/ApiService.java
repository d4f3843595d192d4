/*
 * Declares the server calls as a Retrofit interface whose methods each return an RxJava 1
 * Observable, so a request is sent only when that Observable is subscribed. The form-encoded POST
 * methods name endpoints relative to BASE_URL. They send the phone number as a form field; login
 * also sends the password and device fields. Each reply is typed as an HttpResult wrapping a
 * student, work-list or string payload. The two upload methods and down take a full address
 * through @Url, and checkUpdate names a full address in its @GET, so these four bypass the base
 * URL. uploadImage sends one file part, while uploadImages sends any number of named parts from a
 * map. down is marked @Streaming, so its body is read from the connection rather than held whole
 * in memory.
 */
package com.raldalor.wkb.api;

import com.raldalor.wkb.constant.Api;
import com.raldalor.wkb.data.BookPdfData;
import com.raldalor.wkb.data.HttpResult;
import com.raldalor.wkb.data.StudentData;
import com.raldalor.wkb.data.WorkData;
import com.raldalor.wkb.data.WorkPorEData;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 类描述:  APi接口服务
 */

public interface ApiService {


    /**
     * Interface fields are implicitly static final. Api.URL_GET_WKB is not a compile-time
     * constant, so this copies its value once, when ApiService is first initialized, and a later
     * Api.changeApi call leaves BASE_URL unchanged. Api's static block runs before the copy, so
     * the copied value is the default-branch address, which ends in '/' as Retrofit requires of a
     * base URL.
     */
    String BASE_URL = Api.URL_GET_WKB;

    /**
     * 获取用户信息
     *
     * @param LinkPhone 手机号
     * @param Pwd       密码
     * @param devInf    设备信息
     * @param devId     设备APPID
     */
    @FormUrlEncoded
    @POST("GetStudentEx")
    Observable<HttpResult<StudentData>> login(@Field("LinkPhone") String LinkPhone,
                                              @Field("Pwd") String Pwd,
                                              @Field("devInf") String devInf,
                                              @Field("PenAPPDevID") String devId);

    /**
     * 获取学生已布置作业
     *
     * @param LinkPhone 手机号
     */
    @FormUrlEncoded
    @POST("GetStudentHomeWork")
    Observable<HttpResult<List<WorkData>>> getStudentHomeWork(@Field("LinkPhone") String LinkPhone);


    /**
     * 获取学生笔记
     *
     * @param LinkPhone 手机号
     */
    @FormUrlEncoded
    @POST("GetStudentHomeWorkAll")
    Observable<HttpResult<List<WorkData>>> getStudentHomeWorkAll(@Field("LinkPhone") String LinkPhone);

    /**
     * 反馈作业信息
     *
     * @param LinkPhone 手机号
     */
    @FormUrlEncoded
    @POST("GetStudentHomeWorkFeedback")
    Observable<HttpResult<List<WorkPorEData>>> getStudentHomeWorkFeedback(@Field("LinkPhone") String LinkPhone);


    /**
     * 错题精析
     *
     * @param LinkPhone 手机号
     */
    @FormUrlEncoded
    @POST("GetStudentHomeWorkWrong")
    Observable<HttpResult<List<WorkPorEData>>> getStudentHomeWorkWrong(@Field("LinkPhone") String LinkPhone);


    /**
     * 获取手机验证码
     *
     * @param sPhoneNo 手机号
     */
    @FormUrlEncoded
    @POST("MobileSendCheckCode")
    Observable<HttpResult<String>> getMobileSendCheckCode(@Field("sPhoneNo") String sPhoneNo);

    /**
     * 获取语音验证码
     *
     * @param sPhoneNo 手机号
     */
    @FormUrlEncoded
    @POST("MobileSendVoiceCheckCode")
    Observable<HttpResult<String>> getMobileSendVoiceCheckCode(@Field("sPhoneNo") String sPhoneNo);

    /**
     * 下载bdf书籍文件
     *
     * @param suburl 书籍地址
     */
    @GET("{suburl}")
    Observable<BookPdfData> getBdfBook(@Path("suburl") String suburl);


    /**
     * 上传精析图片与笔迹
     */

    @Multipart
    @POST
    Observable<String> uploadImage(@Url String url, @Part("LinkPhone") RequestBody LinkPhone,
                                   @Part("pageDzZone") RequestBody pageDzZone,
                                   @Part MultipartBody.Part file);

    /**
     * 上传作业图片与笔迹
     */

    @Multipart
    @POST
    Observable<String> uploadImages(@Url String url, @Part("LinkPhone") RequestBody LinkPhone,
                                   @Part("pageDzZone") RequestBody pageDzZone,
                                    @Part("PenAPPDevType") RequestBody appType,
                                   @PartMap() Map<String, RequestBody> maps);

    /**
     * 检查更新
     */
    @GET("http://update-server.example/CheckSoftVersion.htm?m=getMaxByType")
    Observable<String> checkUpdate(@Query("driveVersion") String driveVersion, @Query("fileType") String filetype);



    /**
     * 文件下载
     *
     * @param url 下载路径
     */
    @Streaming
    @GET
    Observable<ResponseBody> down(@Url String url);
}
