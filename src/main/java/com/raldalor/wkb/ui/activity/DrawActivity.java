/*
 * Shows one flip page per pen page address and paints live pen strokes onto the current page.
 * After binding PenService it takes the pen manager and StreamingController from the binder;
 * "pen_link_draw" events paint the controller's path onto mBitmap, a working copy of the current
 * item's bitmap, and "pen_link_clear_draw" writes that copy back, clears pen memory and flips to
 * the page for the controller's address. Submit uploads every page after page 0 on a background
 * thread, and presenter callbacks reach a main-thread handler that counts successes and updates
 * the progress dialog.
 */
package com.raldalor.wkb.ui.activity;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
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
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tstudy.digitalpen.connect.PenBLEManager;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.MessageData;
import com.raldalor.wkb.presenter.DrawPresenter;
import com.raldalor.wkb.service.PenService;
import com.raldalor.wkb.ui.adapter.DrawFlipAdapter;
import com.raldalor.wkb.ui.adapter.DrawFlipAdapter.Item;
import com.raldalor.wkb.ui.view.IDrawView;
import com.raldalor.wkb.ui.weiget.TouchImageView;
import com.raldalor.wkb.ui.weiget.sweetalert.SweetAlertDialog;
import com.raldalor.wkb.utils.Logs;
import com.raldalor.wkb.utils.StatusbarUtil;
import com.raldalor.wkb.utils.pen.PenBgCanvas;
import com.raldalor.wkb.utils.pen.StreamingController;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import se.emilsjolander.flipview.FlipView;
import se.emilsjolander.flipview.OverFlipMode;

public class DrawActivity extends BaseMvpActivity<IDrawView, DrawPresenter> implements FlipView.OnFlipListener, FlipView.OnOverFlipListener, IDrawView {

    WorkBoxApplication app;
    private static final int SUB_SUCCESS = 1;
    private static final int SUB_FAIL = 2;
    @BindView(R.id.flip_view)
    FlipView mFlipView;
    private TouchImageView mImageView;
    private DrawFlipAdapter mAdapter;
    /**
     * Working bitmap of the current page, usually a copy of the item's bitmap; null until that
     * page's image exists, and reset on every flip.
     */
    private Bitmap mBitmap;
    @BindView(R.id.v_statusbar)
    View vStatusbar;
    private SweetAlertDialog pDialog;//显示对话框

    Object m_SyncObject = new Object();
    PenBLEManager mPenBLEManager = null;//笔服务
    StreamingController mStreamingController = null;//笔流
    int mWidth = 0;
    int mHeight = 0;
    /**
     * Adapter position of the page on screen, kept by onFlippedToPage; drawClear and submit use it
     * to find the item to write back.
     */
    int currentP = 0;//当前页数
    /**
     * Successful uploads in the current submit, compared by the handler with getCount() - 1.
     */
    private int sub_num = 0;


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
        setContentView(R.layout.activity_draw);
        ButterKnife.bind(this);
        StatusChange(new StatusbarUtil.StatusColorBean(R.color.white, true, false, R.color.base, vStatusbar));
        app = WorkBoxApplication.getInstance();
        initView();
        initService();
    }

    private void initService() {
        Intent intent = new Intent("com.raldalor.wkb.service.LOCAL_BIND_SERVICE");
        intent.setPackage("com.raldalor.wkb");
        // setPackage makes the action intent explicit, which bindService requires from Android 5.0
        // on; the pen fields stay null until onServiceConnected.
        bindService(intent, mConnection, Service.BIND_AUTO_CREATE);
    }

    private void initView() {
        mAdapter = new DrawFlipAdapter(this);
        mFlipView.setAdapter(mAdapter);
        mFlipView.setOnFlipListener(this);
        mFlipView.peakNext(true);
        mFlipView.setOverFlipMode(OverFlipMode.RUBBER_BAND);
        mFlipView.setEmptyView(findViewById(R.id.empty_view));
        mFlipView.setOnOverFlipListener(this);
        // 拦截触摸，禁止手动翻页
        mFlipView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                // Consuming every touch stops swipe flipping; pages change only through
                // smoothFlipTo in drawClear and onServiceConnected.
                return true;
            }
        });
        mAdapter.initFirstItem();
        // Page 0 exists before the pen reports any address; its view and bitmap are used directly,
        // not copied, so early strokes land in the item itself.
        mImageView = ((Item) mAdapter.getItem(0)).view;
        mBitmap = ((Item) mAdapter.getItem(0)).bitmap;
        Display dis = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        mWidth = dis.getWidth();
        mHeight = dis.getHeight();
        pDialog = new SweetAlertDialog(this);

    }

    private synchronized void drawBitmap() {
        if (mBitmap == null) {
            Item item = (Item) mAdapter.getItem(currentP);
            if (item.bitmap != null) {
                // No working copy yet (after a flip or clear, or a late image): copy the item's
                // bitmap and give the controller its size and page address. If the item still has
                // no bitmap, the stroke is skipped until a later event.
                mBitmap = Bitmap.createBitmap(item.bitmap.copy(Bitmap.Config.ARGB_8888, true));
            }
            if (mBitmap != null) {
                mStreamingController.setWidthAndHeight(mBitmap.getWidth(), mBitmap.getHeight(), item.address);
            }
        }
        if (mBitmap != null) {
            mImageView.setImageBitmap(mBitmap);
        }
        // 绘制当前笔迹
        synchronized (m_SyncObject) {
            Path path = mStreamingController.getPath();
            Paint paint = mStreamingController.getPaint();
            if (mBitmap != null) {
                Canvas c = new Canvas(mBitmap);
                // The path is drawn into the bitmap itself, so strokes persist; once
                // getPenStatus() returns false the path is cleared, otherwise the same growing
                // path is drawn again next event.
                c.drawPath(path, paint);
                mImageView.invalidate();
                if (!mStreamingController.getPenStatus()) {
                    mStreamingController.clear();
                }
            }

        }
    }

    private synchronized void drawClear() {
        synchronized (DrawActivity.class) {
            // Without a working bitmap (its image not arrived yet) the item keeps its own.
            if (mBitmap != null) {
                ((Item) mAdapter.getItem(currentP)).bitmap = null;
                ((Item) mAdapter.getItem(currentP)).bitmap = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
            }
        }
        try {
            mPenBLEManager.clearMemery();
            if (mBitmap != null && mBitmap.isRecycled()) {
                mBitmap.recycle();
                mBitmap = null;
            }
        } catch (Exception e) {
            mBitmap = null;
        }
        // mBitmap is null after this whatever happened above, so drawBitmap or onFlippedToPage
        // must rebuild it from the item.
        mBitmap = null;
        System.gc();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        synchronized (DrawActivity.class) {
            String address = mStreamingController.getPageAddress();
            if (!TextUtils.isEmpty(address)) {
                // -1 means no page has this address: a new item with the background URL mapped to
                // it is added and shown at the end, e.g. with pages 0 and 1 present it lands at
                // position 2. A known address flips back to its page.
                int position = mAdapter.getPosition(address);
                if (position == -1) {
                    // 添加页面
                    if (app.getPageBgMap() != null) {
                        String url = app.getPageBgMap().get(address);
                        mAdapter.addItem(address, url);
                        mFlipView.smoothFlipTo(mAdapter.getCount() - 1);
                    }
                } else {
                    mFlipView.smoothFlipTo(position);
                }

            }
        }
    }

    @Override
    @Subscribe
    public void onEventMainThread(MessageData msg) {
        final String type = msg.getType();
        if (mStreamingController != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // EventBus may call this off the main thread, and bitmap and view work must
                    // run on it. Events before the service connects are dropped, and super is not
                    // called, so the base "error" toast is not shown here.
                    if (type.equals("pen_link_draw")) {
                        drawBitmap();
                    } else if (type.equals("pen_link_clear_draw")) {
                        drawClear();
                    }
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mConnection);
    }


    @Override
    public void onFlippedToPage(FlipView v, int position, long id) {
        Logs.i("pageflip", "Page: " + position);
        // Each flip drops the working copy and copies the new item, so strokes on the page left
        // behind survive only where drawClear or submit wrote them back.
        currentP = position;
        mBitmap = null;
        System.gc();
        Item item = (Item) mAdapter.getItem(position);
        mImageView = item.view;
        // If the page's image has not loaded, mBitmap stays null and drawBitmap retries the copy
        // on its next event.
        if (item.bitmap != null) {
            mBitmap = Bitmap.createBitmap(item.bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (mBitmap != null) {
            mStreamingController.setWidthAndHeight(mBitmap.getWidth(), mBitmap.getHeight(), item.address);
        }

    }

    @Override
    public void onOverFlip(FlipView v, OverFlipMode mode, boolean overFlippingPrevious, float overFlipDistance, float flipDistancePerPage) {
        Logs.i("overflip", "overFlipDistance = " + overFlipDistance);
    }

    @OnClick(R.id.back)
    public void back() {
        // Reloads the page's background from its URL and rebuilds it with PenBgCanvas, replacing
        // the item's bitmap and discarding its strokes. Item and mBitmap then share one object
        // until the next flip.
        final Item item = (Item) mAdapter.getItem(currentP);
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
                            mStreamingController.setWidthAndHeight(bitmap.getWidth(), bitmap.getHeight(), item.address);
                        }
                    }
                });
    }

    @OnClick(R.id.submit)
    public void submit() {
        pDialog.setTitleText("提交中……")
                .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.show();
        pDialog.setCancelable(false);
        // Each submit counts its own uploads.
        sub_num = 0;
        final Item item = (Item) mAdapter.getItem(currentP);
        // The working copy is written back so the current page's strokes are part of the upload;
        // without one (the page's image has not arrived yet) the item keeps its own.
        if (mBitmap != null) {
            item.bitmap = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        eachUpload();

    }

    @Override
    public void onError() {
        // Callbacks go through the handler, which runs on the main thread and may change the
        // dialog; the 1000 ms delay holds the progress state visible.
        handler.sendEmptyMessageDelayed(SUB_FAIL, 1000);
    }

    @Override
    public void onSuccess(String result) {
        handler.sendEmptyMessageDelayed(SUB_SUCCESS, 1000);
    }

    @Override
    public void onProgress(long currentBytesCount, long totalBytesCount) {

    }

    private void eachUpload() {
        final List<Item> list = mAdapter.getItems();
        // With only page 0 present nothing is uploaded, and the dialog is closed.
        if (mAdapter.getCount() > 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 第0页不上传
                    for (int i = 1; i < list.size(); i++) {
                        Item item = (Item) list.get(i);
                        mPresenter.uploadImage(app.getStudent().getLinkPhone(), item.address, item.bitmap);
                    }
                }
            }).start();
        } else {
            pDialog.dismiss();
        }

    }


    /**
     * Created with no Looper argument while the activity is constructed on the main thread, so
     * messages are handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUB_SUCCESS: {
                    sub_num++;
                    // Success shows only when the count equals the number of uploaded pages: with
                    // 3 pages, pages 1 and 2 are sent, so the second success changes the dialog. A
                    // failure shows at once; later successes still count.
                    if (sub_num == mAdapter.getCount() - 1) {
                        pDialog.setTitleText("提交成功!")
                                .setConfirmText("确定")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        finish();
                                    }
                                })
                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    }
                    break;
                }
                case SUB_FAIL:
                    pDialog.setTitleText("提交失败!")
                            .setConfirmText("确定")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Confirming a failure only closes the dialog, so the activity
                                    // stays open for another submit; confirming success finishes
                                    // it.
                                    pDialog.dismiss();
                                }
                            })
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    break;
                default:
                    break;
            }
        }
    };


    ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logs.d(" bind service connected");
            // onEventMainThread ignores events until mStreamingController is set here.
            mPenBLEManager = ((PenService.MyBinder) service).getPenBLEManager();
            mStreamingController = ((PenService.MyBinder) service).getStreamingController();
            if (mBitmap != null) {
                mStreamingController.setWidthAndHeight(mBitmap.getWidth(), mBitmap.getHeight(), "");
            }
            String address = mStreamingController.getPageAddress();
            // A non-empty address means the pen already has a page: a page for it is added with
            // its background URL and shown.
            if (!TextUtils.isEmpty(address)) {
                if (app.getPageBgMap() != null) {
                    String url = app.getPageBgMap().get(address);
                    mAdapter.addItem(address, url);
                    mFlipView.smoothFlipTo(mAdapter.getCount() - 1);
                }
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logs.d(" bind service disconnected");
        }
    };

}
