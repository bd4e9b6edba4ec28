/*
 * Defers an install: the constructor stores the context, download id and force flag, and execute
 * later passes them to InstallHelper.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.appdownloader.callback.DeferredAction;

public final class InstallPromptTask implements DeferredAction {
  public final Context context;

  public final int downloadId;

  public final boolean forceInstall;

  public InstallPromptTask(Context context, int downloadId, boolean forceInstall) {
    this.context = context;
    this.downloadId = downloadId;
    this.forceInstall = forceInstall;
  }

  @Override
  public void execute() {
    // The prepareInstall result feeds straight into launchInstall, so preparation always runs
    // first.
    InstallHelper.launchInstall(InstallHelper.prepareInstall(this.context, this.downloadId, this.forceInstall));
  }
}
