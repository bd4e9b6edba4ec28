/*
 * Process-wide singleton holding one install-event listener; callers set and read it through
 * INSTANCE, and each set replaces the previous listener.
 */
package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.appdownloader.callback.InstallEventListener;

/**
 * Holds the install-event listener that the library's caller sets.
 */
public final class AppDownloadManager {
    private static final AppDownloadManager INSTANCE = new AppDownloadManager();

    /**
     * Volatile, so a listener set on one thread is seen by readers on others; null until first
     * set.
     */
    private volatile InstallEventListener installEventListener;

    public static AppDownloadManager getInstance() {
        return INSTANCE;
    }

    public InstallEventListener getInstallEventListener() {
        return installEventListener;
    }

    public void setInstallEventListener(InstallEventListener listener) {
        this.installEventListener = listener;
    }
}
