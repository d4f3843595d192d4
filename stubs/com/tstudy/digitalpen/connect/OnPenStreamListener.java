/*
 * Stand-in for the dot pen SDK (com.tstudy.digitalpen), which can't be had: the pen is a device.
 * Written from the app's calls only; it is not the SDK.
 */
package com.tstudy.digitalpen.connect;

/**
 * What a connected pen sends: strokes (down, coordinates, up), events without a position, and the
 * answers to requests (battery, sound, memory), and its disconnection. Return values are 0.
 */
public interface OnPenStreamListener {
    int onPenup();

    int onPendown();

    /**
     * A pen event without a position (0 decode failed, 1 locked segment, 2 not pen paper,
     * 3 frame skipped, 4 camera restarted).
     */
    int onNoCoord(int m_nEventType);

    int onMemoryFillLevel(int percent);

    int onRemainBattery(int percent);

    int onDisconnected();

    /**
     * One point of a stroke; ullPageAddress is decoded by {@link PenBLEManager#getPageAddr} and
     * the other getters, nX and nY are in the page's image pixels.
     */
    int onCoord(long nTimeStamp, long ullPageAddress, short nX, short nY, int nForce);

    /**
     * @param allSound   0 when the pen's sound is on
     * @param sleepSound 0 when the sleep sound is on
     */
    int onSoundStatus(byte allSound, byte sleepSound);

    int onNewSession(long nTimeStamp, int nVid, int nPid, String penSerial, String swVer);
}
