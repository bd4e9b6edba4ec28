/*
 * Runs the install step for a finished download on whatever thread executes this Runnable. run
 * starts the install through InstallHelper with the stored context, id, force flag, download
 * record and APK file, may notify the manager's install listener, then reports the returned result
 * code.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

public final class PostDownloadTask implements Runnable {
  public final Context context;
  
  public final int downloadId;
  
  public final boolean forceInstall;
  
  public final DownloadInfo downloadInfo;
  
  public final File apkFile;
  
  public PostDownloadTask(Context context, int downloadId, boolean forceInstall, DownloadInfo downloadInfo, File apkFile) {
    this.context = context;
    this.downloadId = downloadId;
    this.forceInstall = forceInstall;
    this.downloadInfo = downloadInfo;
    this.apkFile = apkFile;
  }
  
  @Override
  public void run() {
    int result = InstallHelper.startInstall(this.context, this.downloadId, this.forceInstall, this.downloadInfo, this.apkFile);
    // Notify the registered listener only when the install step returned 1
    if (result == 1 && AppDownloadManager.getInstance().getInstallEventListener() != null)
      AppDownloadManager.getInstance().getInstallEventListener().onInstallStart(this.downloadInfo, null); 
    // Reporting runs for every result code, including those that skip the listener, and always
    // after any listener call.
    InstallHelper.reportInstallResult(this.downloadInfo, this.forceInstall, result);
  }
}
