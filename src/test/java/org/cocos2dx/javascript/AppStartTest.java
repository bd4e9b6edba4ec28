/*
 * Robolectric tests of app start. They cover the application's SDK init, PrivacyActivity's
 * agreement screen and policy page, login when AppActivity starts, exit through Back or
 * ExitListener, and the splash and in-game privacy page that scripts control. Results are read
 * from the activities' static view fields, the process kill that ShadowProcess records, and counts
 * of exact log messages by tag.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The policy page expected while PrivacyActivity.isMelestudio is true; with false, another
     * page loads, as the in-game test shows.
     */
    private static final String STUDIO_A = "https://privacy.example/PrivacyPolicy_StudioA.html";

    private static long logCount(String tag, String message) {
        // Counts only messages equal to the given text, over everything logged under the tag
        // during the test.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
    }

    @Test
    public void appStartInitsBothSdks() {
        // Robolectric creates the application before each test, so MyApplication's startup has
        // already run.
        assertTrue(MyApplication.miSplashEnd);
        assertEquals(1, logCount("jsw-myApplication", "mediation config init success"));
    }

    @Test
    public void privacyLinkOpensPolicyBackClosesItAgreeOpensGame() {
        PrivacyActivity activity = Robolectric.setupActivity(PrivacyActivity.class);
        // The screen is the frame's first child: child 0 is the agreement text and child 1 the
        // agree button.
        LinearLayout screen = (LinearLayout) PrivacyActivity.MFrameLayout.getChildAt(0);
        TextView agreement = (TextView) screen.getChildAt(0);
        Spanned text = (Spanned) agreement.getText();
        // Calling the first clickable span's onClick stands in for tapping the policy link.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);

        assertEquals(STUDIO_A, shadowOf(PrivacyActivity.mWebView).getLastLoadedUrl());
        assertSame(PrivacyActivity.MFrameLayout, PrivacyActivity.inflate.getParent());

        View page = PrivacyActivity.inflate;
        // With the policy page open, Back closes the page, clearing the web view and detaching it,
        // instead of finishing the activity.
        activity.onBackPressed();
        assertNull(PrivacyActivity.mWebView);
        assertNull(page.getParent());
        assertFalse(activity.isFinishing());

        screen.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Agreeing starts AppActivity.
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void gameStartLogsIn() {
        Robolectric.setupActivity(AppActivity.class);
        // One login on start logs exactly one success message.
        assertEquals(1, logCount("jsw-login", "登录成功"));
    }

    @Test
    public void loginRetriesCancelledLoginOnlyWhenForced() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        LoginListener listener = new LoginListener(activity);
        // Without isForceLogin, neither code leads to another login.
        listener.finishLoginProcess(-102, null);
        listener.finishLoginProcess(-18006, null);
        assertEquals(1, logCount("jsw-login", "登录成功"));

        activity.isForceLogin = true;
        listener.finishLoginProcess(-18006, null);
        listener.finishLoginProcess(-1, null);
        assertEquals(1, logCount("jsw-login", "登录成功"));
        // With isForceLogin, -18006 and -1 bring no second login, but -102 does.
        listener.finishLoginProcess(-102, null);
        assertEquals(2, logCount("jsw-login", "登录成功"));
    }

    @Test
    public void backAsksGameCentreToExitAndEndsTheProcess() {
        Robolectric.setupActivity(AppActivity.class).onBackPressed();
        assertEquals(1, logCount("jsw", "DoExit"));
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void onlyExitCode10001EndsTheProcess() {
        // Only code 10001 kills the process; 10000 leaves it running.
        new ExitListener().onExit(10000);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        new ExitListener().onExit(10001);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void scriptHidesSplash() {
        Robolectric.setupActivity(AppActivity.class);
        // The splash is added to the game frame and stays visible until a script calls HideSplash,
        // which sets it GONE.
        assertSame(AppActivity.MFrameLayout, AppActivity.splashImage.getParent());
        assertEquals(View.VISIBLE, AppActivity.splashImage.getVisibility());
        AppActivity.HideSplash();
        assertEquals(View.GONE, AppActivity.splashImage.getVisibility());
    }

    @Test
    public void scriptOpensAndClosesInGamePrivacyPage() {
        Robolectric.setupActivity(AppActivity.class);
        // The static flag is restored in finally so later tests see true even if ShowPrivacy
        // throws.
        PrivacyActivity.isMelestudio = false;
        try {
            AppActivity.ShowPrivacy();
        } finally {
            PrivacyActivity.isMelestudio = true;
        }
        assertEquals("https://privacy.example/PrivacyPolicy_StudioB.html", shadowOf(AppActivity.mWebView).getLastLoadedUrl());
        ViewGroup page = (ViewGroup) AppActivity.inflate;
        assertSame(AppActivity.MFrameLayout, page.getParent());

        // RemoveWebView clears the static web view and detaches the page from the frame.
        AppActivity.RemoveWebView();
        assertNull(AppActivity.mWebView);
        assertNull(page.getParent());
    }
}
