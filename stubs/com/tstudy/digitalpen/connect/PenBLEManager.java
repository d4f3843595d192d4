/*
 * Stand-in for the dot pen SDK (com.tstudy.digitalpen), which can't be had: the pen is a device.
 * Written from the app's calls only; it is not the SDK.
 */
package com.tstudy.digitalpen.connect;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

/**
 * Talks to one dot pen: connects and disconnects it, sends it requests and setting changes, and
 * decodes the page addresses in its coordinates. Answers come later, on the main thread, through
 * the connect and stream listeners, as a device's answers would.
 * <p>
 * {@link #create} checks the SDK licence and refuses every licence: the stand-in holds no key.
 * A manager made with the public constructor stands behind that check, for tests.
 * <p>
 * Page address layout (64 bits): shelf number in bits 32-63, book number in bits 16-31, page
 * number in bits 0-15, i.e. {@code (shelf << 32) | (book << 16) | page}. Its text form,
 * {@link #getPageAddr}, is "shelf.book.page", the form of the books' pageDzZone.
 */
public class PenBLEManager {

    /**
     * Connection state of the pen.
     */
    public enum BLEPenStatus {
        BPS_DISCONNECTED,
        BPS_CONNECTING,
        BPS_CONNECTED,
        BPS_CONNECT_FAIL
    }

    /** Reason code for onConnectFailed: no pen at the address. */
    private static final int FAIL_PEN_NOT_FOUND = 2;
    /** Sound byte values as the pen reports them: 0 on, 1 off. */
    private static final byte SOUND_ON = 0;
    private static final byte SOUND_OFF = 1;
    private static final int PEN_TYPE = 0;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnPenConnectListener mConnectListener;
    private OnPenStreamListener mStreamListener;

    private BLEPenStatus mStatus = BLEPenStatus.BPS_DISCONNECTED;
    private byte mAllSound = SOUND_ON;
    private byte mSleepSound = SOUND_ON;
    private boolean mHoverMode = false;
    private int mBattery = 100;

    /**
     * Checks the SDK licence. No licence can be checked by this stand-in, so every licence is
     * refused.
     *
     * @return always null
     */
    public static PenBLEManager create(byte[] licence) {
        return null;
    }

    /**
     * A manager for a pen in reach, with sound and sleep sound on, hover mode off and a full
     * battery. Made only by tests, behind the licence check.
     */
    public PenBLEManager() {
    }

    public void setOnPenConnectListener(OnPenConnectListener listener) {
        mConnectListener = listener;
    }

    public void setOnPenStreamListener(OnPenStreamListener listener) {
        mStreamListener = listener;
    }

    public BLEPenStatus getBLEStatus() {
        return mStatus;
    }

    /**
     * Connects the pen: answers onPenServiceStarted, then onConnected; an address that is not a
     * Bluetooth address answers onConnectFailed(2).
     */
    public void connect(String name, String address) {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            mStatus = BLEPenStatus.BPS_CONNECT_FAIL;
            post(new Runnable() {
                @Override
                public void run() {
                    if (mConnectListener != null) {
                        mConnectListener.onConnectFailed(FAIL_PEN_NOT_FOUND);
                    }
                }
            });
            return;
        }
        mStatus = BLEPenStatus.BPS_CONNECTING;
        post(new Runnable() {
            @Override
            public void run() {
                // A disconnect asked for meanwhile ends the attempt.
                if (mStatus != BLEPenStatus.BPS_CONNECTING) {
                    return;
                }
                if (mConnectListener != null) {
                    mConnectListener.onPenServiceStarted();
                }
                mStatus = BLEPenStatus.BPS_CONNECTED;
                if (mConnectListener != null) {
                    mConnectListener.onConnected(PEN_TYPE);
                }
            }
        });
    }

    /**
     * Drops the connection; a connected or connecting pen answers onDisconnected.
     */
    public void disconnect() {
        if (mStatus != BLEPenStatus.BPS_CONNECTED && mStatus != BLEPenStatus.BPS_CONNECTING) {
            return;
        }
        mStatus = BLEPenStatus.BPS_DISCONNECTED;
        post(new Runnable() {
            @Override
            public void run() {
                if (mStreamListener != null) {
                    mStreamListener.onDisconnected();
                }
            }
        });
    }

    /** Asks the pen for its battery: answers onRemainBattery. */
    public void requestBatInfo() {
        if (!isConnected()) {
            return;
        }
        final int battery = mBattery;
        post(new Runnable() {
            @Override
            public void run() {
                if (mStreamListener != null) {
                    mStreamListener.onRemainBattery(battery);
                }
            }
        });
    }

    public void allSoundOn() {
        setSound(SOUND_ON, mSleepSound);
    }

    public void allSoundOff() {
        setSound(SOUND_OFF, mSleepSound);
    }

    public void sleepSoundOn() {
        setSound(mAllSound, SOUND_ON);
    }

    public void sleepSoundOff() {
        setSound(mAllSound, SOUND_OFF);
    }

    /**
     * Turns the pen's hover mode on or off. The pen sends no answer for it.
     */
    public void requestHoverMode(boolean on) {
        if (isConnected()) {
            mHoverMode = on;
        }
    }

    /** Whether the pen's hover mode is on. */
    public boolean isHoverMode() {
        return mHoverMode;
    }

    /**
     * Empties the pen's stroke memory: answers onMemoryFillLevel(0).
     */
    public void clearMemery() {
        if (!isConnected()) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (mStreamListener != null) {
                    mStreamListener.onMemoryFillLevel(0);
                }
            }
        });
    }

    /** The page address as text, "shelf.book.page" (the books' pageDzZone). */
    public String getPageAddr(long pageAddress) {
        return getShelfNum(pageAddress) + "." + getBookNum(pageAddress) + "." + getPageNum(pageAddress);
    }

    public int getShelfNum(long pageAddress) {
        return (int) (pageAddress >>> 32);
    }

    public int getBookNum(long pageAddress) {
        return (int) ((pageAddress >>> 16) & 0xFFFF);
    }

    public int getPageNum(long pageAddress) {
        return (int) (pageAddress & 0xFFFF);
    }

    /** The vendor id as four hex digits. */
    public String getVidStr(int vid) {
        return String.format("%04X", vid);
    }

    /** The product id as four hex digits. */
    public String getPidStr(int pid) {
        return String.format("%04X", pid);
    }

    /** Sets both sound settings of the pen: answers onSoundStatus with the new values. */
    private void setSound(byte allSound, byte sleepSound) {
        if (!isConnected()) {
            return;
        }
        mAllSound = allSound;
        mSleepSound = sleepSound;
        final byte all = allSound;
        final byte sleep = sleepSound;
        post(new Runnable() {
            @Override
            public void run() {
                if (mStreamListener != null) {
                    mStreamListener.onSoundStatus(all, sleep);
                }
            }
        });
    }

    private boolean isConnected() {
        return mStatus == BLEPenStatus.BPS_CONNECTED;
    }

    private void post(Runnable r) {
        mHandler.post(r);
    }
}
