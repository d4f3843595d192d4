package com.raldalor.wkb;

import android.app.Application;
import android.content.Context;

import com.hss01248.pagestate.PageManager;
import com.tstudy.digitalpen.TstudyManager;
import com.raldalor.wkb.data.BookPdfData;
import com.raldalor.wkb.data.StudentData;

import java.util.HashMap;
import java.util.List;

/**
 * Holds app-wide pen, book-page and student state in memory; every field is lost when the process
 * ends.
 */
public class WorkBoxApplication extends Application {
    private int battery = 0;

    public int getIsPenLink() {
        return isPenLink;
    }

    private int isPenLink = 0;

    /**
     * Only the value 2 counts as linked; any other value of isPenLink reads as not linked.
     */
    public boolean isPenLink() {
        return isPenLink == 2;
    }

    /**
     * Takes the raw state code, which isPenLink() compares against 2.
     */
    public void setPenLink(int penLink) {
        isPenLink = penLink;
    }


    private String penName = "";

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getPenAddress() {
        return penAddress;
    }

    public void setPenAddress(String penAddress) {
        this.penAddress = penAddress;
    }

    private String penAddress = "";

    private int Memory = 0;

    /**
     * Book data and the lookup maps stay null until their setters run, so readers must handle
     * null.
     */
    private BookPdfData data = null;
    private HashMap<String, String> pageBgMap = null;
    private HashMap<String, BookPdfData.DataBean.ListBean.PagesBean.AreasBean> pageBgAreaMap = null;
    private HashMap<String, BookPdfData.DataBean.ListBean.PagesBean.ImageBean> imageMap = null;

    private HashMap<String, List<BookPdfData.DataBean.ListBean.PagesBean.AreasBean>> pageAreaMap = null;

    private boolean isSubmit = false;

    public boolean getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(boolean submit) {
        isSubmit = submit;
    }

    public HashMap<String, BookPdfData.DataBean.ListBean.PagesBean.ImageBean> getImageMap() {
        return imageMap;
    }

    public void setImageMap(HashMap<String, BookPdfData.DataBean.ListBean.PagesBean.ImageBean> imageMap) {
        this.imageMap = imageMap;
    }

    public HashMap<String, BookPdfData.DataBean.ListBean.PagesBean.AreasBean> getPageBgAreaMap() {
        return pageBgAreaMap;
    }

    public void setPageBgAreaMap(HashMap<String, BookPdfData.DataBean.ListBean.PagesBean.AreasBean> pageBgAreaMap) {
        this.pageBgAreaMap = pageBgAreaMap;
    }

    public HashMap<String, List<BookPdfData.DataBean.ListBean.PagesBean.AreasBean>> getPageAreaMap() {
        return pageAreaMap;
    }

    public void setPageAreaMap(HashMap<String, List<BookPdfData.DataBean.ListBean.PagesBean.AreasBean>> pageAreaMap) {
        this.pageAreaMap = pageAreaMap;
    }

    public HashMap<String, String> getPageBgMap() {
        return pageBgMap;
    }

    public void setPageBgMap(HashMap<String, String> pageBgMap) {
        this.pageBgMap = pageBgMap;
    }

    public BookPdfData getData() {
        return data;
    }

    public void setData(BookPdfData data) {
        this.data = data;
    }

    public int getMemory() {
        return Memory;
    }

    public void setMemory(int memory) {
        Memory = memory;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public byte getAllSound() {
        return allSound;
    }

    public void setAllSound(byte allSound) {
        this.allSound = allSound;
    }
    public byte getSleepSound() {
        return sleepSound;
    }

    public void setSleepSound(byte sleepSound) {
        this.sleepSound = sleepSound;
    }

    private byte allSound;
    private byte sleepSound;


    private StudentData student;

    public StudentData getStudent() {
        return student;
    }

    public void setStudent(StudentData student) {
        this.student = student;
    }

    private static Context mContext;


    /**
     * TstudyManager is initialised first so it is ready before any page setup.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        TstudyManager.getInstance().init(this);
        PageManager.initInApp(this);
        // Stored statically so getContext() works without an instance; it returns null before
        // onCreate runs.
        mContext = getApplicationContext();
        // The second PageManager call passes the empty-page layout after the plain one.
        PageManager.initInApp(this, R.layout.pager_empty, -1, -1);
    }

    static WorkBoxApplication application = null;

    /**
     * The running application, set in onCreate; built with new on a first call before that, under
     * a class lock checked twice so concurrent callers share one object.
     */
    public static WorkBoxApplication getInstance() {
        if (application == null) {
            synchronized (WorkBoxApplication.class) {
                if (application == null) {
                    application = new WorkBoxApplication();
                }
            }
        }
        return application;
    }
    public static Context getContext() {
        return mContext;
    }
}
