package com.ss.android.socialbase.downloader.downloader;

/** Handles a byte count and answers with an int. */
public interface BytesHandler {
    int handle(long bytes);
}
