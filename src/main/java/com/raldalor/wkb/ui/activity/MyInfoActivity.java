package com.raldalor.wkb.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.StudentData;
import com.raldalor.wkb.utils.StatusbarUtil;

/*
*
* 我的信息：当前登录学生的资料
*
* */
public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.v_statusbar)
    View vStatusbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.xue_number)
    TextView xueNumber;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.birthday)
    TextView birthday;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        // Must follow setContentView, because the bound views are looked up in that layout.
        ButterKnife.bind(this);
        StatusChange(new StatusbarUtil.StatusColorBean(
                R.color.colorPrimary, false, false, R.color.white, vStatusbar));
        // setSupportActionBar needs the toolbar, so this runs after bind.
        initToolbar();
        initData();
    }

    //初始化Toolbar
    private void initToolbar() {
        mToolbar.setTitle("我的信息");
        setSupportActionBar(mToolbar);
        // The navigation icon closes this screen and returns to the one that opened it.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        mToolbar.setNavigationIcon(R.mipmap.arrow_back);
    }

    /**
     * Shows the logged-in student's data (the screen opens only from the My tab).
     */
    private void initData() {
        StudentData student = WorkBoxApplication.getInstance().getStudent();
        // Each line is a fixed label followed by the student's value.
        name.setText("姓名：" + student.getStudentName());
        xueNumber.setText("学号：" + student.getStudentNumber());
        school.setText("班级：" + student.getDeptName());
        grade.setText("年级：" + student.getCurrGrade());
        phone.setText("手机号：" + student.getLinkPhone());
        birthday.setText("生日：" + student.getBirthday());
    }
}
