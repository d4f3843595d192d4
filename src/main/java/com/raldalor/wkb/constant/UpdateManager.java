package com.raldalor.wkb.constant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.raldalor.wkb.model.impl.DownModelImpl;
import com.raldalor.wkb.rx.ProgressListener;
import com.raldalor.wkb.utils.Logs;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import rx.exceptions.Exceptions;
import rx.functions.Func1;

/**
 * The app update: the new APK is downloaded and handed to the package installer.
 */
public class UpdateManager {

    /**
     * Downloads url to apkPath, reporting progress to the listener, then opens the installer on
     * it. Blocks until done, so it runs on a worker thread (DownloadService).
     */
    public static void downloadApk(Context context, String url, String apkPath, ProgressListener listener) {
        // save writes to this File and the installer intent points at it, so both always refer to
        // apkPath.
        final File apk = new File(apkPath);
        try {
            // The body is read inside the subscription: once first() has its item it unsubscribes,
            // which cancels the call and closes a streamed body still unread.
            new DownModelImpl().downApk(url, listener).map(new Func1<ResponseBody, File>() {
                @Override
                public File call(ResponseBody body) {
                    save(body, apk);
                    return apk;
                }
            }).toBlocking().first();
        } catch (Exception e) {
            // Any failure in download or write ends here, before the intent is built, so the
            // installer is only opened after save has returned normally.
            Logs.i("update", "download failed: " + e);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // Required when context is not an Activity, such as a service, because it has no task to
        // start the installer in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Writes the body to the file; reading the body is what drives the progress reports. */
    private static void save(ResponseBody body, File apk) {
        InputStream in = null;
        OutputStream out = null;
        try {
            // Creates any missing folders so FileOutputStream does not fail on them; its result is
            // ignored, as it is false when the folder already exists.
            apk.getParentFile().mkdirs();
            in = body.byteStream();
            out = new FileOutputStream(apk);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } catch (IOException e) {
            // Wraps the checked IOException so it can leave Func1.call; toBlocking().first()
            // rethrows it, and downloadApk catches it.
            throw Exceptions.propagate(e);
        } finally {
            // Each close catches its own IOException, so out is still closed when closing in
            // fails.
            close(in);
            close(out);
        }
    }

    private static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
