/*
 * Keeps the server addresses and the update version tag in mutable static fields, switched between
 * a debug set and a default set by changeApi. The static block runs changeApi with cur_hj, so the
 * fields hold the default set before any read.
 */
package com.raldalor.wkb.constant;

public class Api {
    public static final String Model_API = "untest";//正式
    public static final String Model_API_DEBUG = "test";//测试

    public static String URL_GET_WKB = "" ;

    public static String URL_UPLOAD_WORK= "" ;

    public static String URL= "" ;

    public static String UPDATE_DRIVEVERSION = "";

    public static final String UPDATE_FILETYPE = "2";

    public static final String UPDATE_UPL = "http://update-server.example";

    public static String cur_hj ="untest";

    static {
        changeApi(cur_hj);
    }

    /**
     * Only the exact value "test" picks the debug set; any other string, including "untest", picks
     * the default set, and null throws NullPointerException at the equals call.
     */
    public static void changeApi(String change){

        cur_hj = change;
        if (cur_hj .equals(Model_API_DEBUG)) {
            URL_GET_WKB = "https://test-server.example/API/APen/APenService.asmx/";
            URL_UPLOAD_WORK = "https://test-server.example/API/APen/UploadHomeWorkImg.aspx";
            URL = "https://test-server.example";
            UPDATE_DRIVEVERSION = "workbox_test";
        }else {
            URL_GET_WKB = "https://api-server.example/API/APen/APenService.asmx/";
            URL_UPLOAD_WORK = "https://api-server.example/API/APen/UploadHomeWorkImg.aspx";
            URL= "https://api-server.example";
            UPDATE_DRIVEVERSION = "workbox";
        }
    }

}
