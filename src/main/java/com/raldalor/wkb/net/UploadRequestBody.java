package com.raldalor.wkb.net;

import com.raldalor.wkb.rx.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends the wrapped body unchanged and reports (bytes written, content length) to the listener
 * as it is written.
 */
public class UploadRequestBody extends RequestBody {
    private final RequestBody body;
    private final ProgressListener listener;

    public UploadRequestBody(RequestBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per write. A -1 (unknown length) is passed to the listener unchanged.
        final long total = contentLength();
        // A new counting sink on each writeTo, so a repeated write reports from 0 again. A
        // 20000-byte body reports growing counts that end at (20000, 20000).
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                listener.onProgress(written, total);
            }
        });
        body.writeTo(counting);
        // Without this flush, the bytes still held in the counting buffer would never reach sink,
        // and the last progress report would be missing.
        counting.flush();
    }
}
