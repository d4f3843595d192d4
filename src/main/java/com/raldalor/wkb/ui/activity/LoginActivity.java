package com.raldalor.wkb.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.constant.Constant;
import com.raldalor.wkb.data.StudentData;
import com.raldalor.wkb.presenter.LoginPresenter;
import com.raldalor.wkb.ui.view.ILoginView;
import com.raldalor.wkb.utils.StatusbarUtil;

/*
*
* 登录页：手机号 + 密码（或短信/语音验证码）
*
* */
public class LoginActivity extends BaseMvpActivity<ILoginView, LoginPresenter> implements ILoginView {

    @BindView(R.id.v_statusbar)
    View vStatusbar;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.password)
    EditText password;

    WorkBoxApplication app;
    //正在登录的手机号和密码，登录成功后保存
    private String loginPhone;
    private String loginPwd;

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void fetchData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        StatusChange(new StatusbarUtil.StatusColorBean(R.color.white, true, false, R.color.base, vStatusbar));
        // Used only in loginSuccess.
        app = WorkBoxApplication.getInstance();
    }

    /**
     * 登录：手机号和密码都不能为空
     */
    @OnClick(R.id.login)
    public void login() {
        // Trimmed, so input of spaces alone counts as empty; the trimmed values are both sent and
        // saved.
        String p = phone.getText().toString().trim();
        String pwd = password.getText().toString().trim();
        if (TextUtils.isEmpty(p)) {
            toast("请输入手机号");
        } else if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码或验证码");
        } else {
            // Kept so loginSuccess saves exactly what was sent. A second tap before the reply
            // overwrites them.
            loginPhone = p;
            loginPwd = pwd;
            // The second field holds either the password or a received verification code.
            mPresenter.Login(p, pwd);
        }
    }

    /**
     * 获取短信验证码
     */
    @OnClick(R.id.dx_yzm)
    public void dxCode() {
        String p = phone.getText().toString().trim();
        if (TextUtils.isEmpty(p)) {
            toast("请输入手机号");
        } else {
            mPresenter.getDxCode(p);
        }
    }

    /**
     * 获取语音验证码
     */
    @OnClick(R.id.yy_yzm)
    public void yyCode() {
        String p = phone.getText().toString().trim();
        if (TextUtils.isEmpty(p)) {
            toast("请输入手机号");
        } else {
            mPresenter.getYyCode(p);
        }
    }

    @Override
    public void loginSuccess(StudentData data) {
        // These saved values are what GuideActivity reads to log in automatically on the next
        // start.
        spPut(Constant.SP_LOGIN_PHONE, loginPhone);
        spPut(Constant.SP_LOGIN_PWD, loginPwd);
        spPut(Constant.SP_STUDENT_KEY, gson.toJson(data));
        app.setStudent(data);
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void loginFail() {
        toast("密码错误，请重新输入");
    }

    @Override
    public void getDxCodeSuccess(String pid) {
        toast("验证码已发送，请查看短信");
    }

    @Override
    public void getDxCodeFail() {
        toast("获取短信验证码失败");
    }

    @Override
    public void getYyCodeSuccess(String pid) {
        toast("语音验证码已发送，请接听电话");
    }

    @Override
    public void getYyCodeFail() {
        toast("获取语音验证码失败");
    }

    @Override
    public void onError() {
    }
}
