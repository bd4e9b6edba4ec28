package com.ss.android.socialbase.appdownloader.callback;

/** An action run later by whoever holds it. */
public interface DeferredAction {
    void execute();
}
