/*
 * Runs Cocos2dxDownloader against a local MockWebServer under Robolectric and reads each task's
 * outcome from the "Cocos2dxNative" log, where the Cocos2dxNative stub writes every finish it
 * receives. The tests check that tasks run one at a time. They check that a file download resumes
 * from its ".tmp" part only for URLs marked as resumable. They also check that an HTTP error
 * status ends a task with code -2.
 */
package org.cocos2dx.lib;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxDownloaderTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    /**
     * Finish messages for this downloader read "finish 1/<task>". The tests expect partial files
     * to carry the ".tmp" suffix and the first test expects a second task to wait while one is
     * running.
     */
    private final Cocos2dxDownloader downloader = Cocos2dxDownloader.createDownloader(1, 5, ".tmp", 1);

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port on loopback, so server.url() must be called
        // after this.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadsToFileThenIntoMemoryOneAtATime() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Only "/file" is held, for up to 5 s, so task 1 is still running when task 2 is
                // queued behind it.
                if (request.getPath().equals("/file")) {
                    release.await(5, SECONDS);
                }
                return new MockResponse().setBody(request.getPath());
            }
        });
        File file = new File(dir.getRoot(), "sub/file");
        Cocos2dxDownloader.createTask(downloader, 1, server.url("/file").toString(), file.getPath());
        // An empty path downloads into memory: its finish reports the body length, "/mem" being 4
        // bytes, while the file task reports bytes=0.
        Cocos2dxDownloader.createTask(downloader, 2, server.url("/mem").toString(), "");
        // No "sub/file.tmp" exists yet, so the file download asks for its range from offset 0.
        assertEquals("bytes=0-", server.takeRequest(5, SECONDS).getHeader("Range"));
        // 200 ms with no second request shows that task 2 has not started while task 1 is held.
        assertNull(server.takeRequest(200, MILLISECONDS)); // the second task waits in the queue
        release.countDown();
        assertEquals("finish 1/1 code=0 message=null bytes=0", finish(1));
        // The in-memory download sends no Range header.
        assertNull(server.takeRequest(5, SECONDS).getHeader("Range"));
        assertEquals("finish 1/2 code=0 message=null bytes=4", finish(2));
        assertEquals("/file", read(file));
        // Once finished, no ".tmp" part is left beside the target file.
        assertFalse(new File(file.getPath() + ".tmp").exists());
    }

    @Test
    public void resumesOnlyWhenSupportedAndReplacesOldFile() throws Exception {
        String resumable = server.url("/r").toString();
        String fresh = server.url("/f").toString();
        // Only this URL is marked resumable. "r.tmp" holds 6 bytes, so the request asks for
        // "bytes=6-" and the 206 body "world" is appended. For "f", the stale part is discarded
        // and the download starts again from 0.
        Cocos2dxDownloader._resumingSupport.put(resumable, true);
        File r = new File(dir.getRoot(), "r");
        File f = new File(dir.getRoot(), "f");
        write(new File(dir.getRoot(), "r.tmp"), "hello ");
        write(new File(dir.getRoot(), "f.tmp"), "stale data");
        write(r, "old");
        server.enqueue(new MockResponse().setResponseCode(206).setBody("world"));
        server.enqueue(new MockResponse().setBody("new"));
        Cocos2dxDownloader.createTask(downloader, 1, resumable, r.getPath());
        // Each task is awaited before the next is made, so the two requests reach the server in
        // the order /r, then /f.
        finish(1);
        Cocos2dxDownloader.createTask(downloader, 2, fresh, f.getPath());
        finish(2);
        assertEquals("bytes=6-", server.takeRequest().getHeader("Range"));
        assertEquals("bytes=0-", server.takeRequest().getHeader("Range"));
        assertEquals("hello world", read(r));
        assertEquals("new", read(f));
        // After the plain 200 answer for the fresh URL, the downloader is expected to have
        // recorded that URL as resumable too.
        assertEquals(true, Cocos2dxDownloader._resumingSupport.get(fresh));
    }

    @Test
    public void statusOutside200To206FinishesWithMinus2() throws Exception {
        // The reason phrase "Not Found" becomes the finish message, and no target file may be
        // created.
        server.enqueue(new MockResponse().setStatus("HTTP/1.1 404 Not Found"));
        File file = new File(dir.getRoot(), "missing");
        Cocos2dxDownloader.createTask(downloader, 1, server.url("/missing").toString(), file.getPath());
        assertEquals("finish 1/1 code=-2 message=Not Found bytes=0", finish(1));
        assertFalse(file.exists());
    }

    /** Waits, at most 5 s, for the engine to receive the finish of a task. */
    private static String finish(int taskId) throws InterruptedException {
        // 100 polls of 50 ms bound the wait to 5 s.
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxNative")) {
                // The trailing space keeps task 1 from matching a message for task 10 or above.
                if (item.msg.startsWith("finish 1/" + taskId + " ")) {
                    return item.msg;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("task " + taskId + " did not finish");
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    private static void write(File file, String text) throws Exception {
        FileWriter writer = new FileWriter(file);
        writer.write(text);
        writer.close();
    }
}
