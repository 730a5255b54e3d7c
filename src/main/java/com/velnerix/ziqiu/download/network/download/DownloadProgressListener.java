package com.velnerix.ziqiu.download.network.download;

/**
 * 文件下载进度信息的监听
 */
public interface DownloadProgressListener {
    /**
     * @param bytesRead     当前读取多少字节
     * @param contentLength 总共需要读取多少字节
     * @param done          是否读取完毕
     */
    void update(long bytesRead, long contentLength, boolean done);
}
