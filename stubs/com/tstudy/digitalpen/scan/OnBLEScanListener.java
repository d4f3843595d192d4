/*
 * Stand-in for the dot pen SDK (com.tstudy.digitalpen), which can't be had: the pen is a device.
 * Written from the app's calls only; it is not the SDK.
 */
package com.tstudy.digitalpen.scan;

import android.bluetooth.BluetoothDevice;

/**
 * Told of each Bluetooth LE device a {@link BLEScanManager} scan finds.
 */
public interface OnBLEScanListener {
    void onDeviceFound(BluetoothDevice dev);
}
