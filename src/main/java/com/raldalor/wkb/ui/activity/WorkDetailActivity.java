/*
 * Shows one homework item passed in the intent and lets the student write on its image with a
 * linked pen, then submit the result. initData shows a loading dialog and posts START_DOWN_IMG to
 * the main-thread handler, which finds the matching page area and loads the item image into the
 * mutable mBitmap. OVER_DOWN_IMG then binds PenService, and the connection hands over the
 * streaming controller. Pen events from onEventMainThread either draw the controller's path into
 * mBitmap or check the pen's page address. Submitting sends mBitmap through DrawPresenter, whose
 * onSuccess or onError posts SUB_SUCCESS or SUB_FAIL back to the handler to update the shared
 * dialog.
 */
package com.raldalor.wkb.ui.activity;

import android.app.Service;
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
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.raldalor.wkb.constant.Api;
import com.raldalor.wkb.data.BookPdfData;
import com.raldalor.wkb.data.MessageData;
import com.raldalor.wkb.data.WorkPorEData;
import com.raldalor.wkb.presenter.DrawPresenter;
import com.raldalor.wkb.service.PenService;
import com.raldalor.wkb.ui.view.IDrawView;
import com.raldalor.wkb.ui.weiget.sweetalert.SweetAlertDialog;
import com.raldalor.wkb.utils.ImageLoader;
import com.raldalor.wkb.utils.Logs;
import com.raldalor.wkb.utils.StatusbarUtil;
import com.raldalor.wkb.utils.pen.StreamingController;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the IDrawView of its DrawPresenter, so upload results come back through onSuccess,
 * onError and onProgress.
 */
public class WorkDetailActivity extends BaseMvpActivity<IDrawView, DrawPresenter> implements IDrawView {

    @BindView(R.id.v_statusbar)
    View vStatusbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.work_tm)
    ImageView tm_img;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.dingz)
    Button dingz;
    /**
     * Bitmap that strokes are drawn into and that is uploaded on submit; it stays null until a
     * Glide load in START_DOWN_IMG or qk completes, and drawBitmap and onServiceConnected skip
     * their bitmap work while it is null.
     */
    private Bitmap mBitmap;
    WorkBoxApplication app;

    /**
     * Read from the "work_tm_data" extra; when it is null, initData sets up neither the loading
     * flow nor the buttons.
     */
    WorkPorEData data;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.right_status)
    ImageView right_img;
    @BindView(R.id.tea_py)
    TextView tea_py;
    /**
     * Handler message codes: the first two run the startup sequence in order, the last two report
     * the upload result.
     */
    private static final int START_DOWN_IMG = 1;
    private static final int OVER_DOWN_IMG = 2;
    private static final int SUB_SUCCESS = 3;
    private static final int SUB_FAIL = 4;
    /**
     * One dialog reused for loading, submitting, the result and the wrong-page warning; each use
     * resets its title, content, confirm action and type.
     */
    private SweetAlertDialog pDialog;
    /**
     * Holds bindService's result, so onDestroy unbinds only after a bind that succeeded.
     */
    private boolean isBindService = false;

    /**
     * Created without a Looper argument, so messages run on the thread that builds the activity,
     * the main thread; this lets delayed presenter and Glide results touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START_DOWN_IMG:
                    // The first area on the item's page with no area type whose unit order and
                    // question equal the item's becomes area; if none matches, area stays null.
                    List<BookPdfData.DataBean.ListBean.PagesBean.AreasBean> list = app.getPageAreaMap().get(data.getPageDzZone());
                    for (BookPdfData.DataBean.ListBean.PagesBean.AreasBean b : list) {
                        if (b.getProperties().getArea_type() == null && b.getProperties().getBook_unit_order().equals(data.getBook_unit_order()) && b.getProperties().getBook_unit_question().equals(data.getBook_unit_question())) {
                            area = b;
                            break;
                        }
                    }
                    Glide.with(WorkDetailActivity.this).load(Api.URL + data.getArea_img()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            mBitmap = Bitmap.createBitmap(resource.copy(Bitmap.Config.ARGB_8888, true));
                            // OVER_DOWN_IMG is posted only from here, so the service is bound only
                            // after mBitmap exists; if the load never succeeds, the loading dialog
                            // stays up and no pen binding happens.
                            handler.sendEmptyMessageDelayed(OVER_DOWN_IMG, 500);
                        }
                    });
                    break;
                case OVER_DOWN_IMG:
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    // The only place the pen service gets bound.
                    initService();
                    break;
                case SUB_SUCCESS:
                    // Turns the progress dialog into a success alert whose confirm closes the
                    // screen.
                    pDialog.setTitleText("提交成功!")
                            .setConfirmText("确定")
                            .setContentText("")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    pDialog.dismiss();
                                    finish();
                                }
                            })
                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    break;
                case SUB_FAIL:
                    // The failure alert's confirm only dismisses, leaving the screen open so the
                    // item can be submitted again.
                    pDialog.setTitleText("提交失败!")
                            .setConfirmText("确定")
                            .setContentText("")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    pDialog.dismiss();
                                }
                            })
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    break;
            }
        }
    };

    /**
     * Set in onServiceConnected; a non-null mStreamingController is what lets onEventMainThread
     * accept pen events.
     */
    PenService.MyBinder binder = null;
    PenBLEManager mPenBLEManager = null;
    StreamingController mStreamingController = null;
    /**
     * Lock held by drawBitmap while it reads the controller's path and paint and draws them.
     */
    Object m_SyncObject = new Object();
    /**
     * Page area matched in START_DOWN_IMG; qk reloads its image and the connection passes it to
     * the controller.
     */
    BookPdfData.DataBean.ListBean.PagesBean.AreasBean area = null;

    @Override
    protected DrawPresenter initPresenter() {
        return new DrawPresenter();
    }

    @Override
    protected void fetchData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail);
        ButterKnife.bind(this);
        StatusChange(new StatusbarUtil.StatusColorBean(R.color.colorPrimary, false, false, R.color.white, vStatusbar));
        app = WorkBoxApplication.getInstance();
        initToolbar();
        initData();
    }

    /**
     * 启动服务
     */
    private void initService() {
        // Binds only when the application reports a linked pen; otherwise the controller stays
        // null and pen events are ignored. The action plus setPackage limits the intent to this
        // app's service.
        if (app.isPenLink()) {
            Intent intent = new Intent("com.raldalor.wkb.service.LOCAL_BIND_SERVICE");
            intent.setPackage("com.raldalor.wkb");
            isBindService = bindService(intent, mConnection, Service.BIND_AUTO_CREATE);
        }
    }

    private void initToolbar() {
        mToolbar.setTitle("作业");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(mArrowListener);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mToolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        mToolbar.setNavigationIcon(R.mipmap.arrow_back);
    }

    private void initData() {
        pDialog = new SweetAlertDialog(this);
        data = (WorkPorEData) getIntent().getSerializableExtra("work_tm_data");
        if (data != null) {
            pDialog.setTitleText("加载中……")
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            pDialog.show();
            // Area lookup and bitmap loading run later from the handler, after the loading dialog
            // is on screen.
            handler.sendEmptyMessageDelayed(START_DOWN_IMG, 100);
            // With no teacher remark image, the item's own image is shown together with the remark
            // text and a mark icon; otherwise the remark image replaces it and the text and icon
            // are hidden.
            if (TextUtils.isEmpty(data.getTRemarksImgUrl())) {
                ImageLoader.load(WorkDetailActivity.this, Api.URL + data.getArea_img(), tm_img);
                textView3.setVisibility(View.VISIBLE);
                textView4.setVisibility(View.VISIBLE);
                right_img.setVisibility(View.VISIBLE);
                tea_py.setVisibility(View.VISIBLE);
                tea_py.setText(data.getTRemarks());
                // Mark icon by getRightOrwrong: 1 shows right, 2 shows banright, and any other
                // value, for example 0, shows error.
                if (data.getRightOrwrong() == 1) {
                    right_img.setImageResource(R.mipmap.right);
                } else if (data.getRightOrwrong() == 2) {
                    right_img.setImageResource(R.mipmap.banright);
                } else {
                    right_img.setImageResource(R.mipmap.error);
                }
            } else {
                ImageLoader.load(WorkDetailActivity.this, Api.URL + data.getTRemarksImgUrl(), tm_img);
                textView3.setVisibility(View.GONE);
                textView4.setVisibility(View.GONE);
                right_img.setVisibility(View.GONE);
                tea_py.setVisibility(View.GONE);
            }

            // Status 0 shows the submit and clear buttons and 1 hides them; any other value leaves
            // the layout's own visibility.
            if (data.getStatusSUp() == 0) {
                dingz.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
            } else if (data.getStatusSUp() == 1) {
                dingz.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
            }
        }

    }

    @OnClick(R.id.dingz)
    public void dingz() {
        pDialog.setTitleText("提交中……").setContentText("").changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.show();
        // Uploads the current mBitmap with the student's link phone and the item's page zone, unit
        // order and question; the result arrives later at onSuccess or onError.
        mPresenter.uploadAreaImage(app.getStudent().getLinkPhone(), data.getPageDzZone(), mBitmap, data.getBook_unit_order(), data.getBook_unit_question());
    }

    @OnClick(R.id.cancel)
    public void qk() {
        // Clearing reloads the area's own image and replaces mBitmap with it; with no matching
        // area found in START_DOWN_IMG, the item's image that START_DOWN_IMG loaded.
        Glide.with(WorkDetailActivity.this).load(area != null ? area.getProperties().get_area_img() : Api.URL + data.getArea_img()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // A mutable copy, as in START_DOWN_IMG: strokes must not be drawn into Glide's
                // cached bitmap, or the next clear would bring them back.
                mBitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                tm_img.setImageBitmap(mBitmap);
            }
        });
    }

    ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logs.d(" bind service connected");
            // The service must return a PenService.MyBinder here; it supplies both the BLE manager
            // and the streaming controller used for drawing.
            binder = (PenService.MyBinder) service;
            mPenBLEManager = binder.getPenBLEManager();
            mStreamingController = binder.getStreamingController();
            // Without a bitmap or a matching area the controller gets no area size, so strokes
            // cannot be mapped to this image.
            if (mBitmap != null && area != null) {
                mStreamingController.setAreaWidthAndHeight(mBitmap.getWidth(), mBitmap.getHeight(), area);
                mStreamingController.clear();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; binder and controller keep their last values.
            Logs.d(" bind service disconnected");
        }
    };

    /**
     * Toolbar back arrow closes the screen.
     */
    View.OnClickListener mArrowListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Steps still queued (loading the image, binding the service) are dropped with the screen.
        handler.removeCallbacksAndMessages(null);
        // The controller's area mode is reset once the connection supplied it; the service is
        // unbound only when it was bound.
        if (mStreamingController != null) {
            mStreamingController.isCanvasArea = 0;
        }
        if (isBindService) {
            unbindService(mConnection);
        }
    }

    /**
     * Events arriving before the service connects are dropped; accepted ones are posted with
     * runOnUiThread because both handlers touch views.
     */
    @Subscribe
    @Override
    public void onEventMainThread(final MessageData msg) {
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
     * Puts mBitmap into the image view, then draws the controller's current path with its paint
     * onto mBitmap and invalidates the view so the stroke appears.
     */
    private synchronized void drawBitmap() {
        if (mBitmap != null) {
            tm_img.setImageBitmap(mBitmap);
        }
        synchronized (m_SyncObject) {
            Path path = mStreamingController.getPath();
            Paint paint = mStreamingController.getPaint();
            if (mBitmap != null) {
                Canvas canvas = new Canvas(mBitmap);
                canvas.drawPath(path, paint);
                tm_img.invalidate();
                // When getPenStatus() is false, clear runs only after the path has been drawn into
                // mBitmap, so the finished stroke stays in the bitmap.
                if (!mStreamingController.getPenStatus()) {
                    mStreamingController.clear();
                }
            }
        }
    }

    /**
     * Waits 100 ms on the UI thread, then compares the controller's page address with the item's
     * page zone; a mismatch shows a warning whose confirm calls cleanLastullPageAddress on the
     * binder before dismissing. Matching addresses change nothing.
     */
    private synchronized void drawClear() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        synchronized (DrawActivity.class) {
            String address = mStreamingController.getPageAddress();
            if (!address.equals(data.getPageDzZone())) {//地址不相等
                // The dialog may already be showing from an earlier step; it is shown only if
                // hidden and then switched to the warning.
                if (!pDialog.isShowing()) {
                    pDialog.show();
                }
                pDialog
                        .setTitleText("提示")
                        .setContentText("当前页面不属于题目页面！")
                        .setConfirmText("确定")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                binder.cleanLastullPageAddress();
                                pDialog.dismiss();
                            }
                        })
                        .changeAlertType(SweetAlertDialog.WARNING_TYPE);
            }
        }
    }

    /**
     * Progress is not shown; the dialog stays in its progress state until a result arrives.
     */
    @Override
    public void onProgress(long currentBytesCount, long totalBytesCount) {

    }

    @Override
    public void onError() {
        // After a 1 s delay the handler turns the submitting dialog into the failure alert.
        handler.sendEmptyMessageDelayed(SUB_FAIL, 1000);
    }

    @Override
    public void onSuccess(String result) {
        // After a 1 s delay the handler turns the submitting dialog into the success alert.
        handler.sendEmptyMessageDelayed(SUB_SUCCESS, 1000);
    }
}
