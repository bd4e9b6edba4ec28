/*
 * Tests the ipc wrappers that adapt binder-side AIDL callbacks to local interfaces and the
 * reverse. remote() builds a proxy that stands for the binder side. It logs each call into calls
 * as the method name plus its arguments. It then either throws RemoteException or answers with
 * fixed values by return type. The first test checks forwarding and which calls are not sent. The
 * second checks the fallback each wrapper returns when the binder throws.
 */
package com.ss.android.socialbase.downloader.ipc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.BytesHandlerAidl;
import com.ss.android.socialbase.downloader.depend.DownloadHandlerAidl;
import com.ss.android.socialbase.downloader.depend.ErrorCallbackAidl;
import com.ss.android.socialbase.downloader.depend.JsonCallbackAidl;
import com.ss.android.socialbase.downloader.depend.ProgressCallbackAidl;
import com.ss.android.socialbase.downloader.depend.RangeCallbackAidl;
import com.ss.android.socialbase.downloader.depend.RequestFilterAidl;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteCallbackTest {
    private final DownloadInfo info = new DownloadInfo(1, "/tmp", "a.apk");
    private final BaseException error = new BaseException(2, "lost");
    /**
     * Shared by every proxy a test builds, so its order is the order of calls across all wrappers.
     */
    private final List<String> calls = new ArrayList<>();

    /** A binder-side object that logs each call and answers it, or throws RemoteException. */
    private <T> T remote(Class<T> type, boolean fail) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            // The argument array is null for methods with no parameters, so getIds is logged as
            // just "getIds".
            calls.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
            if (fail) {
                throw new RemoteException("binder died");
            }
            Class<?> r = m.getReturnType();
            // Worked example: BytesHandlerAidl.handle returns int, so handle(8) answers 5, which
            // the wrapper passes back unchanged.
            return r == boolean.class ? (Object) true : r == int.class ? (Object) 5 : r == int[].class
                    ? new int[] {7} : r == String.class ? "name" : null;
        }));
    }

    @Test
    public void remoteCallbacksForwardToTheirBinderSide() throws Exception {
        assertEquals(5, new RemoteBytesWrapper(remote(BytesHandlerAidl.class, false)).handle(8));
        RemoteDownloadHandler handler = new RemoteDownloadHandler(remote(DownloadHandlerAidl.class, false));
        assertTrue(handler.accept(info) && handler.check(info) && handler.handle(info));
        RemoteErrorCallback errors = new RemoteErrorCallback(remote(ErrorCallbackAidl.class, false));
        errors.onError(info, error, 3);
        // The expected list below has no entry for this call or for onJson(null), so calls with a
        // null info or null JSON do not reach the binder side.
        errors.onError(null, error, 4);
        RemoteJsonCallback json = new RemoteJsonCallback(remote(JsonCallbackAidl.class, false));
        assertArrayEquals(new int[] {7}, json.getIds());
        assertEquals("name", json.getName());
        json.onJson(new JSONObject().put("a", 1));
        json.onJson(null);
        new RemoteProgress(remote(ProgressCallbackAidl.class, false)).onProgress(3, 10);
        // Each remote call appears once, in the order it was made.
        assertEquals(Arrays.asList("handle[8]", "accept[" + info + "]", "check[" + info + "]", "handle[" + info + "]",
                "onError[" + info + ", " + error + ", 3]", "getIds", "getName", "onJson[{\"a\":1}]", "onProgress[3, 10]"),
                calls);

        // Requests cross as their binder-side forms, which still reach the local request.
        RemoteFilter filter = new RemoteFilter(request -> request.getUrl().endsWith(".apk"));
        assertTrue(filter.filter(() -> "http://127.0.0.1/a.apk"));
        assertFalse(filter.filter(() -> "http://127.0.0.1/a.txt"));
        // A one-element array lets the lambda record the expire call, because captured locals must
        // be effectively final.
        boolean[] expired = {false};
        // The local callback calls expire on the request it received, which must reach the lambda
        // passed to onRange. It returns now > before, and 2 > 1 gives true.
        assertTrue(new RemoteRangeCallback((before, now, request) -> {
            request.expire();
            return now > before;
        }).onRange(1, 2, () -> expired[0] = true));
        assertTrue(expired[0]);
    }

    @Test
    public void remoteExceptionsGiveTheDocumentedAnswers() {
        // When the binder throws, the wrapper returns 0 for a byte count.
        assertEquals(0, new RemoteBytesWrapper(remote(BytesHandlerAidl.class, true)).handle(8));
        RemoteDownloadHandler handler = new RemoteDownloadHandler(remote(DownloadHandlerAidl.class, true));
        // Every call returns false, so the || chain calls all three and each is logged.
        assertFalse(handler.accept(info) || handler.check(info) || handler.handle(info));
        new RemoteErrorCallback(remote(ErrorCallbackAidl.class, true)).onError(info, error, 3);
        RemoteJsonCallback json = new RemoteJsonCallback(remote(JsonCallbackAidl.class, true));
        assertNull(json.getIds());
        // A failed getName gives an empty string, while a failed getIds gives null.
        assertEquals("", json.getName());
        json.onJson(new JSONObject());
        new RemoteProgress(remote(ProgressCallbackAidl.class, true)).onProgress(3, 10);
        // Here RemoteFilter wraps a binder-side RequestFilterAidl, the other direction from the
        // first test, and a failure reads as not accepted.
        assertFalse(new RemoteFilter(remote(RequestFilterAidl.class, true)).filter(() -> "http://127.0.0.1/a.apk"));
        assertFalse(new RemoteRangeCallback(remote(RangeCallbackAidl.class, true)).onRange(1, 2, () -> { }));
        // Eleven entries: handle, accept, check, handle, onError, getIds, getName, onJson,
        // onProgress, filter and onRange. Each wrapper tries its binder call exactly once even
        // though it throws.
        assertEquals(11, calls.size());
    }
}
