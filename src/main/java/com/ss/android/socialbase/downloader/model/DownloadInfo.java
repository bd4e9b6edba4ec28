package com.ss.android.socialbase.downloader.model;

/**
 * One download: its id and where its file is saved (savePath/name).
 */
public class DownloadInfo {
    public final int id;
    public final String savePath;
    public final String name;

    public DownloadInfo(int id, String savePath, String name) {
        this.id = id;
        this.savePath = savePath;
        this.name = name;
    }
}
