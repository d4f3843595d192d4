/*
 * Stand-in for the dot pen SDK (com.tstudy.digitalpen), which can't be had: the pen is a device.
 * Written from the app's calls only; it is not the SDK.
 */
package com.tstudy.digitalpen.connect;

/**
 * Told how a {@link PenBLEManager#connect} goes: the pen's service is found, then the pen is
 * connected, or the connection fails.
 */
public interface OnPenConnectListener {
    void onPenServiceStarted();

    void onConnected(int penType);

    /**
     * @param reasonCode 0 disconnected, 1 service not found, 2 pen not found, 3 GATT error
     */
    void onConnectFailed(int reasonCode);
}
