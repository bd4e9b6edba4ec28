package org.cocos2dx.lib;

import java.io.File;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The engine's downloader: sends its tasks with okhttp, at most maxProcessingTasks at once, and
 * hands their progress and finish to the engine.
 */
public class Cocos2dxDownloader {
    // Whether a url answered a ranged request with a known length, so a temp file can be resumed.
    static final Map<String, Boolean> _resumingSupport = new ConcurrentHashMap<String, Boolean>();

    private int _id;
    private OkHttpClient _httpClient;
    private String _tempFileNameSuffix;
    private int _countOfMaxProcessingTasks;
    private int _runningTaskCount;
    private final Queue<DownloadTask> _taskQueue = new LinkedList<DownloadTask>();

    public static Cocos2dxDownloader createDownloader(int id, int timeoutInSeconds, String tempFileSuffix, int maxProcessingTasks) {
        Cocos2dxDownloader downloader = new Cocos2dxDownloader();
        downloader._id = id;
        downloader._httpClient = new OkHttpClient.Builder()
                .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .build();
        downloader._tempFileNameSuffix = tempFileSuffix;
        downloader._countOfMaxProcessingTasks = maxProcessingTasks;
        return downloader;
    }

    /** Queues a download of url: to the file path when path is not empty, else into memory. */
    public static void createTask(Cocos2dxDownloader downloader, int taskId, String url, String path) {
        DownloadTask task = new DownloadTask();
        task.taskId = taskId;
        task.url = url;
        task.callback = downloader;
        if (path != null && path.length() > 0) {
            task.finalFile = new File(path);
            task.tempFile = new File(path + downloader._tempFileNameSuffix);
            task.tempFile.getParentFile().mkdirs();
            if (Boolean.TRUE.equals(_resumingSupport.get(url)) && task.tempFile.exists()) {
                task.downloadedBytes = task.tempFile.length();
            }
            task.range = "bytes=" + task.downloadedBytes + "-";
        }
        synchronized (downloader) {
            downloader._taskQueue.add(task);
        }
        downloader.runNextTaskIfExists();
    }

    /** Starts queued tasks while fewer than the limit are running. */
    synchronized void runNextTaskIfExists() {
        while (_runningTaskCount < _countOfMaxProcessingTasks && !_taskQueue.isEmpty()) {
            DownloadTask task = _taskQueue.poll();
            Request.Builder builder = new Request.Builder().url(task.url);
            if (task.range.length() > 0) {
                builder.addHeader("Range", task.range);
            }
            _runningTaskCount++;
            _httpClient.newCall(builder.build()).enqueue(new DownloadResponseCallback(task));
        }
    }

    void onProgress(int taskId, long downloadBytes, long downloadNow, long downloadTotal) {
        Cocos2dxNative.onDownloadProgress(_id, taskId, downloadBytes, downloadNow, downloadTotal);
    }

    void onFinish(int taskId, int errCode, String errStr, byte[] data) {
        synchronized (this) {
            _runningTaskCount--;
        }
        Cocos2dxNative.onDownloadFinish(_id, taskId, errCode, errStr, data);
    }
}
