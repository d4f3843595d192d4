package com.raldalor.wkb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.constant.Constant;
import com.raldalor.wkb.data.BookPdfData;
import com.raldalor.wkb.data.StudentData;
import com.raldalor.wkb.presenter.GuidePresenter;
import com.raldalor.wkb.service.PenService;
import com.raldalor.wkb.ui.view.IGuideView;

/*
*
* 启动页：启动笔服务，加载课本数据，再用保存的手机号和密码自动登录，否则进入登录页
*
* */
public class GuideActivity extends BaseMvpActivity<IGuideView, GuidePresenter> implements IGuideView {

    WorkBoxApplication app;

    @Override
    protected GuidePresenter initPresenter() {
        return new GuidePresenter();
    }

    /**
     * Runs inside super.onCreate: starts the pen service once (its onStartCommand scans for the
     * remembered pen) and asks for the book data; the login step follows the book data reply.
     */
    @Override
    protected void fetchData() {
        // Set here, not in onCreate, because fetchData runs inside super.onCreate, and the replies
        // that use app may come before the lines after it.
        app = WorkBoxApplication.getInstance();
        Intent intent = new Intent(this, PenService.class);
        intent.setAction(PenService.LOCAL_START_SERVICE_ACTION);
        startService(intent);
        mPresenter.getBdfBook("/GetBookPdfData");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
    }

    /**
     * 课本数据加载成功：缓存到 SP（主页面由它建立页面映射）
     */
    @Override
    public void onSuccess(BookPdfData data) {
        if (data != null) {
            // This cached copy is what onError falls back to on a later start whose request fails.
            spPut("book_data", gson.toJson(data));
            app.setData(data);
        }
        // Login goes ahead whether or not book data arrived, so startup never stops at this step.
        login();
    }

    /**
     * 课本数据加载失败：使用上次缓存的数据
     */
    @Override
    public void onError() {
        String str = spGet("book_data", "") + "";
        // With no cached copy, the app carries on without book data set.
        if (!TextUtils.isEmpty(str)) {
            BookPdfData data = gson.fromJson(str, BookPdfData.class);
            app.setData(data);
        }
        login();
    }

    /**
     * 保存过手机号和密码则自动登录，否则进入登录页
     */
    private void login() {
        String phone = spGet(Constant.SP_LOGIN_PHONE, "") + "";
        String pwd = spGet(Constant.SP_LOGIN_PWD, "") + "";
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
            mPresenter.autoLogin(phone, pwd);
        } else {
            startActivity(LoginActivity.class);
            // finish so Back from the login page does not return to this screen.
            finish();
        }
    }

    @Override
    public void autoLoginSuccess(StudentData userBean) {
        app.setStudent(userBean);
        // Stored the same way as after a manual login in LoginActivity.
        spPut(Constant.SP_STUDENT_KEY, gson.toJson(userBean));
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void autoLoginFail() {
        startActivity(LoginActivity.class);
        finish();
    }
}
