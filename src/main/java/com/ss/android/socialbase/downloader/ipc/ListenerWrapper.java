/*
 * Makes any DownloadListener receive its events on the main thread: each callback wraps its
 * arguments in a small Runnable and posts it to a Handler on the main looper, so the caller
 * returns at once and delivery happens later. The runnables reach the listener through the public
 * final field, and the handler delivers them one at a time. Extended events are posted like the
 * rest, but only a listener implementing ExtendedDownloadListener can take them.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.socialbase.downloader.depend.DownloadListener;
import com.ss.android.socialbase.downloader.depend.ExtendedDownloadListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Hands every event to the wrapped listener on the main thread. onExtendedEvent needs an
 * ExtendedDownloadListener (see OnExtendedEventCall).
 */
public class ListenerWrapper implements ExtendedDownloadListener {
    /**
     * Public so the posted runnables can read it through holder.listener; final, so every posted
     * call goes to the same listener.
     */
    public final DownloadListener listener;
    /**
     * Bound to the main looper explicitly, so a wrapper built on any thread still delivers on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ListenerWrapper(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPrepare(DownloadInfo info) {
        // post returns at once; the listener runs later on the main thread, even when this method
        // is itself called on the main thread.
        handler.post(new OnPrepareCall(this, info));
    }

    @Override
    public void onStart(DownloadInfo info) {
        handler.post(new OnStartCall(this, info));
    }

    @Override
    public void onProgress(DownloadInfo info) {
        handler.post(new OnProgressCall(this, info));
    }

    @Override
    public void onPause(DownloadInfo info) {
        handler.post(new OnPauseCall(this, info));
    }

    @Override
    public void onFailed(DownloadInfo info, BaseException error) {
        // The error is held by reference in the runnable and reaches the listener only when the
        // main thread runs it.
        handler.post(new OnFailedCall(this, info, error));
    }

    @Override
    public void onRetry(DownloadInfo info, BaseException error) {
        handler.post(new OnRetryCall(this, info, error));
    }

    @Override
    public void onRetryDelay(DownloadInfo info, BaseException error) {
        handler.post(new OnRetryDelayCall(this, info, error));
    }

    @Override
    public void onSuccess(DownloadInfo info) {
        handler.post(new OnSuccessCall(this, info));
    }

    @Override
    public void onCanceled(DownloadInfo info) {
        handler.post(new OnCanceledCall(this, info));
    }

    @Override
    public void onFirstStart(DownloadInfo info) {
        handler.post(new OnFirstStartCall(this, info));
    }

    @Override
    public void onFirstSuccess(DownloadInfo info) {
        handler.post(new OnFirstSuccessCall(this, info));
    }

    @Override
    public void onExtendedEvent(DownloadInfo info) {
        handler.post(new OnExtendedEventCall(this, info));
    }
}
