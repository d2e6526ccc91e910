/*
 * Wraps a ResponseBody so that reading it reports download progress. source() builds a buffered
 * source once, over a ForwardingSource that counts the bytes each read returns and turns them into
 * a percentage of contentLength. The terminal callbacks fire on whichever comes first, the end of
 * the stream or a read error, and never again after that.
 */
package com.obrinix.api.downloadFile;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Passes a response body through while it is read, telling the listener the percentage read so
 * far, then success or error, then finished.
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final OnAttachmentDownloadListener progressListener;
    /**
     * Built on first use and kept, so every caller reads the same stream through one byte counter.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, OnAttachmentDownloadListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;
            // Starts at -1 so the first computed percentage, even 0, is reported.
            int lastPercent = -1;
            boolean done = false;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead;
                try {
                    bytesRead = super.read(sink, byteCount);
                } catch (IOException e) {
                    // done keeps the error and success callbacks to a single firing. The exception
                    // is then rethrown to the reader.
                    if (!done) {
                        done = true;
                        progressListener.onAttachmentDownloadedError();
                        progressListener.onAttachmentDownloadedFinished();
                    }
                    throw e;
                }
                if (bytesRead == -1) {
                    if (!done) {
                        done = true;
                        // With an unknown length no percentage was sent while reading, and a last
                        // value below 100 is possible too, so 100 is sent here before success.
                        if (lastPercent < 100) progressListener.onAttachmentDownloadUpdate(100);
                        progressListener.onAttachmentDownloadedSuccess();
                        progressListener.onAttachmentDownloadedFinished();
                    }
                    return bytesRead;
                }
                totalBytesRead += bytesRead;
                long length = contentLength();
                // contentLength is -1 when unknown, and then no percentage is sent. Example: 500
                // of 2000 bytes gives 100*500/2000 = 25, which is sent only if the last value was
                // not 25.
                if (length > 0) {
                    int percent = (int) (100 * totalBytesRead / length);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        progressListener.onAttachmentDownloadUpdate(percent);
                    }
                }
                return bytesRead;
            }
        };
    }
}
