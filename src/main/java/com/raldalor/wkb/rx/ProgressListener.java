/*
 * Callback that receives the bytes transferred so far and the total byte count.
 */
package com.raldalor.wkb.rx;

public interface ProgressListener {
    void onProgress(long currentBytesCount, long totalBytesCount);
}
