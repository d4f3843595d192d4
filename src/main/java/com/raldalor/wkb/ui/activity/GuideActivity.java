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

import java.util.HashMap;
import java.util.List;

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
     * 课本数据加载成功：缓存到 SP，并建立页面映射
     */
    @Override
    public void onSuccess(BookPdfData data) {
        if (data != null) {
            spPut("book_data", gson.toJson(data));
            app.setData(data);
            setBookPageMap(data);
        }
        login();
    }

    /**
     * 课本数据加载失败：使用上次缓存的数据
     */
    @Override
    public void onError() {
        String str = spGet("book_data", "") + "";
        if (!TextUtils.isEmpty(str)) {
            BookPdfData data = gson.fromJson(str, BookPdfData.class);
            app.setData(data);
            setBookPageMap(data);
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
            finish();
        }
    }

    @Override
    public void autoLoginSuccess(StudentData userBean) {
        app.setStudent(userBean);
        spPut(Constant.SP_STUDENT_KEY, gson.toJson(userBean));
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void autoLoginFail() {
        startActivity(LoginActivity.class);
        finish();
    }

    /**
     * Builds the app's page maps from the book data, as MainActivity does: background image and
     * area per page zone, image size per page zone, and all areas per page zone.
     */
    private void setBookPageMap(BookPdfData data) {
        HashMap<String, String> map = new HashMap<String, String>();
        HashMap<String, BookPdfData.DataBean.ListBean.PagesBean.AreasBean> areaMap = new HashMap<String, BookPdfData.DataBean.ListBean.PagesBean.AreasBean>();
        HashMap<String, BookPdfData.DataBean.ListBean.PagesBean.ImageBean> imageMap = new HashMap<String, BookPdfData.DataBean.ListBean.PagesBean.ImageBean>();
        HashMap<String, List<BookPdfData.DataBean.ListBean.PagesBean.AreasBean>> pageAreaMap = new HashMap<String, List<BookPdfData.DataBean.ListBean.PagesBean.AreasBean>>();
        for (BookPdfData.DataBean.ListBean bean : data.getData().getList()) {
            for (BookPdfData.DataBean.ListBean.PagesBean page : bean.getPages()) {
                String pageDzZone = page.getPageDzZone();
                imageMap.put(pageDzZone, page.getImage());
                List<BookPdfData.DataBean.ListBean.PagesBean.AreasBean> areas = page.getAreas();
                pageAreaMap.put(pageDzZone, areas);
                for (BookPdfData.DataBean.ListBean.PagesBean.AreasBean area : areas) {
                    if (area.getProperties().getArea_type() != null && area.getProperties().getArea_type().equals("bg")) {
                        map.put(pageDzZone, area.getProperties().get_area_img());
                        areaMap.put(pageDzZone, area);
                    }
                }
            }
        }
        app.setPageBgMap(map);
        app.setPageBgAreaMap(areaMap);
        app.setImageMap(imageMap);
        app.setPageAreaMap(pageAreaMap);
    }
}
