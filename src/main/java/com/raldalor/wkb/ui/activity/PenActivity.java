/*
 * Runs the digital pen pairing screen: it picks one of three layouts (connected details, scan
 * progress, device list) from the link state kept in WorkBoxApplication, and binds PenService to
 * get its PenBLEManager, StreamingController and binder. With no pen linked, initScan queues a
 * delayed scan start and a 30 s timeout on the handler. Found devices fill the list, and a tap
 * hands the device's name and address to the service binder. The pen_link_connected event then
 * shows success and closes the page 3 s later. The switches forward sound, sleep-sound and hover
 * settings to PenBLEManager once the service is bound.
 */
package com.raldalor.wkb.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tstudy.digitalpen.connect.PenBLEManager;
import com.tstudy.digitalpen.scan.BLEScanManager;
import com.tstudy.digitalpen.scan.OnBLEScanListener;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.MessageData;
import com.raldalor.wkb.service.PenService;
import com.raldalor.wkb.ui.adapter.BLEDeviceItemAdapter;
import com.raldalor.wkb.ui.weiget.LoadingView;
import com.raldalor.wkb.utils.Logs;
import com.raldalor.wkb.utils.StatusbarUtil;
import com.raldalor.wkb.utils.pen.StreamingController;

import org.greenrobot.eventbus.Subscribe;

/*
*
* 笔连接界面
*
* */
public class PenActivity extends BaseActivity {
    @BindView(R.id.loadingview)
    LoadingView loadingview;
    @BindView(R.id.v_statusbar)
    View vStatusbar;//状态栏

    @BindView(R.id.scan_title)
    TextView scanTitle;//扫描等待界面标题
    @BindView(R.id.scan_title_mark)
    TextView scanTitleMark;//扫描等待界面描述

    @BindView(R.id.load_layout)
    LinearLayout loadLayout;//连接中/连接失败界面布局

    @BindView(R.id.choose_title)
    TextView chooseTitle;
    @BindView(R.id.choose_title_mark)
    TextView chooseTitleMark;
    @BindView(R.id.choose_layout)
    LinearLayout chooseLayout;//选择界面布局

    @BindView(R.id.link_title_mark)
    TextView linkTitleMark;
    @BindView(R.id.link_pen_name)
    TextView linkPenName;//连接成功页面title的笔名
    @BindView(R.id.link_layout)
    LinearLayout linkLayout;//连接成功界面布局
    @BindView(R.id.sound)
    SwitchCompat sound;//声音开关
    @BindView(R.id.sleepSound)
    SwitchCompat sleepSound;//休眠提示
    @BindView(R.id.hoverMode)
    SwitchCompat hoverMode;//悬停切换

    @BindView(R.id.pen_name)
    TextView penName;//笔名
    @BindView(R.id.battery)
    TextView battery;//电量

    @BindView(R.id.cancel)
    Button cancel;//取消
    @BindView(R.id.re_scan)
    Button reScan;//重新扫描


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//点阵笔列表

    private PenBLEManager mPenBLEManager = null;// 点阵笔相关
    private StreamingController mStreamingController = null;

    WorkBoxApplication app;
    BLEDeviceItemAdapter adapter;
    /**
     * Holds what bindService returned; onDestroy reads it to decide whether a binding still needs
     * releasing.
     */
    boolean isBindService = false;
    /**
     * Set only in onServiceConnected, so it stays null until PenService connects; Rescan checks
     * for that before disconnecting the pen.
     */
    PenService.MyBinder sBinder;

    /**
     * Name and address shown by showInfo: read from the application when a pen is already linked,
     * or taken from the tapped device otherwise.
     */
    String dev_name;
    String dev_address;
    BLEScanManager mBleScanManager;
    /**
     * Message codes for the shared handler: DELAYED_SCAN polls the link state and starts scanning,
     * CLOSE_WHAT finishes the page, and the literal 0 is the scan timeout.
     */
    private static final int DELAYED_SCAN = 4;
    private static final int CLOSE_WHAT = 3;//延时关闭页面
    /**
     * Timeout in milliseconds: if the device list is still empty 30000 ms (30 s) after initScan,
     * case 0 shows the failure view.
     */
    private static long SCAN_TIME = 30000; //扫描超时时间
    /**
     * Delay in milliseconds between showing success and finishing the page, 3000 ms.
     */
    private static long CLOSE = 3000;

    /**
     * The three starting layouts FirstShow can choose from.
     */
    enum Status {
        LINKED, UNLINKED, LINKING
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pen);
        ButterKnife.bind(this);
        StatusChange(new StatusbarUtil.StatusColorBean(
                R.color.white, true, false, R.color.base, vStatusbar));

        app = WorkBoxApplication.getInstance();

        init();
    }

    private void init() {
        sound.setOnCheckedChangeListener(soundlistener);
        sleepSound.setOnCheckedChangeListener(sleepSoundlistener);
        hoverMode.setOnCheckedChangeListener(hoverlistener);

        // The boolean check runs first, so a linked pen wins over the numeric state; of the
        // numeric values, 0 means unlinked and 1 means linking, and any other value leaves the
        // layouts as inflated.
        if (app.isPenLink()) {//已连接
            FirstShow(Status.LINKED);
        } else if(app.getIsPenLink() == 0){//未连接
            FirstShow(Status.UNLINKED);
        }else if(app.getIsPenLink() ==1){//连接中
            FirstShow(Status.LINKING);
        }

        // setPackage makes the intent explicit, which bindService requires on Android 5.0 and
        // later; the binder comes back in mConnection.
        Intent intent = new Intent("com.raldalor.wkb.service.LOCAL_BIND_SERVICE");
        intent.setPackage("com.raldalor.wkb");
        isBindService = bindService(intent, mConnection, BIND_AUTO_CREATE);
    }

    /**
     * Only the unlinked case starts scanning; the linking case just shows progress and waits for
     * the connected event.
     */
    private void FirstShow(Status status) {
        switch (status) {
            case LINKED:
                dev_name = app.getPenName();
                dev_address = app.getPenAddress();
                showInfo();
                linkLayout.setVisibility(View.VISIBLE);
                loadLayout.setVisibility(View.GONE);
                chooseLayout.setVisibility(View.GONE);
                break;
            case UNLINKED:
                linkLayout.setVisibility(View.GONE);
                loadLayout.setVisibility(View.VISIBLE);
                chooseLayout.setVisibility(View.GONE);
                initScan();
                break;
            case LINKING:
                loadingview.play(LoadingView.UIStatus.LINKING);
                scanTitle.setText("点阵笔正在连接");
                linkLayout.setVisibility(View.GONE);
                loadLayout.setVisibility(View.VISIBLE);
                chooseLayout.setVisibility(View.GONE);
                app.setPenLink(1);
                break;

        }
    }

    /**
     * Builds the device list and scanner, then queues two messages: DELAYED_SCAN after 1500 ms to
     * start scanning, and timeout 0 after SCAN_TIME. For example, a scan that finds nothing within
     * 30 s reaches the failure branch of case 0.
     */
    private void initScan() {
        loadingview.play(LoadingView.UIStatus.SEARCH);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BLEDeviceItemAdapter(this);
        adapter.setOnRecyclerViewListener(itemClickListener);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

        mBleScanManager = new BLEScanManager(this, mOnBLEScanListener);//扫描
        handler.sendEmptyMessageDelayed(DELAYED_SCAN, 1500);
        handler.sendEmptyMessageDelayed(0, SCAN_TIME);

    }

    //点阵笔连接服务
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logs.d(" bind service disconnected");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Logs.d(" bind service connected");
            // All later pen commands go through these three fields, so switch changes before this
            // callback only move the switches.
            mPenBLEManager = ((PenService.MyBinder) binder).getPenBLEManager();
            mStreamingController = ((PenService.MyBinder) binder).getStreamingController();
            sBinder = (PenService.MyBinder) binder;
        }
    };

    /**
     * Created during construction on the UI thread, so it uses the main looper and every case can
     * touch views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CLOSE_WHAT:
                    finish();
                    break;
                case DELAYED_SCAN://延迟扫描
                    // While a connection is in progress (state 1) this re-checks every 500 ms
                    // instead of scanning; state 0 starts the scan, and a linked pen gets the
                    // success view and the close after CLOSE.
                    if (app.getIsPenLink() == 1) { //连接中
                        handler.sendEmptyMessageDelayed(DELAYED_SCAN,500);
                    }else if (app.getIsPenLink() == 0){//未连接
                        if (mBleScanManager != null) {
                            mBleScanManager.start();
                        }
                    }else if (app.isPenLink()) {
                        scanTitle.setText("点阵笔连接成功");
                        scanTitleMark.setText("");
                        loadingview.play(LoadingView.UIStatus.SUCCESS);
                        linkLayout.setVisibility(View.GONE);
                        loadLayout.setVisibility(View.VISIBLE);
                        chooseLayout.setVisibility(View.GONE);
                        handler.sendEmptyMessageDelayed(CLOSE_WHAT, CLOSE);
                    }
                    break;

                case 0:
                    // adapter is created in initScan(), so this timeout is only queued when it is
                    // not null.
                    if (adapter.getItemCount() < 1) {
                        // Only an empty list counts as failure; once any device has been listed,
                        // the page stays on the choice layout and the scan keeps running.
                        if (mBleScanManager != null) {
                            mBleScanManager.stop();
                        }
                        loadingview.play(LoadingView.UIStatus.FAIL);
                        scanTitle.setText("点阵笔连接失败");
                        scanTitleMark.setText("");
                        linkLayout.setVisibility(View.GONE);
                        loadLayout.setVisibility(View.VISIBLE);
                        chooseLayout.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    OnBLEScanListener mOnBLEScanListener = new OnBLEScanListener() {
        @Override
        public void onDeviceFound(final BluetoothDevice dev) {

            // The list and layouts are changed through runOnUiThread, so the callback can come
            // from any thread.
            PenActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Devices without a name are left out of the list, but the choice layout is
                    // shown for every found device.
                    if (dev.getName() != null) {
                        adapter.addItem(dev);
                    }
                    linkLayout.setVisibility(View.GONE);
                    loadLayout.setVisibility(View.GONE);
                    chooseLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    };

    @Override
    @Subscribe
    public void onEventMainThread(MessageData msg) {
        // Event types are matched by string. The connected event refreshes the info, shows success
        // and schedules CLOSE_WHAT so the page closes after 3 s.
        if (msg.getType().equals("pen_link_connected")) {//点阵笔连接成功
            PenActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showInfo();
                    scanTitle.setText("点阵笔连接成功");
                    scanTitleMark.setText("");
                    loadingview.play(LoadingView.UIStatus.SUCCESS);
                    linkLayout.setVisibility(View.GONE);
                    loadLayout.setVisibility(View.VISIBLE);
                    chooseLayout.setVisibility(View.GONE);
                    handler.sendEmptyMessageDelayed(CLOSE_WHAT, CLOSE);
                }
            });
        } else if (msg.getType().equals("pen_link_battery") || msg.getType().equals("pen_link_sound")) {//电量/声音切换刷新
            PenActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showInfo();
                }
            });
        }
    }

    BLEDeviceItemAdapter.OnRecyclerViewListener itemClickListener = new BLEDeviceItemAdapter.OnRecyclerViewListener() {
        @Override
        public void onItemClick(int position) {
            // The service does the connecting from the tapped pen's name and address, using
            // sBinder as set in onServiceConnected. The scan is then stopped, and state 1 marks
            // the pen as linking for the application.
            BluetoothDevice device = adapter.getItem(position);

            dev_name = device.getName();
            dev_address = device.getAddress();

            sBinder.executeService(dev_name, dev_address);

            mBleScanManager.stop();
            loadingview.play(LoadingView.UIStatus.LINKING);
            scanTitle.setText("点阵笔正在连接");
            linkLayout.setVisibility(View.GONE);
            loadLayout.setVisibility(View.VISIBLE);
            chooseLayout.setVisibility(View.GONE);
            app.setPenLink(1);
        }

        @Override
        public boolean onItemLongClick(int position) {
            return false;
        }
    };

    //展示信息
    private void showInfo() {
        // A stored value of 0 means the setting is on, so 0 checks the switch. setChecked fires
        // the switch listeners when the state changes, so once the service is bound this also
        // sends the matching on/off command to the pen.
        linkTitleMark.setText("点阵笔：" + dev_name);
        linkPenName.setText("点阵笔：" + dev_name);
        Logs.d("************sound*********" + app.getAllSound());
        Logs.d("************sound*********" + app.getSleepSound());
        if (app.getAllSound() == 0) {
            sound.setChecked(true);
        } else {
            sound.setChecked(false);
        }
        if (app.getSleepSound() == 0) {
            sleepSound.setChecked(true);
        } else {
            sleepSound.setChecked(false);
        }
        penName.setText(dev_name);
        // The battery value is shown as a percent; for example, 85 shows as 85%.
        battery.setText(app.getBattery() + "%");
    }


    /**
     * Each switch forwards its new state to the pen. Until onServiceConnected sets mPenBLEManager,
     * a change only moves the switch.
     */
    CompoundButton.OnCheckedChangeListener soundlistener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (mPenBLEManager != null)
                    mPenBLEManager.allSoundOn();
            } else {
                if (mPenBLEManager != null)
                    mPenBLEManager.allSoundOff();
            }
        }
    };
    CompoundButton.OnCheckedChangeListener sleepSoundlistener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (mPenBLEManager != null)
                    mPenBLEManager.sleepSoundOn();
            } else {
                if (mPenBLEManager != null)
                    mPenBLEManager.sleepSoundOff();
            }
        }
    };
    /**
     * Hover mode has no stored value that showInfo reads, so this switch starts in its layout
     * state.
     */
    CompoundButton.OnCheckedChangeListener hoverlistener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (mPenBLEManager != null)
                    mPenBLEManager.requestHoverMode(true);
            } else {
                if (mPenBLEManager != null)
                    mPenBLEManager.requestHoverMode(false);
            }
        }
    };

    @OnClick(R.id.cancel)
    public void OnClickCancel(View v) {
        // Cancel always unbinds, and isBindService is reset so onDestroy() does not unbind again.
        unbindService(mConnection);
        isBindService = false;
        finish();
    }

    @OnClick(R.id.re_scan)
    public void OnClickRescan(View v) {
        // The pen is disconnected only when one is linked and the service binder exists.
        if (app.isPenLink() && sBinder != null) {
            sBinder.dis_pen();
        }
        scanTitle.setText(getString(R.string.pen_title_scaning));
        scanTitleMark.setText(getString(R.string.pen_title_mark));
        // State 0 marks the pen unlinked before init() rereads the state.
        app.setPenLink(0);

        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.clear();
        }
        if (mBleScanManager != null) {
            mBleScanManager.stop();
        }
        // The new scan gets its own timeout.
        handler.removeMessages(0);

        // init() re-registers the switch listeners, chooses the layout again and calls bindService
        // again with the same connection.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling, timeout and close messages still queued go with the page.
        handler.removeCallbacksAndMessages(null);
        // Stops the scan and drops the scanner reference; the null check covers pages that never
        // scanned, such as the linked and linking layouts.
        if (mBleScanManager != null) {
            mBleScanManager.stop();
            mBleScanManager = null;
        }
        // The service binding is released here unless Cancel already released it.
        if (isBindService) {
            unbindService(mConnection);
        }
    }
}
