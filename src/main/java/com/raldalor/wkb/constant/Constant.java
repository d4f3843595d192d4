/*
 * Collects the string keys used for pen broadcast actions and for stored login, pen and student
 * values; it has no logic.
 */
package com.raldalor.wkb.constant;

/**
 * 类描述:  配置项
 */

public class Constant {

    /**
     * These are compile-time constants, so Java copies their values into each class that reads
     * them, and a changed value takes effect only after those classes are recompiled.
     */
    public static final String APP_PACKAGE = "com.raldalor.wkb";

    //当前笔连接广播action
    public static final String PEN_LINK_CONNECTED = "pen_link_connected";
    //当前笔断开广播action
    public static final String PEN_LINK_DISCONNECTED = "pen_link_disconnected";
    //当前笔画线广播action
    public static final String PEN_LINK_DRAW = "pen_link_draw";
    //当前笔清屏广播action
    public static final String PEN_LINK_CLEAR_DRAW = "pen_link_clear_draw";
    //当前笔设置声音广播action
    public static final String PEN_LINK_SOUND = "pen_link_sound";
    //当前笔存储广播action
    public static final String PEN_LINK_MEMORY = "pen_link_memory";
    //当前笔电量广播action
    public static final String PEN_LINK_BATTERY = "pen_link_battery";

    //sp存放当前连接的笔名
    public static final String PEN_SP_NAME_KEY = "pen_name";
    //sp存放当前连接的笔地址
    public static final String PEN_SP_ADDRESS_KEY = "pen_address";

    public static final String REF_DATA = "ref_data";


    public static final String SP_LOGIN_PHONE = "login_phone";
    public static final String SP_LOGIN_PWD = "login_pwd";
    public static final String SP_STUDENT_KEY = "pen_student";


}
