/*
 * Checks that ListenerWrapper moves every ExtendedDownloadListener call made on another thread
 * onto the main looper and keeps its arguments. A dynamic proxy records each delivered call's
 * name, thread and arguments. A worker thread calls each interface method on the wrapper through
 * reflection and records what it expects to arrive. The two records must match in content and
 * order.
 */
package com.ss.android.socialbase.downloader.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.socialbase.downloader.depend.ExtendedDownloadListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListenerWrapperTest {

    @Test
    public void eventsFedOnAnyThreadReachTheListenerOnTheMainThread() throws Exception {
        DownloadInfo info = new DownloadInfo(1, "/tmp", "a.apk");
        BaseException error = new BaseException(2, "lost");
        List<Object> got = new ArrayList<>();
        ExtendedDownloadListener listener = (ExtendedDownloadListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ExtendedDownloadListener.class}, (p, m, a) -> {
                    // The proxy handler's third argument is the argument array of the call.
                    got.add(Arrays.asList(m.getName(), Thread.currentThread(), Arrays.asList(a)));
                    return null;
                });
        ListenerWrapper wrapper = new ListenerWrapper(listener);
        List<Object> sent = new ArrayList<>();
        Thread worker = new Thread(() -> {
            for (Method m : ExtendedDownloadListener.class.getMethods()) {
                // Assumes each listener method takes either the info alone or the info and an
                // error.
                Object[] args = m.getParameterCount() == 1 ? new Object[] {info} : new Object[] {info, error};
                try {
                    m.invoke(wrapper, args);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
                // The expected thread is the main looper's, not the worker that made the call.
                sent.add(Arrays.asList(m.getName(), Looper.getMainLooper().getThread(), Arrays.asList(args)));
            }
        });
        worker.start();
        worker.join();
        // Nothing has arrived yet, so the wrapper posted the calls and did not run them on the
        // worker.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // getMethods counts public methods inherited from super-interfaces as well. The list
        // comparison also requires that calls arrive in the order they were sent.
        assertEquals(12, sent.size());
        assertEquals(sent, got);
    }
}
