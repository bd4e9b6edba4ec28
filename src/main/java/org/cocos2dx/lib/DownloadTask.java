package org.cocos2dx.lib;

import java.io.File;

/** One download of a Cocos2dxDownloader. An empty range means the body is kept in memory. */
class DownloadTask {
    int taskId;
    String url;
    String range = "";
    long downloadedBytes;
    File tempFile;
    File finalFile;
    Cocos2dxDownloader callback;
}
