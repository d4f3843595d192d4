/*
 * Shows a list of work pages as a flip book and labels which page number is on screen. onCreate
 * binds the views, colours the status bar and toolbar, then initData reads the SimpleWorkData list
 * from the intent and sorts it by page number. It feeds each entry's zone and image URL to the
 * adapter in that order, and builds one sorted, de-duplicated page-number string. onFlippedToPage
 * indexes the same sorted list by flip position, so adapter order and list order must stay
 * aligned.
 */
package com.raldalor.wkb.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.constant.Api;
import com.raldalor.wkb.data.SimpleWorkData;
import com.raldalor.wkb.ui.adapter.DrawFlipAdapter;
import com.raldalor.wkb.utils.StatusbarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import se.emilsjolander.flipview.FlipView;
import se.emilsjolander.flipview.OverFlipMode;

public class LookWorkActivity extends BaseActivity implements FlipView.OnFlipListener,FlipView.OnOverFlipListener{
    @BindView(R.id.v_statusbar)
    View vStatusbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.flip_view)
    FlipView mFlipView;
    @BindView(R.id.cur_page)
    TextView cur_page;
    private DrawFlipAdapter mAdapter;
    /**
     * Sorted by page number in initData; index i matches adapter item i, which onFlippedToPage
     * relies on.
     */
    private List<SimpleWorkData> list;
    WorkBoxApplication app;
    /**
     * Comma-joined distinct page numbers, built once in initData and reused by every label update;
     * it starts empty so the loop can append to it.
     */
    private String pages_str="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_work);
        ButterKnife.bind(this);
        StatusChange(new StatusbarUtil.StatusColorBean(R.color.colorPrimary, false, false, R.color.white, vStatusbar));
        app=WorkBoxApplication.getInstance();
        initToolbar();
        initData();
    }

    private void initData() {
        mAdapter = new DrawFlipAdapter(this);
        mFlipView.setAdapter(mAdapter);
        mFlipView.setOnFlipListener(this);
        mFlipView.peakNext(false);
        mFlipView.setOverFlipMode(OverFlipMode.RUBBER_BAND);
        mFlipView.setEmptyView(findViewById(R.id.empty_view));
        mFlipView.setOnOverFlipListener(this);

        // The extra key must match the one the launching screen used when it put the list.
        list = getIntent().getParcelableArrayListExtra("simple_work");
        // Compares page numbers as integers, so 10 sorts after 9 rather than before it;
        // Collections.sort is stable, so entries sharing a page number keep their intent order.
        Collections.sort(list,new Comparator<SimpleWorkData>() {
            @Override
            public int compare(SimpleWorkData o1, SimpleWorkData o2) {
                return Integer.valueOf(o1.getPageNum()).compareTo((Integer.valueOf(o2.getPageNum())));
            }
        });

        List<Integer> strlist=new ArrayList<>();

        // Items go to the adapter in sorted order, so flip position i shows list.get(i).
        for (int i = 0; i < list.size(); i++) {
            String url=list.get(i).getUrl();
            mAdapter.addItem(list.get(i).getPageDzZone(), Api.URL+url);
            strlist.add(Integer.valueOf(list.get(i).getPageNum()));
        }

        // The HashSet drops repeats but loses order, hence the re-sort: page numbers 3,1,3,2
        // become {1,2,3}, then "1,2,3,".
        List<Integer> listWithoutDup = new ArrayList<>(
                new HashSet<>(strlist));
        Collections.sort(listWithoutDup,new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        });

        for (Integer del_str:listWithoutDup){
            pages_str=pages_str+del_str+",";
        }
        // Removes the trailing comma, turning "1,2,3," into "1,2,3".
        pages_str=pages_str.substring(0,pages_str.length()-1);

        // The first label uses the lowest-numbered entry, matching adapter item 0.
        cur_page.setText("当前页码："+list.get(0).getPageNum()+"\n"+"作业页码："+pages_str);
    }



    private void initToolbar() {
        mToolbar.setTitle("作业");//toolbar上的title
        setSupportActionBar(mToolbar);//用toolBar替换actionBar
        mToolbar.setNavigationOnClickListener(mArrowListener);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        mToolbar.setNavigationIcon(R.mipmap.arrow_back);
    }
    View.OnClickListener mArrowListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    @Override
    public void onFlippedToPage(FlipView v, int position, long id) {
        // position is the flip view's item index, which is also the index into the sorted list.
        cur_page.setText("当前页码："+list.get(position).getPageNum()+"\n"+"作业页码："+pages_str);
    }

    @Override
    public void onOverFlip(FlipView v, OverFlipMode mode, boolean overFlippingPrevious, float overFlipDistance, float flipDistancePerPage) {

    }
}
