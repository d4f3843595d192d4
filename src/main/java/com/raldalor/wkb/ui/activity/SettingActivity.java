/*
 * Shows a settings page with a toolbar whose back arrow finishes the page, and a logout action.
 * Logout clears the logged-in student, removes the login_phone, login_pwd and pen_student stored
 * keys, calls onDestroy on the MainUIUtil instance, then opens LoginActivity and finishes itself.
 */
package com.raldalor.wkb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.utils.MainUIUtil;
import com.raldalor.wkb.utils.StatusbarUtil;

/*
*
* 设置页面
*
* */
public class SettingActivity extends BaseActivity{

    @BindView(R.id.v_statusbar)
    View vStatusbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;//Toolbar

    WorkBoxApplication app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        StatusChange(new StatusbarUtil.StatusColorBean(
                R.color.colorPrimary,false,false,R.color.white,vStatusbar));

        app = WorkBoxApplication.getInstance();

        initToolbar();
    }

    //初始化Toolbar
    private void initToolbar() {
        mToolbar.setTitle("设置");
        setSupportActionBar(mToolbar);

        mToolbar.setNavigationOnClickListener(mArrowListener);
        // Toolbar colors and the back icon are set in code, giving white title text on the primary
        // color.
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        mToolbar.setNavigationIcon(R.mipmap.arrow_back);
    }
    View.OnClickListener mArrowListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    @OnClick(R.id.login_out)
    public void loginOut(){
        // The session is cleared before the login page starts: first the application's student,
        // then the stored keys, then the MainUIUtil instance.
        app.setStudent(null);
        spRemove("login_phone");
        spRemove("login_pwd");
        spRemove("pen_student");
        MainUIUtil.getInstance(this).onDestroy();

        Intent intent = new Intent(this,LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
