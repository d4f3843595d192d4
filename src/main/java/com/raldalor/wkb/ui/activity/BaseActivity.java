/*
 * Sets up the app's activities: on create it builds a Gson, registers the activity with AppManager
 * and the default EventBus, and extends content under the status bar; on destroy it undoes both
 * registrations. Subclasses pass a status-bar view from their layout to StatusChange, which hides
 * it or sizes and colours it. The rest are shortcuts over ToastUtils, SPUtils and startActivity,
 * plus a default handler that toasts "error" messages.
 */
package com.raldalor.wkb.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.raldalor.wkb.data.MessageData;
import com.raldalor.wkb.utils.AppManager;
import com.raldalor.wkb.utils.Logs;
import com.raldalor.wkb.utils.SPUtils;
import com.raldalor.wkb.utils.StatusbarUtil;
import com.raldalor.wkb.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends AppCompatActivity {
//    重写onCreate方法初始化状态栏
//    需要改变状态栏透明度调用StatusbarUtil.StatusColorBean
//    调用StatusChange方法

    protected Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // 5.0及以上：布局延伸到状态栏并设为透明；4.4：半透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Layout-fullscreen with layout-stable draws content behind a transparent status bar
            // while keeping insets fixed; below KitKat nothing changes and the bar stays opaque.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }


    private void init(){
        gson = new Gson();
        AppManager.getAppManager().addActivity(this);
        // EventBus rejects a class with no @Subscribe method; onEventMainThread below gives every
        // subclass one, so this succeeds even when a subclass declares none.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logs.i("onDestroy");
        AppManager.getAppManager().finishActivity(this);
        EventBus.getDefault().unregister(this);
    }

    //===============================快捷方法==============================================================

    public void toast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    public void toast(int resId) {
        ToastUtils.showToast(this, resId);
    }

    public void spPut(String key, Object object) {
        SPUtils.put(this, key, object);
    }

    public Object spGet(String key, Object defaultObject) {
        return SPUtils.get(this, key, defaultObject);
    }

    public void spRemove(String key) {
        SPUtils.remove(this, key);
    }

    public boolean spContains(String key) {
        return SPUtils.contains(this, key);
    }

    public void startActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * @return 内容布局的根View
     */
    public View getRootView() {
        // Child 0 of android.R.id.content is the root of the layout given to setContentView, so
        // this is null before that call.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Event Bus接收消息，实现类重写该方法即可
     *
     * @param msg
     */

    @Subscribe
    public void onEventMainThread(MessageData msg) {
        // With the default thread mode this runs on the posting thread; subclasses that touch
        // views, such as DrawActivity, move to the UI thread themselves. Other message types are
        // ignored here.
        if (msg.getType().equals("error")) {
            ToastUtils.showToast(this, msg.getText());
        }
    }

    /**
     *
     * @param isLight  设置状态栏字体颜色深浅
     */
    public void setStatusFontColor(boolean isLight) {
        if (isLight) {
            StatusbarUtil.setFontBlack(this, true);
        } else {
            StatusbarUtil.setFontBlack(this, false);
        }
    }

    /**
     * @param statusColorBean 状态栏设置
     */
    public void StatusChange(StatusbarUtil.StatusColorBean statusColorBean) {
        //设置状态栏view
        View statusBarView = statusColorBean.statusBarView;

        //设置字体白色或深色
        StatusbarUtil.setFontBlack(this, statusColorBean.isLight);

       // isThrough lets content run under the status bar, so the placeholder view is removed;
       // otherwise it is sized to the status bar and given a background.
       if (statusColorBean.isThrough){
           //沉浸式布局，状态栏透明
          statusBarView.setVisibility(View.GONE);
        }else {
            //非沉浸式布局，状态栏不透明
           StatusbarUtil.setStatusBarViewHeight(this, statusBarView);
           if(statusColorBean.isLight){
               // With dark text the background comes from getBgColorIfLight, which chooses between
               // colorRes and colorResBackup; with light text colorRes is used as is.
               int bgColorIfLight = StatusbarUtil.getBgColorIfLight(this,
                       statusColorBean.colorRes, statusColorBean.colorResBackup);
               statusBarView.setBackgroundResource(bgColorIfLight);
           }  else {
               statusBarView.setBackgroundResource(statusColorBean.colorRes);
           }
       }
    }

}
