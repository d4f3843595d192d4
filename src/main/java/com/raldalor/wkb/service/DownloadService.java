/*
 * Downloads an update APK on the IntentService worker thread and shows its progress in a
 * notification. startUpdateService puts the URL and target path into an intent with the download
 * action. onHandleIntent checks that action, posts notification 0 and passes the extras to
 * handleUpdate. handleUpdate gives UpdateManager.downloadApk a ProgressListener that turns byte
 * counts into a percentage, updates the same notification and removes it at 100 percent. The
 * manager and builder are fields so that the listener can reuse what onHandleIntent created.
 */
package com.raldalor.wkb.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.raldalor.wkb.R;
import com.raldalor.wkb.constant.UpdateManager;
import com.raldalor.wkb.rx.ProgressListener;

/**
 * 描述:apk更新下载
 */

public class DownloadService extends IntentService {
    private static final String ACTION_DOWNLOAD = "intentservice.action.download";
    private static final String DOWNLOAD_URL = "downloadUrl";
    private static final String APK_PATH = "apkPath";
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * The URL and path travel as intent extras, so any component with a Context can start a
     * download without binding.
     */
    public static void startUpdateService(Context context, String url, String apkPath) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(DOWNLOAD_URL, url);
        intent.putExtra(APK_PATH, apkPath);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        String action;
        if (intent != null) {
            action = intent.getAction();
            // A null intent, or an intent with any other action, is dropped without posting a
            // notification.
            if (ACTION_DOWNLOAD.equals(action)){
                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                builder = new NotificationCompat.Builder(this).setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("开始下载").setAutoCancel(true).setContentText("版本更新");
                // Id 0 is shared with the progress updates, so each update replaces this
                // notification instead of adding another.
                notificationManager.notify(0, builder.build());
                String downloadUrl = intent.getStringExtra(DOWNLOAD_URL);
                String apkPath = intent.getStringExtra(APK_PATH);
                handleUpdate(downloadUrl, apkPath);
            }
        }
    }

    private void handleUpdate(String downloadUrl, String apkPath) {
        UpdateManager.downloadApk(this, downloadUrl, apkPath, new ProgressListener() {
            @Override
            public void onProgress(long currentBytesCount, long totalBytesCount) {
                // Rounds the fraction to a whole percent: 512 of 2048 bytes gives 0.25 * 100 = 25,
                // and 1000 of 3000 gives 33.33, which rounds to 33.
                int progress = (int) Math.round(((double)currentBytesCount / totalBytesCount) *100);
                builder.setContentInfo(String.valueOf(progress) + "%").setProgress(100, progress, false);
                notificationManager.notify(0, builder.build());
                if (progress == 100) {//下载完毕取消下载通知
                    notificationManager.cancel(0);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("onDestory____DownloadService");
    }
}
