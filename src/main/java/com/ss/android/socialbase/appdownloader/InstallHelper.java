package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

/**
 * Starts the system installer for a downloaded APK. Keeps each download it was given, so that it
 * can be installed again later by its id.
 */
public final class InstallHelper {
    private static final String TAG = "InstallHelper";

    private static final SparseArray<DownloadInfo> INFOS = new SparseArray<>();

    private InstallHelper() {
    }

    /**
     * Returns 1 when the installer was started, 0 when the APK is missing, 2 when starting it
     * failed (no installer, or the file uri refused).
     */
    public static int startInstall(Context context, int downloadId, boolean forceInstall, DownloadInfo info, File apk) {
        synchronized (INFOS) {
            INFOS.put(downloadId, info);
        }
        if (apk == null || !apk.isFile()) {
            return 0;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "installer not started", e);
            return 2;
        }
        return 1;
    }

    /** The install step for a download startInstall was given, or null for an unknown id. */
    public static PostDownloadTask prepareInstall(Context context, int downloadId, boolean forceInstall) {
        DownloadInfo info;
        synchronized (INFOS) {
            info = INFOS.get(downloadId);
        }
        return info == null ? null
                : new PostDownloadTask(context, downloadId, forceInstall, info, new File(info.savePath, info.name));
    }

    public static void launchInstall(PostDownloadTask task) {
        if (task != null) {
            task.run();
        }
    }

    public static void reportInstallResult(DownloadInfo info, boolean forceInstall, int result) {
        Log.i(TAG, "install of download " + info.id + " (force " + forceInstall + "): " + result);
    }
}
