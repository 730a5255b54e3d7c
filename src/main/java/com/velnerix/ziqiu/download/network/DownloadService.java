/*
 * Retrofit interface that downloads from a full URL supplied per call.
 */
package com.velnerix.ziqiu.download.network;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadService {
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String headerImg);
}
