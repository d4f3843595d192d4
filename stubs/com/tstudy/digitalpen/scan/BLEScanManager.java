/*
 * Stand-in for the dot pen SDK (com.tstudy.digitalpen), which can't be had: the pen is a device.
 * Written from the app's calls only; it is not the SDK.
 */
package com.tstudy.digitalpen.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

/**
 * Scans for Bluetooth LE devices with Android's BluetoothLeScanner and reports every result to
 * its listener (a device is reported again each time the scanner sees it).
 */
public class BLEScanManager {
    private BluetoothAdapter mAdapter;
    private OnBLEScanListener mListener;

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (mListener != null) {
                mListener.onDeviceFound(result.getDevice());
            }
        }
    };

    public BLEScanManager(Context context, OnBLEScanListener listener) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mAdapter = manager == null ? null : manager.getAdapter();
        mListener = listener;
    }

    /**
     * Starts scanning; does nothing when the device has no Bluetooth or it is off (no scanner).
     */
    public void start() {
        BluetoothLeScanner scanner = getScanner();
        if (scanner != null) {
            scanner.startScan(mScanCallback);
        }
    }

    public void stop() {
        BluetoothLeScanner scanner = getScanner();
        if (scanner != null) {
            scanner.stopScan(mScanCallback);
        }
    }

    /**
     * Stops scanning and lets go of the listener; the manager reports nothing after this.
     */
    public void Destory() {
        stop();
        mListener = null;
        mAdapter = null;
    }

    private BluetoothLeScanner getScanner() {
        return mAdapter == null ? null : mAdapter.getBluetoothLeScanner();
    }
}
