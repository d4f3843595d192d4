/*
 * Home tab page that lists the current student's pending homework under a header showing the pen's
 * connection state. A reload clears the cached groups and asks WorkPresenter for the student's
 * homework. Reloads come from a swipe, the PageManager retry action, a "ref_data" event or
 * initDataReally. The presenter answers through getHomeWorkSuccess or onError. On success, records
 * are grouped by PDF id and unit order, with one row per group that still has unsubmitted
 * questions. The rows go to HomeItemAdapter, and PageManager switches between content and empty.
 * Pen link and battery changes arrive over EventBus and redraw the header.
 */
package com.raldalor.wkb.ui.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hss01248.pagestate.PageManager;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.HomeItemData;
import com.raldalor.wkb.data.MessageData;
import com.raldalor.wkb.data.SimpleWorkData;
import com.raldalor.wkb.data.WorkData;
import com.raldalor.wkb.data.WorkPorEData;
import com.raldalor.wkb.presenter.WorkPresenter;
import com.raldalor.wkb.ui.activity.PenActivity;
import com.raldalor.wkb.ui.activity.WorkActivity;
import com.raldalor.wkb.ui.adapter.HomeItemAdapter;
import com.raldalor.wkb.ui.adapter.base.OnItemClickListeners;
import com.raldalor.wkb.ui.adapter.base.OnLoadMoreListener;
import com.raldalor.wkb.ui.adapter.base.ViewHolder;
import com.raldalor.wkb.ui.view.IWorkView;
import com.raldalor.wkb.ui.weiget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe: 首页
 */
public class Home extends BaseMainPage implements SwipeRefreshLayout.OnRefreshListener, IWorkView {

    @BindView(R.id.type_item_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.type_item_swipfreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.type_item_fab)
    FloatingActionButton mFab;
    @BindView(R.id.pen)
    ImageView pen;
    @BindView(R.id.battery)
    ProgressBar battery;
    @BindView(R.id.home_pen_title)
    TextView text;
    /**
     * Attached in the constructor; its results come back through the IWorkView callbacks below.
     */
    WorkPresenter presenter;
    private HomeItemAdapter mAdapter;
    /**
     * Created on the first initDataReally call. Until then, a non-null result in
     * getHomeWorkSuccess changes nothing, not even the refresh spinner.
     */
    PageManager pageManager;
    private boolean isLoadMore;
    /**
     * Last visible adapter position seen at the previous scroll callback. It starts at 0 and is
     * compared with the current value to decide whether the FAB shows.
     */
    private int mLastVisibleItemPosition;
    /**
     * Work records grouped under the key PDFID + "-" + unit order; for example, PDF id "p1" with
     * unit order "3" gives "p1-3". The map keeps its contents across responses and is emptied only
     * by initWorkData.
     */
    private HashMap<String, List<WorkData>> mapData = new HashMap<>();
    /**
     * Rows built from mapData. Each success appends to it, and initWorkData clears it.
     */
    List<HomeItemData> list = new ArrayList<>();
    Activity activity;
    WorkBoxApplication app;

    public Home(Activity mainActivity) {
        super(mainActivity);
        presenter = new WorkPresenter();
        // Registration lets onEventMainThread receive pen and refresh messages.
        EventBus.getDefault().register(this);
        activity = mainActivity;
        app = WorkBoxApplication.getInstance();
        presenter.attach(this);
        // Binding has to come before the setup below, which uses the bound views.
        ButterKnife.bind(this, getRootView());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setRefreshing(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(WorkBoxApplication.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The FAB appears only when the list scrolls forward from a last-visible position
                // of exactly 12. Moving from 12 to 13 shows it, but jumping from 11 straight to 14
                // in one callback does not.
                if (mLastVisibleItemPosition < layoutManager.findLastVisibleItemPosition() && mLastVisibleItemPosition == 12) {
                    mFab.show();
                }
                // Any backward move of the last visible row hides a shown FAB, for example 15 to
                // 14.
                if (mLastVisibleItemPosition > layoutManager.findLastVisibleItemPosition() && mFab.isShown()) {
                    mFab.hide();
                }
                // Stored after both checks, so the checks compare against the previous callback's
                // value.
                mLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(20));
        // Starts empty; rows arrive through setNewData in getHomeWorkSuccess.
        mAdapter = new HomeItemAdapter(activity, new ArrayList<>(), false);
        mAdapter.setLoadingView(R.layout.load_loading_layout);
        // Row clicks are accepted but do nothing; the row's button, handled below, opens the work
        // screen.
        mAdapter.setOnItemClickListener(new OnItemClickListeners<HomeItemData>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, HomeItemData homeItemData, int position) {
            }
        });

        mAdapter.setListener(new ViewHolder.ItemBtnListener(){

            @Override
            public void ItemBtnListener(int position) {
                // The row is read from the adapter: the page's list field is cleared by a reload
                // while the rows it gave are still shown.
                HomeItemData data = mAdapter.getItem(position);
                Intent intent = new Intent(activity,WorkActivity.class);
                ArrayList<SimpleWorkData> list = new ArrayList<>();
                // Copies the row's SimpleWorkData values into an ArrayList, because
                // putParcelableArrayListExtra takes one. The list order follows the map's
                // iteration order.
                for (SimpleWorkData sw : data.getMap().values()){
                    list.add(sw);
                }
                intent.putParcelableArrayListExtra("simple_work",list);
                activity.startActivity(intent);
            }
        });

        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean loadMore) {
                // When set, getHomeWorkSuccess skips replacing the adapter data. The next reload
                // (initWorkData) sets it back to false.
                isLoadMore = true;
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.home_through;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onpause() {

    }

    @Override
    public void onTabShow() {
    }

    @Override
    public void onTabHide() {
    }

    @Override
    protected void initDataReally() {
        // The PageManager is built once around the swipe layout; later calls only reload.
        if (pageManager == null) {
            pageManager = PageManager.init(getRootView().findViewById(R.id.type_item_swipfreshlayout), "恭喜你，所有的作业都做完了！", true, new Runnable() {
                @Override
                public void run() {
                    // The retry action does not reload at once. It posts initWorkData with a 100
                    // ms delay on a Handler tied to the current thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initWorkData();
                        }
                    }, 100);

                }
            });
        }
        initWorkData();
    }

    @OnClick(R.id.pen)
    public void openPen() {
        Intent intent = new Intent(activity, PenActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Redraws the header from the application's pen state. When linked, it shows the link icon and
     * the app name; otherwise, the unlinked icon and a "not connected" label. Battery level
     * becomes the ProgressBar progress.
     */
    public void updateInfo() {
        if (app.isPenLink()) {
            pen.setImageResource(R.mipmap.pen_link);
            text.setText(activity.getString(R.string.app_name));
        } else {
            pen.setImageResource(R.mipmap.pen_unlink);
            text.setText("点阵笔未连接");
        }
        battery.setProgress(app.getBattery());
    }

    @Subscribe
    public void onEventMainThread(MessageData msg) {
        // Both pen messages redraw the header exactly as updateInfo does. Any type other than
        // these two and "ref_data" is ignored.
        if (msg.getType().equals("pen_link_battery") || msg.getType().equals("pen_link_connected")) {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (app.isPenLink()) {
                        pen.setImageResource(R.mipmap.pen_link);
                        text.setText(activity.getString(R.string.app_name));
                    } else {
                        pen.setImageResource(R.mipmap.pen_unlink);
                        text.setText("点阵笔未连接");
                    }
                    battery.setProgress(app.getBattery());
                }
            });
        } else if (msg.getType().equals("ref_data")) {
            // The reload runs on whatever thread posted the event.
            initWorkData();
        }
    }


    @Override
    public void onRefresh() {
        initWorkData();
    }

    @Override
    public void onError() {
        // pageManager is null until initDataReally has run, so an early error only stops the
        // spinner.
        if (pageManager != null) {
            pageManager.showError();
        }
        mSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void getHomeWorkSuccess(List<WorkData> listData) {

        // A null list shows the empty state. An empty list takes the other branch and ends in
        // content or empty, depending on the adapter's count.
        if (listData == null) {
            pageManager.showEmpty();
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (pageManager != null) {

                // Records are added to mapData on top of what it already holds, so only the clear
                // in initWorkData keeps a repeated response from adding its records to a group
                // twice.
                for (WorkData data : listData) {
                    List<WorkData> list = mapData.get(data.getPDFID() + "-" + data.getBook_unit_order());
                    if (list == null) {
                        list = new ArrayList<WorkData>();
                        mapData.put(data.getPDFID() + "-" + data.getBook_unit_order(), list);
                    }
                    list.add(data);
                }
                // Each group yields one candidate row. The unit name, unit order, class date and
                // class time come from the group's first record. Integer.parseInt throws
                // NumberFormatException on a non-numeric unit order or question number.
                for (List<WorkData> mapList : mapData.values()) {
                    HomeItemData itemData = new HomeItemData();
                    itemData.setType("work");
                    itemData.setUnit_name(mapList.get(0).getBook_unit_name());
                    itemData.setUnit_order(Integer.parseInt(mapList.get(0).getBook_unit_order()));
                    itemData.setClassDate(mapList.get(0).getClassDate());
                    itemData.setClassTime(mapList.get(0).getClassTime());
                    HashMap<String , SimpleWorkData> map = new HashMap<String,SimpleWorkData>();
                    List<Integer> NosList = new ArrayList<Integer>();
                    for (int i = 0; i < mapList.size(); i++) {
                        // Only records whose status is not "已提交" (submitted) add a question number
                        // and a SimpleWorkData. Records that share a page zone keep only the last
                        // one in the map.
                        if (!mapList.get(i).getSubmitStatus().equals("已提交")) {
                            NosList.add(Integer.parseInt(mapList.get(i).getBook_unit_question()));
                            SimpleWorkData sw = new SimpleWorkData();
                            sw.setPageNum(mapList.get(i).getPageNum());
                            sw.setPDFID(mapList.get(i).getPDFID());
                            sw.setPageDzZone(mapList.get(i).getPageDzZone());
                            map.put(mapList.get(i).getPageDzZone(), sw);
                        }
                    }
                    itemData.setPageDzZoneMap(map);
                    // Copies the boxed question numbers into the int array that setQuestionNo
                    // takes.
                    int[] Nos = new int[NosList.size()];
                    for (int j = 0; j < NosList.size(); j++) {
                        Nos[j] = NosList.get(j);
                    }
                    itemData.setQuestionNo(Nos);
                    // num counts every record in the group, submitted ones included, while the
                    // question array holds only unsubmitted ones. A group of 3 with 2 submitted
                    // gives num 3 and one question number.
                    itemData.setNum(mapList.size());
                    // A group whose records are all submitted produces no row.
                    if (NosList.size() > 0)
                        list.add(itemData);
                }
                if (list.size() < 10) {

                }
                // When this is skipped, the adapter keeps its current rows, but the content/empty
                // choice below still runs.
                if (!isLoadMore) {
                    mAdapter.setNewData(list);
                }
                // The choice between content and empty uses the adapter's count, not the list just
                // built.
                if (mAdapter.getItemCount() > 0) {
                    pageManager.showContent();
                } else {
                    pageManager.showEmpty();
                }

                mSwipeRefreshLayout.setRefreshing(false);
            }
        }

    }

    /**
     * Feedback, wrong-answer and all-homework results are accepted here but leave the page
     * unchanged.
     */
    @Override
    public void getFeedbackSuccess(List<WorkPorEData> listData) {

    }

    @Override
    public void getWrongSuccess(List<WorkPorEData> listData) {

    }

    @Override
    public void getHomeWorkSuccessAll(List<WorkData> listData) {
    }


    /**
     * Both collections are cleared before the request, so a reload never merges with the previous
     * results, and its result replaces the adapter data. With no student set, the lists are cleared
     * but nothing is requested.
     */
    private void initWorkData() {
        isLoadMore = false;
        mapData.clear();
        list.clear();
        if (app.getStudent() != null) {
            presenter.getStudentHomeWork(app.getStudent().getLinkPhone());
        }
    }
}
