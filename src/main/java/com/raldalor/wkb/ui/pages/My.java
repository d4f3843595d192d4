/*
 * "My" tab page showing the current student's name and department, with entries that open the
 * settings and personal info screens. The two labels are filled once in the constructor, and only
 * when the application has a student. No later callback updates them, and the lifecycle and tab
 * hooks are empty.
 */
package com.raldalor.wkb.ui.pages;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hss01248.pagestate.PageManager;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.ui.activity.MyInfoActivity;
import com.raldalor.wkb.ui.activity.SettingActivity;

/**
 * Describe:我的
 */
public class My extends BaseMainPage {
    @BindView(R.id.student_name)
    TextView studentName;
    @BindView(R.id.dept_name)
    TextView deptName;
    PageManager pageManager;
    Activity activity ;
    WorkBoxApplication app ;

    public My(Activity mainActivity) {
        super(mainActivity);
        activity = mainActivity;
        // Binding has to happen before the setText calls below use the labels.
        ButterKnife.bind(this,getRootView());
        app = WorkBoxApplication.getInstance();
        // With no student at construction time, both labels keep whatever text the layout gives
        // them.
        if (app.getStudent()!=null){
            studentName.setText(app.getStudent().getStudentName());
            deptName.setText(app.getStudent().getDeptName());
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.my_through;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onpause() {

    }


    @Override
    protected void initDataReally() {

    }

    @Override
    public void onTabShow() {

    }

    @Override
    public void onTabHide() {

    }


    /**
     * Each entry just starts its screen from the hosting activity.
     */
    @OnClick(R.id.setting)
    public void setting(){
        Intent intent = new Intent(activity,SettingActivity.class);
        activity.startActivity(intent);
    }
    @OnClick(R.id.my_info)
    public void myInfo(){
        Intent intent = new Intent(activity,MyInfoActivity.class);
        activity.startActivity(intent);
    }
}
