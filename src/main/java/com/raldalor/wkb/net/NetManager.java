package com.raldalor.wkb.net;

import com.raldalor.wkb.constant.Api;
import com.raldalor.wkb.rx.ProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services. Replies that are declared as String come through the scalars
 * converter (it is added before gson), the rest are parsed by Gson; calls return RxJava
 * Observables. One OkHttp client with its defaults serves them all, so the JVM proxy settings
 * apply.
 */
public class NetManager {

    /**
     * volatile so that double-checked locking cannot hand another thread an instance whose client
     * field is not yet written.
     */
    private static volatile NetManager instance;

    /**
     * A single client, so every service shares its connection and thread pools; newBuilder in
     * createDownload shares them as well.
     */
    private final OkHttpClient client = new OkHttpClient();

    private NetManager() {
    }

    public static NetManager getInstance() {
        // The unlocked check keeps later calls cheap. The check inside the lock stops two threads
        // from both creating an instance.
        if (instance == null) {
            synchronized (NetManager.class) {
                if (instance == null) {
                    instance = new NetManager();
                }
            }
        }
        return instance;
    }

    /**
     * Service on the web service (Api.URL_GET_WKB, read on each call so changeApi takes effect).
     */
    public <S> S create(Class<S> service) {
        // A new Retrofit is built on each call. A service created before changeApi keeps the base
        // url it was built with.
        return retrofit(Api.URL_GET_WKB, client).create(service);
    }

    /**
     * Service on the update server.
     */
    public <S> S createUpdate(Class<S> service) {
        // Retrofit rejects a base url whose path does not end in "/", hence the appended slash.
        return retrofit(Api.UPDATE_UPL + "/", client).create(service);
    }

    /**
     * Service for uploads (the upload calls give their full url).
     */
    public <S> S createUpload(Class<S> service) {
        return retrofit(Api.URL_GET_WKB, client).create(service);
    }

    /**
     * Service for a download: the body of each response reports the bytes read so far to the
     * listener while it is being read.
     */
    public <S> S createDownload(Class<S> service, final ProgressListener listener) {
        OkHttpClient downloadClient = client.newBuilder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder()
                                .body(new ProgressResponseBody(response.body(), listener))
                                .build();
                    }
                })
                .build();
        return retrofit(Api.URL_GET_WKB, downloadClient).create(service);
    }

    private Retrofit retrofit(String baseUrl, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * A response body that reports (bytes read, content length) after each read.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener listener;
        /**
         * Built on the first source() call and reused afterwards, so the body is wrapped once and
         * the count continues across calls.
         */
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long totalRead = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        // -1 marks the end of the body; it is neither counted nor reported.
                        long read = super.read(sink, byteCount);
                        if (read != -1) {
                            totalRead += read;
                            // contentLength is -1 when the server sent no length, so the listener
                            // must cope with an unknown total. For example, the first 8192 bytes
                            // of a 1048576-byte body report (8192, 1048576).
                            listener.onProgress(totalRead, contentLength());
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
