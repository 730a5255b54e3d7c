/*
 * Builds a Retrofit client that wraps every response body in a counting body, then streams a
 * download through it into a file. downloadAPK subscribes on an io thread and copies the body into
 * outputFile inside doOnNext. Only after the copy does it hand the already-read body and
 * completion to the subscriber on the main thread. Because the copy reads through the counting
 * source, the listener's progress calls happen during the copy, on the io thread.
 */
package com.velnerix.ziqiu.download.network;

import com.velnerix.ziqiu.download.network.download.DownloadProgressListener;
import com.velnerix.ziqiu.download.network.exception.CustomizeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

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
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Downloads a file into outputFile on an io thread, reporting the bytes read to the listener as
 * they arrive (on that thread); the subscriber is called on the main thread.
 */
public class DownloadAPI {

    /**
     * Seconds; only the connect timeout is set, so reads keep OkHttp's default.
     */
    private static final int DEFAULT_TIMEOUT = 15;
    private Retrofit retrofit;

    public DownloadAPI(String baseUrl, final DownloadProgressListener listener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The request goes on unchanged; only the response body is swapped for the
                        // counting wrapper.
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder()
                                .body(new DownloadProgressResponseBody(response.body(), listener)).build();
                    }
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // No converter factory is added, so the download call yields the raw ResponseBody, which
        // Retrofit handles by itself.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public void downloadAPK(String url, final File outputFile, Subscriber subscriber) {
        retrofit.create(DownloadService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnNext(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody body) {
                        // Both streams are closed when the copy ends, including when it fails.
                        try (InputStream in = body.byteStream();
                             FileOutputStream out = new FileOutputStream(outputFile)) {
                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                        } catch (IOException e) {
                            // Rethrown unchecked so RxJava turns the IOException into onError,
                            // delivered to the subscriber on the main thread.
                            throw new CustomizeException(e.getMessage(), e);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Passes the body through, counting the bytes read.
     */
    private static class DownloadProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private final DownloadProgressListener listener;
        /**
         * Created once in source() and then reused, so every read of the body passes through a
         * single counter.
         */
        private BufferedSource bufferedSource;

        DownloadProgressResponseBody(ResponseBody responseBody, DownloadProgressListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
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
                bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                    // Running total for this body, so the listener gets the bytes read so far, not
                    // the bytes per read.
                    long totalBytesRead = 0L;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long bytesRead = super.read(sink, byteCount);
                        // A result of -1 marks the end and is not added to the total.
                        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                        // Reports the total, the declared length (-1 when the server gave none)
                        // and whether the end was reached; e.g. reads of 6000 and 4000 bytes from
                        // a 10000-byte body report 6000, then 10000, then 10000 with done true.
                        listener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                        return bytesRead;
                    }
                });
            }
            return bufferedSource;
        }
    }
}
