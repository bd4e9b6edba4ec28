/*
 * Robolectric tests of what happens after an APK download. PostDownloadTask checks the saved file
 * and, when it exists, starts an ACTION_VIEW installer activity for it and reports to the install
 * listener. InstallPromptTask opens the installer again from a download id alone. Listener calls
 * are collected in a list. The helper's newest log line under "InstallHelper" ends in ": 1" when
 * the installer opened and ": 0" when the file was missing.
 */
package com.ss.android.socialbase.appdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InstallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Gets each DownloadInfo the install listener receives, so its size counts installer launches.
     */
    private final List<DownloadInfo> started = new ArrayList<>();

    @Before
    public void setUp() {
        // Registered before every test so that events go to this instance's list and not to one
        // from an earlier test.
        AppDownloadManager.getInstance().setInstallEventListener((info, extra) -> started.add(info));
    }

    private String lastReport() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("InstallHelper");
        // Takes the newest message, so it reflects the task that ran last; it throws if nothing
        // was logged under the tag.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void downloadedApkOpensTheInstallerNowAndAgainLaterById() throws Exception {
        File apk = new File(app.getCacheDir(), "game.apk");
        // createNewFile returns false when the file already exists, so this also fails on a
        // leftover file.
        assertTrue(apk.createNewFile());
        // The id and the savePath/name pair point at the same file the task is given.
        DownloadInfo info = new DownloadInfo(5, app.getCacheDir().getPath(), "game.apk");
        new PostDownloadTask(app, 5, false, info, apk).run();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(apk), intent.getData());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // Starting an activity from the application context, not an activity, needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(1, started.size());
        assertTrue(lastReport().endsWith(": 1"));

        // Only id 5 is given here, so the task must find the earlier download by id.
        new InstallPromptTask(app, 5, true).execute();
        assertEquals(Uri.fromFile(apk), shadowOf(app).getNextStartedActivity().getData());
        assertEquals(2, started.size());
    }

    @Test
    public void missingApkIsReportedWithoutInstallerOrListener() {
        DownloadInfo info = new DownloadInfo(6, app.getCacheDir().getPath(), "gone.apk");
        new PostDownloadTask(app, 6, false, info, new File(info.savePath, info.name)).run();
        assertTrue(lastReport().endsWith(": 0"));
        // Id 99 was never downloaded, so no installer starts.
        new InstallPromptTask(app, 99, false).execute();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(started.isEmpty());
    }
}
