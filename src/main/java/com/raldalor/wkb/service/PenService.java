/*
 * Keeps a Bluetooth LE digital pen connected and sends its strokes and status to the rest of the
 * app. onCreate builds a StreamingController sized to the screen, a scan manager and a
 * licence-gated PenBLEManager, whose connect and stream listeners do the rest. A start command
 * scans for the pen saved in SPUtils, and onDeviceFound connects when both name and address match.
 * MyBinder lets clients connect to a chosen pen, disconnect, or read the controller. Stream
 * callbacks update the controller under m_SyncObject, copy values into WorkBoxApplication and post
 * MessageData events on EventBus. handlerUIStatus tracks m_PenStatus, which onDisconnected checks
 * before rescanning.
 */
package com.raldalor.wkb.service;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.WindowManager;

import com.tstudy.digitalpen.common.LogUtil;
import com.tstudy.digitalpen.connect.OnPenConnectListener;
import com.tstudy.digitalpen.connect.OnPenStreamListener;
import com.tstudy.digitalpen.connect.PenBLEManager;
import com.tstudy.digitalpen.scan.BLEScanManager;
import com.tstudy.digitalpen.scan.OnBLEScanListener;
import com.raldalor.wkb.MyLicense;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.MessageData;
import com.raldalor.wkb.utils.SPUtils;
import com.raldalor.wkb.utils.pen.StreamingController;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:连接笔的服务
 */

public class PenService extends Service {
    /**
     * 本地启动服务时要传过来的动作
     */
    public static final String LOCAL_START_SERVICE_ACTION = "com.raldalor.wkb.service.LOCAL_START_SERVICE";
    /**
     * 本地绑定服务时要传过来的动作
     */
    public static final String LOCAL_BIND_SERVICE_ACTION = "com.raldalor.wkb.service.LOCAL_BIND_SERVICE";
    /**
     * 搜索笔的时长
     */
    public static long TIME = 5000;
    /**
     * Created in onCreate, then stopped, destroyed and set to null in onDestroy; after that,
     * onDisconnected sees null and skips its rescan.
     */
    BLEScanManager mBleScanManager = null;
    /**
     * Null when PenBLEManager.create rejects the licence bytes; executeInitScan, disConnection and
     * MyBinder.executeService check for that before using it.
     */
    PenBLEManager mPenBLEManager = null;
    /**
     * Every write this service makes to the controller happens while it holds m_SyncObject; binder
     * clients get the same instance through getStreamingController.
     */
    StreamingController mStreamingController = null;
    private WorkBoxApplication app;//全局公共数据类
    /**
     * Lock shared by the stream callbacks and clearCoordinateInfo so that their controller updates
     * never interleave.
     */
    Object m_SyncObject = new Object();
    private String mDeviceAddress;//设备的地址
    private String mDeviceName;//设备的名字
    /**
     * Readable status text, written by onConnected and checkConnectionFailReason.
     */
    String mPenStatusStr = "";
    /**
     * Starts as disconnected and changes only through setPenStatus, which only handlerUIStatus
     * calls.
     */
    AppStatus m_PenStatus = AppStatus.AS_PEN_DISCONNECTED;
    private MyBinder myBinder = new MyBinder();

    /**
     * Cleared by MyBinder.dis_pen so that a disconnect the user asked for does not start the
     * automatic rescan in onDisconnected; onConnected sets it back to true.
     */
    private boolean isrelink = true;
    /**
     * Last accepted pen coordinate; -1 means no point has been seen yet, so onCoord stores the
     * first point it gets here.
     */
    private  short mX=-1,mY=-1;

    @Override
    public void onCreate() {
        super.onCreate();
        //获得屏幕宽和高
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // The controller is given the default display's width and height in pixels.
        mStreamingController = new StreamingController(width, height);

        // The scan manager is created even when the licence check below fails.
        mBleScanManager = new BLEScanManager(this, mOnBLEScanListener);
        //验证
        mPenBLEManager = PenBLEManager.create(MyLicense.getBytes());

        // When the license check fails the listeners are not set and app stays null; no scan is
        // started and no connection is made without mPenBLEManager.
        if(mPenBLEManager==null){
            MessageData msg = new MessageData("error", "验证失败！");
            EventBus.getDefault().post(msg);
        }else {
            mPenBLEManager.setOnPenConnectListener(mOnPenConnectListener);
            mPenBLEManager.setOnPenStreamListener(mOnPenStreamListener);
            app=WorkBoxApplication.getInstance();
        }
    }
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return myBinder;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
       // Runs on every start command, not only the first, so each start begins a new scan and
       // queues another timeout message.
       executeInitScan();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBleScanManager != null) {
            mBleScanManager.stop();
            mBleScanManager.Destory();
            mBleScanManager = null;
        }
        // The timed scan check must not run after the scan manager is gone.
        handler.removeCallbacksAndMessages(null);
        // Called last, so the pen is disconnected after scanning has stopped and any queued
        // timeout has been removed.
        disConnection();
    }

    void disConnection() {
        // A pen that is connected or still connecting is disconnected here.
        if (mPenBLEManager != null && m_PenStatus != AppStatus.AS_PEN_DISCONNECTED) {
            mPenBLEManager.disconnect();
        }
    }

    /**
     * 定时执行搜索笔
     */
    private void executeInitScan() {
        // Scanning at start happens only when a pen name was saved earlier by onConnected, so a
        // first-time start does not scan, and only when the licence check gave a pen manager.
        if(mPenBLEManager != null && SPUtils.contains(this,"pen_name")) {

            mBleScanManager.start();
            // After TIME milliseconds (5000 unless changed), message 0 reaches the handler, which
            // stops the scan if the pen has not connected.
            handler.sendEmptyMessageDelayed(0, TIME);
        }
    }

    /**
     * 定时搜索处理handler
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The scan stops only when the pen manager reports disconnected or
                    // connect-failed; for any other status the scan is left running, and
                    // onConnected stops it.
                    if (mPenBLEManager.getBLEStatus() == PenBLEManager.BLEPenStatus.BPS_DISCONNECTED) {
                        mBleScanManager.stop();
                    } else if (mPenBLEManager.getBLEStatus() == PenBLEManager.BLEPenStatus.BPS_CONNECT_FAIL) {
                        mBleScanManager.stop();
                    }
                    break;
            }
        }
    };

    /**
     * 扫描蓝牙回调监听器
     */
    OnBLEScanListener mOnBLEScanListener = new OnBLEScanListener() {
        @Override
        public void onDeviceFound(BluetoothDevice dev) {
            // Only the pen saved by onConnected is reconnected, so both the name and the address
            // must equal the stored values.
            String old_name= (String) SPUtils.get(PenService.this,"pen_name","");
            String old_address= (String) SPUtils.get(PenService.this,"pen_address","");
            if (old_name.equals(dev.getName())&&old_address.equals(dev.getAddress())) {
                //添加笔
                mDeviceAddress=dev.getAddress();
                mDeviceName=dev.getName();
                // The found name and address are kept in fields so that onConnected can save them
                // and pass them to the app.
                mPenBLEManager.connect(mDeviceName, mDeviceAddress);
            }
        }
    };

    /**
     * 连接笔的监听器
     */
    OnPenConnectListener mOnPenConnectListener = new OnPenConnectListener() {
        @Override
        public void onPenServiceStarted() {
            LogUtil.d("mOnPenConnectListener onPenServiceStarted] Enter");
            // Moves to the search-service stage, one of the two stages from which onDisconnected
            // will rescan.
            handlerUIStatus(eUIStatus.UIS_SEARCH_SERVICE, 0);
            // The link state is set to 1 here; onConnected sets it to 2, and the failure and
            // disconnect paths set it to 0.
            app.setPenLink(1);
        }
        @Override
        public void onConnected(int penType) {
            LogUtil.d("mOnPenConnectListener onConnected] penType : " + penType);
            mPenStatusStr = "Pen Status : Connected.";
            handlerUIStatus(eUIStatus.UIS_CONNECTTING_APPLICATION, 0);
            // The two status steps run back to back, so m_PenStatus ends at connected.
            handlerUIStatus(eUIStatus.UIS_CONNECTED, 0);
            if (mPenBLEManager != null) {
                mPenBLEManager.requestBatInfo();
            }
            // Saving the name and address here is what later lets executeInitScan scan at startup
            // and lets onDeviceFound reconnect to this pen.
            SPUtils.put(PenService.this,"pen_name",mDeviceName);
            SPUtils.put(PenService.this,"pen_address",mDeviceAddress);
            isrelink=true;
            app.setPenLink(2);
            app.setPenName(mDeviceName);
            app.setPenAddress(mDeviceAddress);
            // Stops whichever scan led here, whether it came from executeInitScan or from the
            // rescan in onDisconnected.
            if(mBleScanManager!=null){
                mBleScanManager.stop();
            }
            MessageData msg = new MessageData("pen_link_connected", "msg");
            EventBus.getDefault().post(msg);
        }

        @Override
        public void onConnectFailed(int reasonCode) {
            LogUtil.d("mOnPenConnectListener onConnectFailed] reasonCode : " + reasonCode);
            // checkConnectionFailReason turns reasonCode into status text before the status
            // becomes disconnected.
            handlerUIStatus(eUIStatus.UIS_CONNECT_FAIL, reasonCode);
            app.setPenLink(0);
        }
    };

    /**
     * 笔书写监听器
     */
    OnPenStreamListener mOnPenStreamListener = new OnPenStreamListener() {

        @Override
        public int onPenup() {
            synchronized (m_SyncObject) {
                mStreamingController.penUp();
                LogUtil.d("mOnPenStreamListener onPenup] Enter");
            }
            // Lifting the pen posts a redraw event; putting it down posts nothing.
            MessageData msg = new MessageData("pen_link_draw", "");
            EventBus.getDefault().post(msg);
            return 0;
        }

        @Override
        public int onPendown() {
            synchronized (m_SyncObject) {
                mStreamingController.penDown();
                LogUtil.d("mOnPenStreamListener onPendown] Enter");
            }
            return 0;
        }

        @Override
        public int onNoCoord(int m_nEventType) {
            synchronized (m_SyncObject) {
                mStreamingController.penEvent(m_nEventType);
                LogUtil.d("mOnPenStreamListener onNoCoord] m_nEventType : " + m_nEventType);
            }
            return 0;
        }

        @Override
        public int onMemoryFillLevel(int percent) {
            LogUtil.d("mOnPenStreamListener onMemoryFillLevel] percent : " + percent);
            synchronized (m_SyncObject) {
                // The controller gets the level as text, while the application object keeps the
                // int.
                mStreamingController.setMemory(percent + "");
            }
            app.setMemory(percent);
            MessageData msg = new MessageData("pen_link_draw", "");
            EventBus.getDefault().post(msg);
            return 0;
        }

        @Override
        public int onRemainBattery(int percent) {
            LogUtil.d("mOnPenStreamListener onRemainBattery] Percent : " + percent);
            synchronized (m_SyncObject) {
                mStreamingController.setBattery(percent + "");
            }
            app.setBattery(percent);
            MessageData msg = new MessageData("pen_link_battery","");
            EventBus.getDefault().post(msg);
            MessageData msg2 = new MessageData("pen_link_draw","");
            EventBus.getDefault().post(msg2);
            return 0;
        }

        @Override
        public int onDisconnected() {
            LogUtil.d("mOnPenStreamListener onDisconnected] Enter");
            // Rescans only when all of these hold: the pen had reached the search-service or
            // connected stage, the scan manager still exists, and dis_pen was not called. A drop
            // during the connecting stage, or after dis_pen, does not rescan.
            if ((m_PenStatus == AppStatus.AS_PEN_SEARCH_SERVICE || m_PenStatus == AppStatus.AS_PEN_CONNECTED) && mBleScanManager != null && isrelink) {
                try {
                    // Sleeps the callback's thread for one second before the scan restarts.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mBleScanManager.start();
                app.setPenLink(0);
                MessageData msg = new MessageData("pen_link_disconnected","");
                EventBus.getDefault().post(msg);
                // The same timeout as executeInitScan: after TIME the handler stops the scan if no
                // pen has connected.
                handler.sendEmptyMessageDelayed(0, TIME);
            }
            // Runs on every disconnect, and only after the rescan check, because that check needs
            // the stage from before the status becomes disconnected; param 0 gives the text for a
            // plain disconnect.
            handlerUIStatus(eUIStatus.UIS_DISCONNECTED, 0);
            return 0;
        }

        @Override
        public int onCoord(long nTimeStamp, long ullPageAddress, short nX, short nY, int nForce) {
            synchronized (m_SyncObject) {
                LogUtil.d("mOnPenStreamListener onCoord] time : " + nTimeStamp + ", draw_item : " + ullPageAddress + ", nX : " + nX + ", nY : " + nY + ", nForce : " + nForce);
                // The first point ever received is stored as the previous position, so it equals
                // itself in the check below and is not added.
                if (mX == -1 || mY == -1) {
                    mX = nX;
                    mY = nY;
                }
                // Skips a point that repeats the previous one on both axes. Short values differ by
                // whole units, so below 0.5 means exactly equal; (10,5) then (10,9) is kept.
                if (Math.abs(nX - mX) < 0.5 && Math.abs(nY - mY) < 0.5) {
                    return 0;
                }
                mX = nX;
                mY = nY;

                mStreamingController.addCoordinate(nX, nY, nForce, 0L);
                // For each accepted point, the pen manager decodes the page address and the shelf,
                // book and page numbers from ullPageAddress.
                mStreamingController.setPageAddress(mPenBLEManager.getPageAddr(ullPageAddress));
                mStreamingController.setPageInfo(mPenBLEManager.getShelfNum(ullPageAddress), mPenBLEManager.getBookNum(ullPageAddress), mPenBLEManager.getPageNum(ullPageAddress));
                MessageData msg = new MessageData("pen_link_draw", "");
                EventBus.getDefault().post(msg);
                // On a page change, the stored address is updated and clearCoordinateInfo clears
                // the controller and posts a clear-draw event. After cleanLastullPageAddress sets
                // -1, the next point counts as a page change.
                if (m_LastullPageAddress != ullPageAddress ) {
                    m_LastullPageAddress = ullPageAddress;
                    // onCoord already holds m_SyncObject here; Java monitors are reentrant, so the
                    // nested lock in clearCoordinateInfo does not block.
                    clearCoordinateInfo();
                }
            }
            return 0;
        }

        @Override
        public int onSoundStatus(byte allSound, byte sleepSound) {
            synchronized (m_SyncObject) {
                mStreamingController.setSoundStatus(allSound, sleepSound);
            }
            // The sound flags are copied into the application object before the sound and redraw
            // events go out.
            app.setAllSound(allSound);
            app.setSleepSound(sleepSound);
            MessageData msg = new MessageData("pen_link_sound", "");
            EventBus.getDefault().post(msg);
            MessageData msg2= new MessageData("pen_link_draw", "");
            EventBus.getDefault().post(msg2);
            return 0;
        }

        @Override
        public int onNewSession(long nTimeStamp, int nVid, int nPid, String penSerial, String swVer) {
            LogUtil.d("mOnPenStreamListener onNewSession] nTimeStamp : " + nTimeStamp + ", nVid : " + nVid + ", nPid :" + nPid + ",penSerial:" + penSerial + "--swver:" + swVer);
            synchronized (m_SyncObject) {
                // The pen manager turns the vendor and product IDs into strings before the
                // controller stores them.
                mStreamingController.setVidPid(mPenBLEManager.getVidStr(nVid), mPenBLEManager.getPidStr(nPid));
                mStreamingController.setSWVer(swVer);
                mStreamingController.setPenID(penSerial);
            }
            return 0;
        }
    };

    /**
     * 清除点
     */
    public void clearCoordinateInfo() {
        synchronized (m_SyncObject) {
            mStreamingController.clearCoordinateInfo();
        }
        MessageData msg = new MessageData("pen_link_clear_draw","");
        EventBus.getDefault().post(msg);
    }

    /**
     * Reason codes that checkConnectionFailReason turns into status text.
     */
    final int FAIL_RESULT_DISCONNECT = 0;       // Disconnect.
    final int FAIL_RESULT_FAIL_TO_SEARCH = 1;   // Fail to search IBIS service
    final int FAIL_RESULT_FAIL_TO_FIND = 2;     // Fail to find IBIS device
    final int FAIL_RESULT_ERROR_GATT = 3;       // GATT error
    /**
     * Page address of the last accepted point; starts at 0, and MyBinder.cleanLastullPageAddress
     * sets it to -1.
     */
    long m_LastullPageAddress = 0;

    /**
     * For a GATT error, the text depends on the stage reached. For example, reason 3 while
     * connecting gives the connect-failed text. A GATT error in any stage other than the three
     * tested leaves the previous text unchanged.
     */
    void checkConnectionFailReason(int reason) {
        if (reason == FAIL_RESULT_DISCONNECT) {
            mPenStatusStr = "Pen Status : Disconnected.";
        } else if (reason == FAIL_RESULT_FAIL_TO_SEARCH) {
            mPenStatusStr = "Pen Status : Failed to search IBIS service.";
        } else if (reason == FAIL_RESULT_FAIL_TO_FIND) {
            mPenStatusStr = "Pen Status : Failed to search IBIS Pen.";
        } else if (reason == FAIL_RESULT_ERROR_GATT) {
            if (GetPenStatus() == AppStatus.AS_PEN_SEARCH_SERVICE ) {
                mPenStatusStr = "Pen Status : Failed to search for IBIS service.";
            } else if (GetPenStatus() == AppStatus.AS_PEN_CONNECTTING_APPLICATION_LAYER ) {
                mPenStatusStr = "Pen Status : Failed to connect for IBIS Pen";
            } else if (GetPenStatus() == AppStatus.AS_PEN_CONNECTED ) {
                mPenStatusStr = "Pen Status : Disconnected.";
            }
        } else {
            mPenStatusStr = "Pen Status : Not Defined.";
        }
    }
    void setPenStatus(AppStatus status) {
        m_PenStatus = status;
    }
    AppStatus GetPenStatus() {
        return m_PenStatus;
    }

    /**
     * For both failure cases, the reason text is worked out first, while m_PenStatus still holds
     * the stage that failed, and only then is the status set to disconnected.
     */
    void handlerUIStatus(eUIStatus status, int param) {
        switch (status) {
            case UIS_INIT:
                LogUtil.d("UIS_INIT] Enter");
                setPenStatus(AppStatus.AS_APP_INIT);
                break;
            case UIS_SEARCH_SERVICE:
                LogUtil.d("UIS_SEARCH_SERVICE] Enter");
                setPenStatus(AppStatus.AS_PEN_SEARCH_SERVICE);
                break;
            case UIS_CONNECTTING_APPLICATION:
                LogUtil.d("UIS_CONNECTTING_APPLICATION] Enter");
                setPenStatus(AppStatus.AS_PEN_CONNECTTING_APPLICATION_LAYER);
                break;
            case UIS_CONNECTED:
                LogUtil.d("message UIS_CONNECTED] Enter");
                setPenStatus(AppStatus.AS_PEN_CONNECTED);
                break;
            case UIS_DISCONNECTED:
                LogUtil.d("message UIS_DISCONNECTED] Enter");
                checkConnectionFailReason(param);
                setPenStatus(AppStatus.AS_PEN_DISCONNECTED);
                break;
            case UIS_CONNECT_FAIL:
                LogUtil.d("message connect failed] Enter");
                checkConnectionFailReason(param);
                setPenStatus(AppStatus.AS_PEN_DISCONNECTED);
                break;
            default:
                break;
        }
    }
    /**
     * 自定义Binder类
     */
    public class MyBinder extends Binder {
        public void executeService(String name,String address){
            mDeviceName=name;
            mDeviceAddress=address;
            // Connects directly to the given pen without scanning; the address is saved only once
            // onConnected runs. Without a pen manager (licence refused) nothing is connected.
            if (mPenBLEManager != null) {
                mPenBLEManager.connect(mDeviceName, mDeviceAddress);
            }
        }

        public StreamingController getStreamingController(){
            return mStreamingController;
        }

        public PenBLEManager getPenBLEManager(){
            return mPenBLEManager;
        }

        /**
         * isrelink is cleared before disconnecting so that the onDisconnected callback that
         * follows sees it as false and does not rescan.
         */
        public void dis_pen(){
            isrelink=false;
            mPenBLEManager.disconnect();
        }

        public void cleanLastullPageAddress(){
            m_LastullPageAddress=-1;
        }
    }

    /**
     * UI状态
     */
    public enum eUIStatus {
        UIS_INIT(0x00),
        UIS_SEARCH_SERVICE(0x01),
        UIS_CONNECTTING_APPLICATION(0x02),
        UIS_CONNECTED(0x03),
        UIS_DISCONNECTED(0x04),
        UIS_CONNECT_FAIL(0x05);

        private int value;
        eUIStatus(int value) {
            this.value = value;
        }
    }

    /**
     * 自定义的笔的状态
     */
    enum AppStatus {
        /**
         * Pen connection stages in the order a connection goes through them; only handlerUIStatus
         * moves between them.
         */
        AS_APP_INIT,
        AS_PEN_DISCONNECTED,
        AS_PEN_SEARCH_SERVICE,
        AS_PEN_CONNECTTING_APPLICATION_LAYER,
        AS_PEN_CONNECTED
    }
}
