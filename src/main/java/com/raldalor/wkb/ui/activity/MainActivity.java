/*
 * Hosts the four-tab main screen and loads the book data that other screens read from the
 * application object. onCreate builds the tab pages, asks for coarse location and starts an update
 * check. fetchData shows a progress dialog and requests book data. onSuccess caches the JSON in
 * preferences, while onError falls back to that cache. Both then go through setBookPageMap, which
 * indexes pages by zone into maps on WorkBoxApplication and preloads background images on a worker
 * thread. Back presses first walk the practice tab's WebView history, then use a two-press exit
 * timed by a Handler.
 */
package com.raldalor.wkb.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hss01248.pagestate.PageManager;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.BookPdfData;
import com.raldalor.wkb.data.MessageData;
import com.raldalor.wkb.presenter.MainPresenter;
import com.raldalor.wkb.service.DownloadService;
import com.raldalor.wkb.ui.pages.BaseMainPage;
import com.raldalor.wkb.ui.pages.Home;
import com.raldalor.wkb.ui.pages.My;
import com.raldalor.wkb.ui.pages.Practice;
import com.raldalor.wkb.ui.pages.Work;
import com.raldalor.wkb.ui.view.IMainView;
import com.raldalor.wkb.ui.weiget.sweetalert.SweetAlertDialog;
import com.raldalor.wkb.utils.AppManager;
import com.raldalor.wkb.utils.Logs;
import com.raldalor.wkb.utils.MainUIUtil;
import com.raldalor.wkb.utils.SnackBarUtil;
import com.raldalor.wkb.utils.StatusbarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import me.majiajie.pagerbottomtabstrip.PagerBottomTabLayout;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseMvpActivity<IMainView, MainPresenter> implements IMainView {

    private static final int    EXIT = 0;
    /**
     * Request code that ties the location permission request to its branch in
     * onRequestPermissionsResult.
     */
    private static final int    REQUEST_FINE_LOCATION = 1;
    /**
     * Posted one second after an update check finds no newer version; handled by opening the pen
     * link on the home page.
     */
    private static final int    OPEN_LINK = 3;
    private static final int    tip_time = 3000;
    /**
     * True during the two-second window after the first back press.
     */
    private              boolean    isExit    = false;              //是否退出
    @BindView(R.id.vp_container)
    ViewPager viewpager;
    @BindView(R.id.tab)
    PagerBottomTabLayout tabLayout;
    List<BaseMainPage> pages;
    List<StatusbarUtil.StatusColorBean> beans;
    List<MainUIUtil.TabItemBean> tabBeans;
    private  MainUIUtil    mainUIUtil;
    private WorkBoxApplication app;
    SweetAlertDialog pDialog;
    SweetAlertDialog loadingDialog;
    /**
     * Index of the selected tab, kept current by the tab listener; onKeyDown treats 2 as the
     * Practice page.
     */
    int cur_page=0;
    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void fetchData() {
        // Created here and dismissed in onSuccess or onError, so those callbacks need fetchData to
        // have run first.
        loadingDialog= new SweetAlertDialog(this);
        loadingDialog.setTitleText("数据加载中……").changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        loadingDialog.show();
        mPresenter.getBdfBook("/GetBookPdfData");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        PageManager.initInApp(getApplicationContext());
        init();

        mayRequestLocation();//获取定位权限

        // Returning false leaves each touch unconsumed, so the ViewPager still handles it as
        // usual.
        viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        app=WorkBoxApplication.getInstance();
        // Created before checkUpdate so that checkUpdateSuccess has a dialog to show.
        pDialog= new SweetAlertDialog(this);
        mPresenter.checkUpdate();

        if(app.getStudent()!=null){
            Toast.makeText(this,"欢迎你，"+app.getStudent().getStudentName()+"同学使用"+getString(R.string.app_name)+"!",Toast.LENGTH_LONG).show();
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        mainUIUtil.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mainUIUtil.onPause();
    }

    /**
     * The three lists are parallel: index i in pages, beans and tabBeans describes the same tab,
     * and index 2 must stay the Practice page because onKeyDown casts it; only the My tab's bean
     * sets the third flag to true.
     */
    private void init(){
        pages=new ArrayList<>();
        pages.add(new Home(this));
        pages.add(new Work(this));
        pages.add(new Practice(this));
        pages.add(new My(this));
        beans=new ArrayList<>();
        beans.add(new StatusbarUtil.StatusColorBean(R.color.colorPrimary, false, false, R.color.base, pages.get(0).getRootView().findViewById(R.id.v_statusbar)));
        beans.add(new StatusbarUtil.StatusColorBean(R.color.colorPrimary, false, false, R.color.base, pages.get(1).getRootView().findViewById(R.id.v_statusbar)));
        beans.add(new StatusbarUtil.StatusColorBean(R.color.colorPrimary, false, false, R.color.base, pages.get(2).getRootView().findViewById(R.id.v_statusbar)));
        beans.add(new StatusbarUtil.StatusColorBean(R.color.colorPrimary, false, true, R.color.base, pages.get(3).getRootView().findViewById(R.id.v_statusbar)));
        tabBeans=new ArrayList<>();
        tabBeans.add(new MainUIUtil.TabItemBean(R.mipmap.home_normal,R.mipmap.home_pressed,"首页",R.color.colorPrimary));
        tabBeans.add(new MainUIUtil.TabItemBean(R.mipmap.book_normal,R.mipmap.book_pressed,"作业",R.color.colorPrimary));
        tabBeans.add(new MainUIUtil.TabItemBean(R.mipmap.practice_normal,R.mipmap.practice_pressed,"练习",R.color.colorPrimary ));
        tabBeans.add(new MainUIUtil.TabItemBean(R.mipmap.my_normal,R.mipmap.my_pressed,"我的",R.color.colorPrimary));
        mainUIUtil=MainUIUtil.getInstance(this);
        mainUIUtil.addInfos(pages,beans,tabBeans);
        mainUIUtil.setOnTabChangeListener(new MainUIUtil.OnTabChangeListener() {
            @Override
            public void onTabSelected(int currentPage) {
                cur_page=currentPage;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the Practice tab, back first steps through its WebView history; only when there is
        // none, or on another tab, does the exit logic run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(cur_page==2){
                WebView wb=((Practice)pages.get(2)).webView;
                if(wb.canGoBack()) {
                    wb.goBack();  //返回上一页
                }
                else{
                    doExit();
                }
            }
            else{
                doExit();
            }
        }
        return false;
    }

    /**
     * The first press sets isExit and posts EXIT after 2000 ms; a second press inside that window
     * tears down mainUIUtil and exits the app. Presses 2.5 s apart each just show the toast again,
     * because handleMessage has already reset the flag.
     */
    private void doExit() {
        if (!isExit) {
            isExit = true;
            toast("再按一次退出程序");
            handler.sendEmptyMessageDelayed(EXIT, 2000);  //两秒中不按back发送消息
        } else {
            mainUIUtil.onDestroy();
            AppManager.getAppManager().AppExit(this);
        }
    }

    /**
     * Constructed with the activity, so it runs on the looper of the thread that creates the
     * activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case EXIT:
                    isExit = false;
                    break;
                case OPEN_LINK:
                    // The pen is opened only when getIsPenLink() returns 0.
                    if(app.getIsPenLink()==0){
                        ((Home)pages.get(0)).openPen();  //点击连接笔
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        mainUIUtil.onDestroy();
        super.onDestroy();
    }

    @Override
    @Subscribe
    public void onEventMainThread(MessageData msg) {
        // Only the three pen-link event types refresh the home page; runOnUiThread moves that
        // update onto the main thread whichever thread delivered the event.
        if(msg.getType().equals("pen_link_battery")||msg.getType().equals("pen_link_connected")||msg.getType().equals("pen_link_disconnected")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((Home)pages.get(0)).updateInfo();
                }
            });
        }
    }

    private void mayRequestLocation() {
        // Runtime permission checks apply only from Android M onward; below it, the request is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkLocationPermission = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if(checkLocationPermission != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_FINE_LOCATION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(  int requestCode,   @NonNull  String[] permissions,   @NonNull  int[] grantResults) {
        switch (requestCode){
            case REQUEST_FINE_LOCATION:
                // A grant needs no action; only a denial or an empty result shows the snackbar.
                if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                }else {
                    SnackBarUtil.show(getRootView(),"用户不允许所请求的权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError() {
        // Appending "" turns the stored value into a String; an empty string means nothing was
        // cached, so no data is published.
        String str=spGet("book_data","")+"";
        if(!TextUtils.isEmpty(str)) {
            BookPdfData data=new Gson().fromJson(str, BookPdfData.class);
            app.setData(data);
            setBookPageMap(data);
        }
        if(loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(BookPdfData data) {
        // The JSON is cached before publishing so that a later failed fetch can restore this data
        // in onError.
        if(data!=null) {
            String json= new Gson().toJson(data);
            spPut("book_data",json);
            app.setData(data);
            setBookPageMap(data);
        }
        if(loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void checkUpdateSuccess(String data) {
        // Expects a JSON object with "mgs", "varsion" and "downUrl" keys; only an "mgs" of
        // "success" leads to any action.
        JsonObject obj= new JsonParser().parse(data).getAsJsonObject();
        if(obj.get("mgs").getAsString().equals("success")){
            int version=obj.get("varsion").getAsInt();
            final String downUrl=obj.get("downUrl").getAsString();
            int cur_code= AppManager.getVersionCode(this);
            final String apkPath= Environment.getExternalStorageDirectory().getAbsolutePath()+"/raldalor/workbox.apk";
            // Prompts only when the installed code is non-zero and the server's is strictly
            // higher: server 12 against installed 11 prompts, while 11 against 11 goes on to the
            // pen link.
            if(cur_code!=0&&version>cur_code){
                pDialog.show();
                pDialog.setTitleText("提示")
                        .setContentText("检查到有新版本，是否现在更新?")
                        .setConfirmText("马上更新")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // The full download URL is the download host followed by the
                                // server-supplied downUrl path.
                                String url= "http://admin.download.example"+downUrl;
                                DownloadService.startUpdateService(MainActivity.this,url,apkPath);
                                pDialog.dismiss();
                            }
                        })
                        .changeAlertType(SweetAlertDialog.WARNING_TYPE);
            }
            else{
                // With no update to offer, the pen link is tried after one second; when the prompt
                // is shown, it is not tried.
                handler.sendEmptyMessageDelayed(OPEN_LINK,1000);
            }
        }
    }

    @Override
    public void checkUpdateError() {

    }

    /**
     * Walks every page of every list entry and keys four maps by getPageDzZone: the page image,
     * its full area list, and, for areas typed "bg", the background image URL and the area itself.
     * A repeated zone overwrites the earlier page, and when a page has several "bg" areas the last
     * one wins.
     */
    private void setBookPageMap(BookPdfData data){
        HashMap<String,String> map=new HashMap<String,String>();
        HashMap<String,BookPdfData.DataBean.ListBean.PagesBean.AreasBean> areaMap=new HashMap<String,BookPdfData.DataBean.ListBean.PagesBean.AreasBean>();
        HashMap<String,BookPdfData.DataBean.ListBean.PagesBean.ImageBean> imageMap=new HashMap<String,BookPdfData.DataBean.ListBean.PagesBean.ImageBean>();
        HashMap<String,List<BookPdfData.DataBean.ListBean.PagesBean.AreasBean>> pageAreaMap=new HashMap<String,List<BookPdfData.DataBean.ListBean.PagesBean.AreasBean>>();
        List<BookPdfData.DataBean.ListBean> list=data.getData().getList();
        String pageDzZone;
        for (BookPdfData.DataBean.ListBean bean:list){
            List<BookPdfData.DataBean.ListBean.PagesBean> pages=bean.getPages();
            for (BookPdfData.DataBean.ListBean.PagesBean page:pages){
                pageDzZone=page.getPageDzZone();
                BookPdfData.DataBean.ListBean.PagesBean.ImageBean image=page.getImage();
                imageMap.put(pageDzZone,image);
                List<BookPdfData.DataBean.ListBean.PagesBean.AreasBean>areas=page.getAreas();
                pageAreaMap.put(pageDzZone,areas);
                for (BookPdfData.DataBean.ListBean.PagesBean.AreasBean area:areas){
                    // Checking for null first means areas with no type are skipped rather than
                    // calling equals on null.
                    if(area.getProperties().getArea_type()!=null&&area.getProperties().getArea_type().equals("bg")){
                        String bg=area.getProperties().get_area_img();
                        map.put(pageDzZone,bg);
                        areaMap.put(pageDzZone,area);
                    }
                }
            }
        }
        Logs.i("bg num :"+map.size());
        app.setPageBgMap(map);
        app.setPageBgAreaMap(areaMap);
        app.setImageMap(imageMap);
        app.setPageAreaMap(pageAreaMap);
        // cachePic reads the map back from app, so it must run after setPageBgMap.
        cachePic();
    }

    /**
     * Glide's get() blocks until the bitmap is loaded, so each background URL is fetched in turn
     * on a new thread instead of the main thread.
     */
    private void cachePic(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String,String> map= app.getPageBgMap();
                for (String value:map.values()){
                    // One image that fails to load does not stop the others.
                    try {
                        Glide.with(MainActivity.this)
                                .load(value)
                                .asBitmap()
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    // Pauses 100 ms between loads, so 50 backgrounds take at least 5 s in total.
                    SystemClock.sleep(100);
                }
            }
        }).start();
    }

}
