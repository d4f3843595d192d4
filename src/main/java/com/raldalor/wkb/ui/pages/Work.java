/*
 * A single main-screen page that lists a student's homework, marked work ("批阅") or wrong-answer
 * records ("错题") in one RecyclerView, switched by a three-segment tab. Each tab switch,
 * pull-to-refresh, retry or "ref_data" event goes through initWorkData, which clears the cached
 * per-book maps and asks WorkPresenter for the data matching curType. The presenter answers
 * through the IWorkView success and error callbacks. These group the rows by book name, fill the
 * book picker when there is more than one book, and feed the matching adapter. For homework,
 * data2Covert then folds the rows into per-unit list items. Tapping an item opens a detail or
 * answer screen, and for homework the extras are built from the cached rows of the book currently
 * shown.
 */
package com.raldalor.wkb.ui.pages;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hss01248.pagestate.PageManager;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.HomeItemData;
import com.raldalor.wkb.data.MessageData;
import com.raldalor.wkb.data.SimpleWorkData;
import com.raldalor.wkb.data.WorkData;
import com.raldalor.wkb.data.WorkPorEData;
import com.raldalor.wkb.presenter.WorkPresenter;
import com.raldalor.wkb.ui.activity.LookWorkActivity;
import com.raldalor.wkb.ui.activity.WorkActivity;
import com.raldalor.wkb.ui.activity.WorkDetailActivity;
import com.raldalor.wkb.ui.adapter.FeedbackItemAdater;
import com.raldalor.wkb.ui.adapter.WorkItemAdater;
import com.raldalor.wkb.ui.adapter.WrongItemAdater;
import com.raldalor.wkb.ui.adapter.base.OnItemClickListeners;
import com.raldalor.wkb.ui.adapter.base.OnLoadMoreListener;
import com.raldalor.wkb.ui.adapter.base.ViewHolder;
import com.raldalor.wkb.ui.view.IWorkView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page is both the refresh listener and the view that WorkPresenter reports to, so every
 * reload and its result pass through this class.
 */
public class Work extends BaseMainPage implements SwipeRefreshLayout.OnRefreshListener ,IWorkView{


    @BindView(R.id.tl_1)SegmentTabLayout tl_1;
    @BindView(R.id.book_lay)RelativeLayout book_lay;
    @BindView(R.id.book_name)TextView book_name;
    @BindView(R.id.type_item_swipfreshlayout)SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.type_item_recyclerview)RecyclerView mRecyclerView;
    @BindView(R.id.type_item_fab)
    FloatingActionButton mFab;
    @BindView(R.id.choose_book)TextView choose_book;


    private WorkItemAdater workAdater;
    private FeedbackItemAdater feedbackAdater;
    private WrongItemAdater wrongAdater;

    /**
     * Holds HOMEWORK, FEEDBACK or WRONG. It picks the presenter call in initWorkData and the map
     * that the book picker reads from.
     */
    private int curType; //作业类型；作业，批阅，错题记录

    /**
     * True after any adapter asks for more data, and false after every initWorkData.
     */
    private boolean isLoadMore;

    WorkBoxApplication app;
    private SVProgressHUD dialog;
    WorkPresenter presenter=new WorkPresenter();

    private String[] mTitles = {"作业", "批阅", "错题"};

    private HashMap<String, SimpleWorkData> mapPageZone=new HashMap<>();  //页面对地知识点
    /**
     * Each of these three maps is keyed by book name. initWorkData clears them all, and only the
     * success callback for the current curType refills one of them.
     */
    private HashMap<String,List<WorkData>> workBook=new HashMap<>(); //学生的作业数据
    private HashMap<String,List<WorkPorEData>> feedbackBook=new HashMap<>(); //学生批阅的作业数据
    private HashMap<String,List<WorkPorEData>> wrongBook=new HashMap<>(); //学生的错题记录


    /**
     * Book names in picker order, so a picker option index is an index into this list. It is
     * filled only when a result spans two or more books.
     */
    private List<String> bookList=new ArrayList<>();
    private OptionsPickerView pvOptions;


    private Activity activity;


    /**
     * The order matters. ButterKnife must bind the views before any of them is configured, and the
     * presenter is attached before any request can be made. No data is requested here; loading
     * starts in initDataReally.
     */
    public Work(Activity mainActivity) {
        super(mainActivity);
        activity=mainActivity;
        EventBus.getDefault().register(this);
        app= WorkBoxApplication.getInstance();
        presenter.attach(this);
        ButterKnife.bind(this,getRootView());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setRefreshing(false);
        dialog=new SVProgressHUD(activity);

        // The layout manager is captured by the scroll listener below, which reads the last
        // visible row from it on every scroll.
        LinearLayoutManager layoutManager=new LinearLayoutManager(WorkBoxApplication.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //根据滚动方向显示或隐藏悬浮按钮
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            //屏幕滑动过程中调用
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // mLastVisibleItemPosition starts at 0, so the button appears only when a scroll
                // moves the last visible row past index 12. For example, a move from 12 to 13
                // shows it, while a move from 5 to 9 does not.
                if(mLastVisibleItemPosition<layoutManager.findLastVisibleItemPosition() && mLastVisibleItemPosition==12){
                    mFab.show();
                }
                // Any scroll that lowers the last visible index, for example from 20 to 18, hides
                // the button if it is showing.
                if(mLastVisibleItemPosition>layoutManager.findLastVisibleItemPosition() && mFab.isShown()){
                    mFab.hide();
                }

                // The new position is stored after both checks, so each scroll compares against
                // the position from the previous event.
                mLastVisibleItemPosition=layoutManager.findLastVisibleItemPosition();

            }
        });


        initAdapter();
        // The picker's options come from bookList through setPicker in the success callbacks. Only
        // the first-level index is used.
        pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String book_name1=bookList.get(options1);
                book_name.setText(book_name1);
                // The picked book is looked up in the map for the current tab. Homework rows are
                // converted again with data2Covert, while the other two lists are passed through
                // as they are.
                switch (curType) {
                    case HOMEWORK:
                        workAdater.setNewData(data2Covert(workBook.get(book_name1)));
                        break;
                    case FEEDBACK:
                        feedbackAdater.setNewData(feedbackBook.get(book_name1));
                        break;
                    case WRONG:
                        wrongAdater.setNewData(wrongBook.get(book_name1));
                        break;
                    default:
                        break;
                }

            }
        }).build();

        // Segment positions 0, 1 and 2 match the order of mTitles.
        tl_1.setTabData(mTitles);
        tl_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each branch sets curType and reloads. initWorkData hides book_lay again right
                // away, so the success callback for the new type decides whether the book bar is
                // finally shown.
                switch (position){
                    case 0:
                        book_lay.setVisibility(View.GONE);
                        work();
                        break;
                    case 1:
                        book_lay.setVisibility(View.VISIBLE);
                        piyue();
                        break;
                    case 2:
                        book_lay.setVisibility(View.VISIBLE);
                        cuoti();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Homework is the default type, so the first initDataReally loads homework.
        curType=HOMEWORK;
        choose_book.setVisibility(View.GONE);
    }

    /**
     * Builds all three adapters once. Only one of them is attached to the RecyclerView at a time,
     * chosen by whichever success callback ran last.
     */
    private void initAdapter(){
        workAdater=new WorkItemAdater(activity,new ArrayList<HomeItemData>(),false);
        workAdater.setLoadingView(R.layout.load_loading_layout);
        workAdater.setOnItemClickListener(new OnItemClickListeners<HomeItemData>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, HomeItemData data, int position) {
                // The clicked item is read back from the adapter by position instead of using the
                // data parameter.
                HomeItemData d=workAdater.getItem(position);
                Intent intent=new Intent(activity, WorkActivity.class);
                ArrayList<SimpleWorkData> swlist=new ArrayList<>();
                // The raw rows for the book named in book_name. The success callbacks set this
                // text even when there is only one book, so the lookup finds the rows that were
                // shown.
                List<WorkData> dlist=workBook.get(book_name.getText().toString());
                // A "do_work" item gathers its submitted rows and opens LookWorkActivity instead
                // of the WorkActivity intent made above.
                if(d.getType().equals("do_work")){
                    for(WorkData wd:dlist){
                        if(d.getMap().containsKey(wd.getPageDzZone()) && wd.getSubmitStatus().equals("已提交")){
                            //simple_work
                            SimpleWorkData sw=new SimpleWorkData();
                            sw.setPageDzZone(wd.getPageDzZone());
                            sw.setPDFID(wd.getPDFID());
                            sw.setPageNum(wd.getPageNum());
                            sw.setUrl(wd.getArea_img());
                            // Rows are deduplicated by page zone with a linear scan, so only the
                            // first row for each zone is passed on. For example, three rows in
                            // zones A, A and B give two entries.
                            boolean flag=false;
                            for(SimpleWorkData sw1:swlist){
                                if(sw1.getPageDzZone().equals(sw.getPageDzZone())){
                                    flag=true;
                                    break;
                                }
                            }
                            if(!flag) {
                                swlist.add(sw);
                            }
                        }
                    }

                    // The intent is replaced so that finished work opens the read-only viewer.
                    intent=new Intent(activity, LookWorkActivity.class);
                    intent.putParcelableArrayListExtra("simple_work",swlist);
                    activity.startActivity(intent);
                }else if(d.getType().equals("work")){
                    // A "work" item keeps the WorkActivity intent and gathers only rows that are
                    // still unsubmitted ("未提交").
                    for(WorkData wd:dlist){
                        if(d.getMap().containsKey(wd.getPageDzZone()) && wd.getSubmitStatus().equals("未提交")){
                            //simple_work
                            SimpleWorkData sw=new SimpleWorkData();
                            sw.setPageDzZone(wd.getPageDzZone());
                            sw.setPDFID(wd.getPDFID());
                            sw.setPageNum(wd.getPageNum());
                            sw.setUrl(wd.getArea_img());
                            boolean flag=false;
                            for(SimpleWorkData sw1:swlist){
                                if(sw1.getPageDzZone().equals(sw.getPageDzZone())){
                                    flag=true;
                                    break;
                                }
                            }
                            if(!flag) {
                                swlist.add(sw);
                            }
                        }
                    }
                    intent.putParcelableArrayListExtra("simple_work",swlist);
                    activity.startActivity(intent);
                }else if(d.getType().equals("gq_work")) {
                    for(WorkData wd:dlist){
                        // A "gq_work" item gathers expired rows ("已过期") and, like "do_work", opens
                        // LookWorkActivity.
                        if(d.getMap().containsKey(wd.getPageDzZone()) && wd.getSubmitStatus().equals("已过期")){
                            //simple_work
                            SimpleWorkData sw=new SimpleWorkData();
                            sw.setPageDzZone(wd.getPageDzZone());
                            sw.setPDFID(wd.getPDFID());
                            sw.setPageNum(wd.getPageNum());
                            sw.setUrl(wd.getArea_img());
                            boolean flag=false;
                            for(SimpleWorkData sw1:swlist){
                                if(sw1.getPageDzZone().equals(sw.getPageDzZone())){
                                    flag=true;
                                    break;
                                }
                            }
                            if(!flag) {
                                swlist.add(sw);
                            }
                        }
                    }
                    intent=new Intent(activity, LookWorkActivity.class);
                    intent.putParcelableArrayListExtra("simple_work",swlist);
                    activity.startActivity(intent);
                }

            }
        });
        //加载更多
        workAdater.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                // Load-more only raises the flag. The success callbacks then skip rebuilding the
                // book maps until the next reload (initWorkData) clears the flag.
                isLoadMore=true;
            }
        });

        // The feedback and wrong-answer adapters behave the same way. A tap passes the whole
        // WorkPorEData row to WorkDetailActivity under "work_tm_data".
        feedbackAdater=new FeedbackItemAdater(activity,new ArrayList<WorkPorEData>(),false);
        feedbackAdater.setLoadingView(R.layout.load_loading_layout);
        feedbackAdater.setOnItemClickListener(new OnItemClickListeners<WorkPorEData>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, WorkPorEData data, int position) {
                Intent intent=new Intent(activity, WorkDetailActivity.class);
                intent.putExtra("work_tm_data",data);
                activity.startActivity(intent);
            }
        });

        //加载更多
        feedbackAdater.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                isLoadMore=true;
            }
        });

        wrongAdater=new WrongItemAdater(activity,new ArrayList<WorkPorEData>(),false);
        wrongAdater.setLoadingView(R.layout.load_loading_layout);
        wrongAdater.setOnItemClickListener(new OnItemClickListeners<WorkPorEData>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, WorkPorEData data, int position) {
                Intent intent=new Intent(activity, WorkDetailActivity.class);
                intent.putExtra("work_tm_data",data);
                activity.startActivity(intent);
            }
        });
        //加载更多
        wrongAdater.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                isLoadMore=true;
            }
        });

    }



    @Override
    protected int getLayoutRes() {
        return R.layout.work_through;
    }

    @Override
    protected void initDataReally() {
        // The PageManager is created once, on the first real load. Its retry action runs the same
        // reload. The success callbacks call pageManager without a null check, so they rely on
        // this having run.
        if(pageManager==null){
            pageManager= PageManager.init(getRootView().findViewById(R.id.work_list), "暂无数据", true, new Runnable() {
                @Override
                public void run() {
                    initWorkData();
                }
            });
        }
        // This runs on every call, not only the first one, so each time the page is shown it
        // reloads.
        initWorkData();
    }

    @Override
    public void onTabShow() {
    }

    @Override
    public void onTabHide() {

    }

    /**
     * work, piyue and cuoti differ only in the type they set before the shared reload.
     */
    public void work(){

        curType=HOMEWORK;
        initWorkData();
    }


    public void piyue(){

        curType=FEEDBACK;
        initWorkData();
    }

    public void cuoti(){

        curType=WRONG;
        initWorkData();
    }


    @OnClick(R.id.choose_book)
    public void ClickChooseBook(){
        pvOptions.show();
    }

    /**
     * A pull-to-refresh reloads the current tab from the start. The spinner is stopped in the
     * callback that answers.
     */
    @Override
    public void onRefresh() {
        initWorkData();

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onpause() {

    }

    //从服务器获取作业
    private void initWorkData(){
        // A reload clears the book maps, so its result must rebuild them.
        isLoadMore=false;
        mapPageZone.clear();
        workBook.clear();
        feedbackBook.clear();
        wrongBook.clear();
        bookList.clear();
        choose_book.setVisibility(View.GONE);
        book_lay.setVisibility(View.GONE);
        // Without a logged-in student no request is sent and no progress dialog is shown. Only the
        // refresh spinner is stopped. The student's link phone is the only argument the presenter
        // receives.
        if(app.getStudent()!=null) {
            dialog.showWithStatus("加载中…");
            switch (curType){
                case HOMEWORK:
                    presenter.getStudentHomeWorkAll(app.getStudent().getLinkPhone());
                    break;
                case FEEDBACK:
                    presenter.getStudentFeedback(app.getStudent().getLinkPhone());
                    break;
                case WRONG:
                    presenter.getStudentWrong(app.getStudent().getLinkPhone());
                    break;
                default:
                        break;
            }
        }else {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * Shows the error page if one exists, then stops both loading indicators. Nothing cached is
     * restored, because initWorkData has already cleared it.
     */
    @Override
    public void onError() {
        if(pageManager!=null)
            pageManager.showError();
        mSwipeRefreshLayout.setRefreshing(false);
        if(dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void getHomeWorkSuccess(List<WorkData> listData) {

    }

    /**
     * Groups the marked rows by book name. With one book, the whole list is shown. With more
     * books, the first name that the HashMap iteration yields is shown, and that order is not
     * defined.
     */
    @Override
    public void getFeedbackSuccess(List<WorkPorEData> listData) {
        // A null or empty list shows the empty page.
        if(listData==null || listData.isEmpty()){
            pageManager.showEmpty();
            book_lay.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);

        }else {
            pageManager.showContent();
            mSwipeRefreshLayout.setRefreshing(false);
            mRecyclerView.setAdapter(feedbackAdater);
            // When isLoadMore is true, the adapter is attached but receives no new rows, and the
            // maps, picker and book_name keep their earlier contents.
            if(!isLoadMore) {
                for (WorkPorEData data : listData) {
                    List<WorkPorEData> list = feedbackBook.get(data.getBook_name());
                    if (list == null) {
                        list = new ArrayList<>();
                        feedbackBook.put(data.getBook_name(), list);
                    }
                    list.add(data);
                }

                // A single book hides the picker controls, so book_name is set only so that later
                // lookups by its text still work.
                if (feedbackBook.size() == 1) {
                    book_lay.setVisibility(View.GONE);
                    feedbackAdater.setNewData(listData);
                    book_name.setText(listData.get(0).getBook_name());
                    choose_book.setVisibility(View.GONE);
                } else {
                    book_lay.setVisibility(View.VISIBLE);
                    // bookList has just been cleared by initWorkData, so here it holds exactly the
                    // book names of this result.
                    for (String bname : feedbackBook.keySet()) {
                        bookList.add(bname);
                    }
                    pvOptions.setPicker(bookList);
                    feedbackAdater.setNewData(feedbackBook.get(bookList.get(0)));
                    book_name.setText(bookList.get(0));
                    choose_book.setVisibility(View.VISIBLE);
                }
            }
        }
        if(dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * This mirrors getFeedbackSuccess for wrong-answer rows, using wrongBook and wrongAdater.
     */
    @Override
    public void getWrongSuccess(List<WorkPorEData> listData) {

        if(listData==null || listData.isEmpty()){
            pageManager.showEmpty();
            mSwipeRefreshLayout.setRefreshing(false);
            book_lay.setVisibility(View.GONE);
        }else {
            // The branches below override this visibility whenever isLoadMore is false.
            book_lay.setVisibility(View.VISIBLE);
            pageManager.showContent();
            mRecyclerView.setAdapter(wrongAdater);
            if(!isLoadMore) {
                for (WorkPorEData data : listData) {
                    List<WorkPorEData> list = wrongBook.get(data.getBook_name());
                    if (list == null) {
                        list = new ArrayList<>();
                        wrongBook.put(data.getBook_name(), list);
                    }
                    list.add(data);
                }

                if (wrongBook.size() == 1) {
                    book_lay.setVisibility(View.GONE);
                    wrongAdater.setNewData(listData);
                    book_name.setText(listData.get(0).getBook_name());
                    choose_book.setVisibility(View.GONE);
                } else {
                    book_lay.setVisibility(View.VISIBLE);
                    for (String bname : wrongBook.keySet()) {
                        bookList.add(bname);
                    }
                    pvOptions.setPicker(bookList);
                    wrongAdater.setNewData(wrongBook.get(bookList.get(0)));
                    book_name.setText(bookList.get(0));
                    choose_book.setVisibility(View.VISIBLE);
                }
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if(dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Homework rows are normalised, grouped by book, converted into unit items for the chosen
     * book, and indexed by page zone.
     */
    @Override
    public void getHomeWorkSuccessAll(List<WorkData> listData) {
        if(listData==null || listData.isEmpty()){
            pageManager.showEmpty();
            book_lay.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
        }else {
            pageManager.showContent();
            mRecyclerView.setAdapter(workAdater);
            List<WorkData> nlist = new ArrayList<>();

            // When isLoadMore is true, nlist stays empty, so the page-zone loop below adds
            // nothing.
            if(!isLoadMore) {
                for (WorkData data : listData) {
                    // Any status containing "再次提交" is rewritten to "已提交". This changes the
                    // received WorkData objects in place, so later grouping and click handling
                    // treat resubmitted work as submitted.
                    if(data.getSubmitStatus().indexOf("再次提交")>-1)
                        data.setSubmitStatus("已提交");
                    nlist.add(data);
                }

                // Grouping uses the normalised statuses. The item click handler later filters
                // these same objects by status.
                for (WorkData data : nlist) {
                    List<WorkData> list = workBook.get(data.getBook_name());
                    if (list == null) {
                        list = new ArrayList<>();
                        workBook.put(data.getBook_name(), list);
                    }
                    list.add(data);
                }

                // As in the other callbacks, with one book nlist already equals that book's rows,
                // so it is converted directly.
                if (workBook.size() == 1) {
                    book_lay.setVisibility(View.GONE);
                    workAdater.setNewData(data2Covert(nlist));
                    book_name.setText(nlist.get(0).getBook_name());
                    choose_book.setVisibility(View.GONE);
                } else {
                    book_lay.setVisibility(View.VISIBLE);
                    for (String bname : workBook.keySet()) {
                        bookList.add(bname);
                    }
                    pvOptions.setPicker(bookList);
                    workAdater.setNewData(data2Covert(workBook.get(bookList.get(0))));
                    book_name.setText(bookList.get(0));
                    choose_book.setVisibility(View.VISIBLE);
                }
            }

            // One SimpleWorkData is kept per page zone, and a later row with the same zone
            // replaces an earlier one. Only the zone, PDF id and page number are copied; no image
            // URL is set.
            for (WorkData data : nlist) {
                SimpleWorkData sw = new SimpleWorkData();
                sw.setPageDzZone(data.getPageDzZone());
                sw.setPDFID(data.getPDFID());
                sw.setPageNum(data.getPageNum());
                mapPageZone.put(data.getPageDzZone(), sw);
            }

            pageManager.showContent();
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if(dialog.isShowing())
            dialog.dismiss();
    }



    /**
     * Turns raw homework rows into list items. Rows are grouped by PDF and unit, and each group
     * yields up to three items: "work" for unsubmitted rows, "do_work" for submitted rows and
     * "gq_work" for all others. Unit order and question number must parse as integers, otherwise
     * Integer.parseInt throws.
     */
    private List<HomeItemData> data2Covert(List<WorkData> nlist){
        //首先把单位作业合并
        HashMap<String,List<WorkData>> mapData=new HashMap<>();
        for(WorkData data:nlist){
            // The key joins the PDF id and the unit order with a dash, so PDFID "p1" and order "3"
            // give "p1-3". The same unit in two PDFs therefore stays separate.
            List<WorkData> list=mapData.get(data.getPDFID()+"-"+data.getBook_unit_order());
            if(list==null){
                list=new ArrayList<>();
                mapData.put(data.getPDFID()+"-"+data.getBook_unit_order(),list);
            }
            list.add(data);
        }

        List<HomeItemData> list=new ArrayList<>();
        List<HomeItemData> dolist=new ArrayList<>();
        List<HomeItemData> gqlist=new ArrayList<>();

        for(List<WorkData> mapList:mapData.values()){
            HomeItemData itemData=new HomeItemData();
            itemData.setType("work");
            itemData.setUnit_name(mapList.get(0).getBook_unit_name());
            // The unit name and order come from the group's first row. All rows in a group share
            // the order because it is part of the key.
            itemData.setUnit_order(Integer.parseInt(mapList.get(0).getBook_unit_order()));
            HashMap<String,SimpleWorkData> map=new HashMap<>();
            HashMap<String,SimpleWorkData> do_map=new HashMap<>();
            HashMap<String,SimpleWorkData> gq_map=new HashMap<>();
            List<Integer> NosList=new ArrayList<>();
            List<Integer> do_NosList=new ArrayList<>();
            List<Integer> gq_NosList=new ArrayList<>();
            //按提交状态分为未提交、已提交和其余（过期）三组
            for(int i=0;i<mapList.size();i++){
                // Question numbers are collected in row order. Each status map is keyed by page
                // zone, so rows sharing a zone collapse to the last one.
                if(mapList.get(i).getSubmitStatus().equals("未提交")){
                    NosList.add(Integer.parseInt(mapList.get(i).getBook_unit_question()));
                    SimpleWorkData sw=new SimpleWorkData();
                    sw.setPageNum(mapList.get(i).getPageNum());
                    sw.setPDFID(mapList.get(i).getPDFID());
                    sw.setPageDzZone(mapList.get(i).getPageDzZone());
                    map.put(mapList.get(i).getPageDzZone(),sw);
                }else if(mapList.get(i).getSubmitStatus().equals("已提交")){
                    do_NosList.add(Integer.parseInt(mapList.get(i).getBook_unit_question()));
                    SimpleWorkData sw=new SimpleWorkData();
                    sw.setPageNum(mapList.get(i).getPageNum());
                    sw.setPDFID(mapList.get(i).getPDFID());
                    sw.setPageDzZone(mapList.get(i).getPageDzZone());
                    do_map.put(mapList.get(i).getPageDzZone(),sw);
                }else{
                    // Every status other than "未提交" and "已提交" falls into the third group, not only
                    // "已过期".
                    gq_NosList.add(Integer.parseInt(mapList.get(i).getBook_unit_question()));
                    SimpleWorkData sw=new SimpleWorkData();
                    sw.setPageNum(mapList.get(i).getPageNum());
                    sw.setPDFID(mapList.get(i).getPDFID());
                    sw.setPageDzZone(mapList.get(i).getPageDzZone());
                    gq_map.put(mapList.get(i).getPageDzZone(),sw);
                }
            }

            //未做完
            if(NosList.size()>0) {
                // The map and question numbers hold only this status's rows, but setNum gets the
                // size of the whole group. For example, a unit with 5 rows, 2 of them unsubmitted,
                // gives questionNo with 2 entries and num 5.
                itemData.setPageDzZoneMap(map);
                int[] Nos = new int[NosList.size()];
                for (int j = 0; j < NosList.size(); j++) {
                    Nos[j] = NosList.get(j);
                }
                itemData.setQuestionNo(Nos);
                itemData.setNum(mapList.size());
                list.add(itemData);
            }

            //已做完作业
            if(do_NosList.size()>0){
                // Each status group gets its own item, so one unit can appear up to three times
                // across the final list.
                HomeItemData do_itemData=new HomeItemData();
                do_itemData.setType("do_work");
                do_itemData.setUnit_name(mapList.get(0).getBook_unit_name());
                do_itemData.setUnit_order(Integer.parseInt(mapList.get(0).getBook_unit_order()));
                do_itemData.setPageDzZoneMap(do_map);
                int[] Nos = new int[do_NosList.size()];
                for(int j=0;j < do_NosList.size();j++){
                    Nos[j]=do_NosList.get(j);
                }
                do_itemData.setQuestionNo(Nos);
                do_itemData.setNum(mapList.size());
                dolist.add(do_itemData);
            }

            //过期不能做作业
            if(gq_NosList.size()>0){
                // Expired items get the same fields as the other two kinds; only the type string
                // and source map differ.
                HomeItemData gq_itemData=new HomeItemData();
                gq_itemData.setType("gq_work");
                gq_itemData.setUnit_name(mapList.get(0).getBook_unit_name());
                gq_itemData.setUnit_order(Integer.parseInt(mapList.get(0).getBook_unit_order()));
                gq_itemData.setPageDzZoneMap(gq_map);
                int[] Nos = new int[gq_NosList.size()];
                for(int j=0;j < gq_NosList.size();j++){
                    Nos[j]=gq_NosList.get(j);
                }
                gq_itemData.setQuestionNo(Nos);
                gq_itemData.setNum(mapList.size());
                gqlist.add(gq_itemData);
            }

        }

        // Unsubmitted items come first, in ascending unit order.
        Collections.sort(list, new Comparator<HomeItemData>() {
            @Override
            public int compare(HomeItemData o1, HomeItemData o2) {

                // The unit order is compared by subtraction, so for orders 2 and 5 the result is
                // -3 and unit 2 sorts first.
                int flag=o1.getUnit_order()-o2.getUnit_order();
                if(flag==0) flag=o2.getType().compareTo(o1.getType());

                return flag;
            }
        });
        // Submitted items follow, also in ascending unit order.
        if(dolist.size()>0) {
            Collections.sort(dolist, new Comparator<HomeItemData>() {
                @Override
                public int compare(HomeItemData o1, HomeItemData o2) {
                    return o1.getUnit_order() - o2.getUnit_order();
                }
            });
            list.addAll(dolist);
        }

        // Expired items come last, in descending unit order, since the operands are swapped. For
        // example, units 5, 3 and 1 appear in that order.
        if(gqlist.size()>0) {
            Collections.sort(gqlist, new Comparator<HomeItemData>() {
                @Override
                public int compare(HomeItemData o1, HomeItemData o2) {
                    return o2.getUnit_order() - o1.getUnit_order();
                }
            });
            list.addAll(gqlist);
        }

        // For an empty input the result is an empty list, and the adapter shows no items.
        return list;
    }

    /**
     * Events arrive on the main thread so the reload can touch views. Only a message of type
     * "ref_data" triggers it, and it reloads the current tab with isLoadMore left unchanged; a tab
     * not shown yet (no page manager) loads when it is first shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refData(MessageData msg){
        // Without the pageManager check, an event could start a load before initDataReally, and
        // the callbacks would then reach a null pageManager.
        if(msg.getType().equals("ref_data") && pageManager!=null){
            initWorkData();
        }
    }


    /**
     * Only their identity matters: curType holds one of these three values and each switch matches
     * on them.
     */
    private static final int HOMEWORK=10;
    private static final int FEEDBACK=11;
    private static final int WRONG=12;
    /**
     * The last visible row seen at the previous scroll event. It starts at 0.
     */
    private int mLastVisibleItemPosition;
    /**
     * Null until initDataReally runs. onError and refData check for null, but the success
     * callbacks do not.
     */
    PageManager pageManager;
}
