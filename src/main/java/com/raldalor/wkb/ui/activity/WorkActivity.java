/*
 * Shows a student's homework pages in a flip view, paints pen strokes streamed from a bound pen
 * service onto the current page, and uploads every assigned page on submit. initData builds the
 * pages from the intent's list, sorted by page number. Once the service connects it supplies the
 * StreamingController, and each "pen_link_draw" event copies the controller's path onto mBitmap,
 * the working copy of the current page. A flip, pause, destroy or submit copies mBitmap back into
 * its adapter item and saves it as a PNG. Presenter upload callbacks reach the handler, which
 * completes the submit once every assigned page has succeeded.
 */
package com.raldalor.wkb.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tstudy.digitalpen.connect.PenBLEManager;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.MessageData;
import com.raldalor.wkb.data.SimpleWorkData;
import com.raldalor.wkb.presenter.DrawPresenter;
import com.raldalor.wkb.service.PenService;
import com.raldalor.wkb.ui.adapter.DrawFlipAdapter;
import com.raldalor.wkb.ui.view.IDrawView;
import com.raldalor.wkb.ui.weiget.TouchImageView;
import com.raldalor.wkb.ui.weiget.sweetalert.SweetAlertDialog;
import com.raldalor.wkb.utils.ImageUtil;
import com.raldalor.wkb.utils.Logs;
import com.raldalor.wkb.utils.StatusbarUtil;
import com.raldalor.wkb.utils.pen.PenBgCanvas;
import com.raldalor.wkb.utils.pen.StreamingController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import se.emilsjolander.flipview.FlipView;
import se.emilsjolander.flipview.OverFlipMode;

public class WorkActivity extends BaseMvpActivity<IDrawView, DrawPresenter> implements FlipView.OnFlipListener,
        FlipView.OnOverFlipListener, IDrawView {

    @BindView(R.id.v_statusbar) View vStatusbar;
    /**
     * Lock held by drawBitmap while it reads the controller's path and paint and draws them onto
     * mBitmap.
     */
    Object m_SyncObject = new Object();
    PenBLEManager mPenBLEManager = null;
    StreamingController mStreamingController = null;
    PenService.MyBinder binder = null;
    int mWidth = 0;
    int mHeight = 0;
    /**
     * Adapter position of the page that mBitmap and mImageView belong to. It is changed only by
     * onFlippedToPage, and the save, draw and submit paths use it to find the current item.
     */
    int currentP = 0;
    private DrawFlipAdapter mAdapter;
    /**
     * Working copy of the current page that strokes are drawn on. It is null before the page's
     * image exists and after each flip or clear, until a copy is made from the item again.
     */
    private Bitmap mBitmap;
    private TouchImageView mImageView;
    WorkBoxApplication app;
    @BindView(R.id.back) Button back;
    @BindView(R.id.submit) Button submit;
    @BindView(R.id.flip_view) FlipView mFlipView;
    @BindView(R.id.cur_page) TextView cur_page;

    private SweetAlertDialog pDialog;
    /**
     * Count of SUB_SUCCESS messages in the current submit, compared with pageList.size() to detect
     * completion.
     */
    private int sub_num = 0;
    private boolean isBindService = false;

    private static final int SUB_SUCCESS = 1;
    private static final int SUB_FAIL = 2;

    /**
     * Addresses of the assigned pages in page-number order. Only adapter items whose address is in
     * this list are uploaded or labelled with a page number.
     */
    private List<String> pageList = new ArrayList<>();
    /**
     * Maps a page address to its data and supplies page numbers for the label and the
     * unfinished-page warning. With duplicate addresses the later page wins.
     */
    private HashMap<String, SimpleWorkData> dataMap = new HashMap<>();
    /**
     * Distinct page numbers in ascending order, joined with commas, for example "1,3".
     */
    private String pages_str = "";
    /**
     * Assigned pages not yet opened. The first page is left out because it is shown at start, and
     * a page leaves the list when it is flipped to. submit refuses to upload while the list is
     * non-empty.
     */
    private List<String> no_workList = new ArrayList<>();

    /**
     * Turns the delayed presenter callbacks into dialog changes on the handler's thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUB_SUCCESS:
                    // Successes are only counted. For example, with three assigned pages the
                    // dialog switches to success on the third message, and its confirm button
                    // finishes the activity.
                    sub_num++;
                    if (sub_num == pageList.size()) {
                        // Clearing the app-wide flag lets a later submit start again.
                        app.setIsSubmit(false);
                        pDialog.setTitleText("提交成功!")
                                .setConfirmText("确定")
                                .setContentText("")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        pDialog.dismiss();
                                        finish();
                                    }
                                }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                        // Posts "ref_data" to other subscribers only after the whole submit has
                        // succeeded.
                        MessageData msg2 = new MessageData("ref_data", "");
                        EventBus.getDefault().post(msg2);
                    }
                    break;
                case SUB_FAIL:
                    // A single failure ends the submit and clears the flag. Confirming the error
                    // dialog leaves the activity open, so the user can submit again.
                    app.setIsSubmit(false);
                    pDialog.setTitleText("提交失败!")
                            .setConfirmText("确定")
                            .setContentText("")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    pDialog.dismiss();
                                }
                            }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected DrawPresenter initPresenter() {
        return new DrawPresenter();
    }

    @Override
    protected void fetchData() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_draw);

        // Created here, then acquired in onResume and released in onPause. The full wake lock
        // keeps the screen on while the student writes.
        powerManager=(PowerManager)getSystemService(POWER_SERVICE);
        wakeLock=powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");

        // Binding must follow setContentView and come before initView, which uses the bound views.
        ButterKnife.bind(this);

        StatusbarUtil.StatusColorBean bean =
                new StatusbarUtil.StatusColorBean(R.color.white, true, false, R.color.base, vStatusbar);
        StatusChange(bean);

        app = WorkBoxApplication.getInstance();

        initView();
        // The connection callback reads mAdapter's current item, so the adapter is built first.
        initService();
    }

    private void initService() {
        // Binds only when the app reports a linked pen. Otherwise mStreamingController stays null
        // and onEventMainThread ignores every pen event.
        if (app.isPenLink()) {
            Intent intent = new Intent("com.raldalor.wkb.service.LOCAL_BIND_SERVICE");
            intent.setPackage("com.raldalor.wkb");
            // Stores the bind result so onDestroy unbinds only a connection that bindService
            // accepted.
            isBindService = bindService(intent, mConnection, BIND_AUTO_CREATE);
        }
    }

    private void initView() {
        mAdapter = new DrawFlipAdapter(this);
        mFlipView.setAdapter(mAdapter);
        mFlipView.setOnFlipListener(this);
        mFlipView.peakNext(true);
        mFlipView.setOverFlipMode(OverFlipMode.RUBBER_BAND);
        mFlipView.setEmptyView(findViewById(R.id.empty_view));
        mFlipView.setOnOverFlipListener(this);
        Display dis  = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        mWidth = dis.getWidth();
        mHeight = dis.getHeight();

        pDialog = new SweetAlertDialog(this);

        // The intent's list must hold at least one page. With none, the substring on the empty
        // pages_str throws.
        initData();

        // Here mBitmap is page 0's own bitmap, not a copy, and it may still be null.
        mImageView = ((DrawFlipAdapter.Item) mAdapter.getItem(0)).view;
        mBitmap = ((DrawFlipAdapter.Item) mAdapter.getItem(0)).bitmap;
    }

    private void initData() {
        String type = getIntent().getStringExtra("type");
        // The "look" type opens the pages read-only, with no back or submit buttons.
        if (type != null && type.equals("look")) {
            back.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
        }

        // The intent must carry this list, since the sort below dereferences it.
        final List<SimpleWorkData> list = getIntent().getParcelableArrayListExtra("simple_work");

        // Ascending page number, so position 0 is the lowest page and pageList follows the same
        // order.
        Collections.sort(list, new Comparator<SimpleWorkData>() {
            @Override
            public int compare(SimpleWorkData o1, SimpleWorkData o2) {
                return (Integer.valueOf(o1.getPageNum())).compareTo(Integer.valueOf(o2.getPageNum()));
            }
        });

        List<Integer> strlist = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // Each page is recorded in three places: the map, pageList and an adapter item. The
            // item's background URL comes from the app's page map.
            dataMap.put(list.get(i).getPageDzZone(), list.get(i));
            pageList.add(list.get(i).getPageDzZone());
            if (i != 0) {
                no_workList.add(list.get(i).getPageDzZone());
            }
            String url = app.getPageBgMap().get(list.get(i).getPageDzZone());
            mAdapter.addItem(list.get(i).getPageDzZone(), url);
            strlist.add(list.get(i).getPageNum());
        }

        if (no_workList != null && no_workList.size() > 0) {
            // The HashSet removes duplicates but loses order, so the submit warning may list the
            // page numbers in any order.
            no_workList = new ArrayList<>(new HashSet<String>(no_workList));
        }

        // Duplicates go and the numbers are sorted. For example, [4,2,4] gives [2,4], then "2,4,",
        // and the trailing comma is cut to give "2,4".
        List<Integer> listWithoutDup = new ArrayList<>(new HashSet<Integer>(strlist));
        Collections.sort(listWithoutDup, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        });

        for (Integer in : listWithoutDup) {
            pages_str += in + ",";
        }
        pages_str = pages_str.substring(0, pages_str.length() - 1);
        cur_page.setText("当前页码：" + list.get(0).getPageNum() + "\n作业页码：" + pages_str);
    }

    /**
     * On a "pen_link_draw" event, draws the controller's current path onto mBitmap and refreshes
     * the view. If mBitmap is null, it first makes an ARGB_8888 copy of the item's bitmap and
     * passes that size and the page address to the controller. When the item has no bitmap yet,
     * nothing is drawn.
     */
    private synchronized void drawBitmap() {
        final DrawFlipAdapter.Item item = (DrawFlipAdapter.Item) mAdapter.getItem(currentP);
        if (mBitmap == null) {
            if (item.bitmap != null) {
                mBitmap = Bitmap.createBitmap(item.bitmap.copy(Bitmap.Config.ARGB_8888, true));
            }
            if (mBitmap != null) {
                mStreamingController.setWidthAndHeight(mBitmap.getWidth(), mBitmap.getHeight(), item.address);
            }
        }
        if (mBitmap != null) {
            mImageView.setImageBitmap(mBitmap);
        }
        synchronized (m_SyncObject) {
            Path path = mStreamingController.getPath();
            Paint paint = mStreamingController.getPaint();
            if (mBitmap != null) {
                Canvas c = new Canvas(mBitmap);
                c.drawPath(path, paint);
                mImageView.invalidate();
                // Once the pen reports up, the controller is cleared, so the next path starts
                // empty.
                if(!mStreamingController.getPenStatus()){
                    mStreamingController.clear();
                }
            }
        }
    }

    /**
     * On "pen_link_clear_draw", stores the working copy into the current item and drops mBitmap.
     * It then moves to the page the controller now reports: it flips to an existing item, or
     * appends a new one with its background URL and flips to the end. Pages outside pageList raise
     * a warning that they will not be submitted.
     */
    private synchronized void drawClear() {
        synchronized (DrawActivity.class) {
            // Without a working bitmap (its image not arrived yet) the item keeps its own.
            if (mBitmap != null) {
                ((DrawFlipAdapter.Item) mAdapter.getItem(currentP)).bitmap = null;
                ((DrawFlipAdapter.Item) mAdapter.getItem(currentP)).bitmap = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
            }
        }

        try {
            if (mBitmap != null && mBitmap.isRecycled()) {
                mBitmap.recycle();
                mBitmap = null;
            }
        } catch (Exception e){
            mBitmap = null;
        }

        // With mBitmap null, onFlippedToPage does not copy it into the previous item a second
        // time. If no flip callback follows, the next drawBitmap rebuilds mBitmap from the item's
        // saved copy.
        mBitmap = null;
        System.gc();

        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        synchronized (DrawActivity.class) {
            final String address = mStreamingController.getPageAddress();
            if (!TextUtils.isEmpty(address)) {
                int position = mAdapter.getPosition(address);

                // A position of -1 means no item has this address. The new item becomes the last
                // position, which is then flipped to.
                if (position == -1) {
                    if (app.getPageBgMap() != null) {
                        String url = app.getPageBgMap().get(address);
                        mAdapter.addItem(address, url);
                        mFlipView.smoothFlipTo(mAdapter.getCount() - 1);
                    }
                } else {
                    mFlipView.smoothFlipTo(position);
                }
            }

            if (!pageList.contains(address)) {
                pDialog.show();
                pDialog.setTitleText("提示")
                        .setContentText("当前页面不属于作业，不会进行提交!")
                        .setConfirmText("确定")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                pDialog.dismiss();
                            }
                        }).changeAlertType(SweetAlertDialog.WARNING_TYPE);
            }
        }
    }

    /**
     * Ignores every event until the service connection has set mStreamingController. Drawing and
     * clearing run on the UI thread because they touch views.
     */
    @Subscribe
    @Override
    public void onEventMainThread(MessageData msg) {
        final String type = msg.getType();
        if (mStreamingController != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type.equals("pen_link_draw")) {
                        drawBitmap();
                    } else if (type.equals("pen_link_clear_draw")) {
                        drawClear();
                    }
                }
            });
        }
    }

    /**
     * Saves the previous page's working copy into its item and a PNG, then moves currentP. It
     * makes a working copy of the new page, hands its size and address to the stream, and updates
     * the page label.
     */
    @Override
    public void onFlippedToPage(FlipView v, int position, long id) {
        Logs.i("pageflip", "Page: " + position);
        DrawFlipAdapter.Item lastitem = (DrawFlipAdapter.Item) mAdapter.getItem(currentP);

        if (mBitmap != null) {
            lastitem.bitmap = null;
            lastitem.bitmap = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
            savePic(lastitem.bitmap, lastitem.address);
        }

        currentP = position;

        mBitmap = null;
        System.gc();

        DrawFlipAdapter.Item item = (DrawFlipAdapter.Item) mAdapter.getItem(position);
        // Opening an assigned page counts it as done for submit's check.
        if (no_workList.contains(item.address)) {
            no_workList.remove(item.address);
        }
        mImageView = item.view;
        if (item.bitmap != null) {
            mBitmap = Bitmap.createBitmap(item.bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }

        // The stream is given the new page's size and address only once the service connection
        // has supplied mStreamingController.
        if (mBitmap != null && mStreamingController != null) {
            mStreamingController.setWidthAndHeight(mBitmap.getWidth(), mBitmap.getHeight(), item.address);
        }

        // Pages added by drawClear that are not assigned hide the label.
        if (pageList.contains(item.address)) {
            cur_page.setVisibility(View.VISIBLE);
            cur_page.setText("当前页码：" + dataMap.get(item.address).getPageNum() + "\n作业页码：" + pages_str);
        } else {
            cur_page.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOverFlip(FlipView v, OverFlipMode mode, boolean overFlippingPrevious, float overFlipDistance, float flipDistancePerPage) {
        Logs.i("overflip", "overFlipDistance = " + overFlipDistance);
    }

    /**
     * Reloads the current page's background from its URL and rebuilds it through PenBgCanvas. The
     * result replaces both the item's bitmap and mBitmap (the same object), which drops the
     * strokes. No PNG is written here; the next save point writes one.
     */
    @OnClick(R.id.back)
    public void back() {
        final DrawFlipAdapter.Item item = (DrawFlipAdapter.Item) mAdapter.getItem(currentP);
        Glide.with(this)
             .load(item.bgurl)
             .asBitmap()
             .into(new SimpleTarget<Bitmap>() {
                 @Override
                 public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                     synchronized (item.getClass()) {
                         Bitmap bitmap = PenBgCanvas.penBgBitmap(resource, item.address);

                         item.bitmap = bitmap;
                         mBitmap = bitmap;

                         mImageView.setImageBitmap(bitmap);

                         if (mStreamingController != null) {
                             mStreamingController.setWidthAndHeight(bitmap.getWidth(), bitmap.getHeight(), item.address);
                         }
                     }
                 }
             });
    }

    /**
     * There are three outcomes. If pages are still unopened, a warning names their numbers joined
     * by "、", for example "2、5". If the app flag is clear, the flag is set, the count is reset, a
     * progress dialog that cannot be cancelled is shown, and a thread saves the current page and
     * starts the uploads. Otherwise a submit is already running and the click does nothing.
     */
    @OnClick(R.id.submit)
    public synchronized void submit() {
        long curTime = System.currentTimeMillis();
        if (no_workList.size() > 0) {
            String no_str = "";
            for (String s : no_workList) {
                // Every entry comes from the intent's list, so dataMap holds it.
                no_str += dataMap.get(s).getPageNum() + "、";
            }
            no_str = no_str.substring(0, no_str.length() - 1);
            pDialog.show();
            pDialog.setTitleText("提示")
                    .setContentText(app.getStudent().getStudentName()+"同学，你还有第" + no_str +"页作业没有完成哦!")
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            pDialog.dismiss();
                        }
                    }).changeAlertType(SweetAlertDialog.WARNING_TYPE);
        } else if (!app.getIsSubmit()) {
            app.setIsSubmit(true);
            // Each submit counts its own uploads.
            sub_num = 0;
            pDialog.setTitleText("提交中……").setContentText("").changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            pDialog.show();
            pDialog.setCancelable(false);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    DrawFlipAdapter.Item item = (DrawFlipAdapter.Item) mAdapter.getItem(currentP);
                    Bitmap bitmap = mBitmap;
                    if (bitmap == null) {
                        bitmap = item.bitmap;
                    }
                    // The current page's latest drawing is copied into its item before the upload,
                    // so it is sent with the strokes not yet saved by a page change. A page whose
                    // image has not arrived yet has none; eachUpload loads it.
                    if (bitmap != null) {
                        item.bitmap = Bitmap.createBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
                        savePic(item.bitmap, item.address);
                    }
                    eachUpload();
                }
            }).start();
        }
    }

    /**
     * Both results are handled 1.5 s later through the handler, which owns every dialog change for
     * a submit.
     */
    @Override
    public void onError() {
        handler.sendEmptyMessageDelayed(SUB_FAIL, 1500);
    }

    @Override
    public void onSuccess(String result) {
        handler.sendEmptyMessageDelayed(SUB_SUCCESS, 1500);
    }

    @Override
    public void onProgress(long currentBytesCount, long totalBytesCount) { }

    /**
     * Uploads each adapter item whose address is in pageList, from a background thread. An item
     * with a bitmap is sent at once. An item without one first has its background loaded through
     * Glide with disk caching, built through PenBgCanvas, and sent from the load callback. Each
     * upload produces one onSuccess or onError.
     */
    private void eachUpload() {
        final List<DrawFlipAdapter.Item> arraylist = mAdapter.getItems();
        if (mAdapter.getCount() > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < arraylist.size(); i++) {
                        if (pageList.contains(arraylist.get(i).address)) {
                            final DrawFlipAdapter.Item item = arraylist.get(i);
                            if (item.bitmap == null) {
                                // Glide starts a load only on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Glide.with(WorkActivity.this).load(item.bgurl).asBitmap()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                        // A page never drawn on is sent as its bare
                                                        // background.
                                                        Bitmap bitmap = PenBgCanvas.penBgBitmap(resource, item.address);
                                                        item.bitmap = bitmap;

                                                        mPresenter.uploadImage(app.getStudent().getLinkPhone(), item.address, item.bitmap);
                                                    }
                                                });
                                    }
                                });
                            } else {
                                mPresenter.uploadImage(app.getStudent().getLinkPhone(), item.address, item.bitmap);
                            }

                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Saves the working copy of the current page to its item and a PNG after unbinding.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isBindService) {
            // The service was bound only when a pen was linked at the start; the link may have
            // changed since.
            unbindService(mConnection);
        }

        DrawFlipAdapter.Item item = (DrawFlipAdapter.Item) mAdapter.getItem(currentP);
        if (mBitmap != null) {
            item.bitmap = null;
            item.bitmap = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
            savePic(item.bitmap, item.address);
        }
    }

    PowerManager powerManager=null;
    PowerManager.WakeLock wakeLock = null;

    @Override
    protected void onResume() {
        super.onResume();
        wakeLock.acquire();
    }

    /**
     * Releasing here balances the acquire in each onResume. The save runs on a new thread and uses
     * currentP and mBitmap as they are when that thread runs.
     */
    @Override
    protected void onPause() {
        super.onPause();
        wakeLock.release();
        new Thread(new Runnable() {
            @Override
            public void run() {
                DrawFlipAdapter.Item item = (DrawFlipAdapter.Item) mAdapter.getItem(currentP);
                if (mBitmap != null) {
                    item.bitmap = null;
                    item.bitmap = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    savePic(item.bitmap, item.address);
                }
            }
        }).start();
    }

    /**
     * Writes the bitmap as a PNG named by the student's phone, "_" and the page address, for
     * example "<phone>_A1". Each page therefore always targets one name, and a null bitmap writes
     * nothing.
     */
    private void savePic(Bitmap bitmap, String address) {
        if (bitmap != null) {
            String path = ImageUtil.getSavePicPath(this);
            String name = app.getStudent().getLinkPhone() + "_" + address;
            ImageUtil.saveImageToPNG(bitmap, name, path);
        }
    }

    /**
     * Holds the binder's pen manager and streaming controller for the whole activity. The
     * controller gains a working size as soon as mBitmap exists.
     */
    ServiceConnection mConnection = new ServiceConnection(){
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logs.d(" bind service connected");
            binder = (PenService.MyBinder) service;
            mPenBLEManager = binder.getPenBLEManager();
            mStreamingController = binder.getStreamingController();

            if (mBitmap != null) {
                mStreamingController.setWidthAndHeight(mBitmap.getWidth(),mBitmap.getHeight(), "");
            }

            DrawFlipAdapter.Item item = (DrawFlipAdapter.Item) mAdapter.getItem(currentP);

            // If the controller already holds a page address that differs from the current item's,
            // the binder's last page address and the controller's strokes are cleared, so strokes
            // from that page are not drawn here.
            String address = mStreamingController.getPageAddress();
            if (!TextUtils.isEmpty(address)) {
                if (!item.address.equals(address)) {
                    binder.cleanLastullPageAddress();
                    mStreamingController.clear();
                    if (pDialog != null && !pDialog.isShowing()) {
                    }
                }
            }
        }
        // Only logs. The pen manager and controller references remain set after a disconnect.
        @Override
        public void onServiceDisconnected(ComponentName name){
            Logs.d(" bind service disconnected");
        }
    };
}
