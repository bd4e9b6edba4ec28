/*
 * Walks through the app as a player would and prints the view tree after each step. It asserts
 * nothing, so it fails only when a step throws. The steps are: the agreement screen, tapping the
 * policy link, Back, agreeing, and the game starting from the intent the privacy screen sent. Then
 * a script hides the splash and shows the reward video, and Back exits. Finally it prints the
 * game's own log lines and the scripts the engine received.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

/** Starts the app in its host, as a player would: `mvn -B test -Dtest=StartApp`. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static void print(String indent, View view) {
        // Text views show their text in quotes, and any view that is not VISIBLE, whether
        // INVISIBLE or GONE, is marked hidden.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + text + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first, two spaces deeper per level.
                print(indent + "  ", ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() {
        PrivacyActivity privacy = Robolectric.setupActivity(PrivacyActivity.class);
        System.out.println("== agreement screen");
        print("", PrivacyActivity.MFrameLayout);

        LinearLayout screen = (LinearLayout) PrivacyActivity.MFrameLayout.getChildAt(0);
        TextView agreement = (TextView) screen.getChildAt(0);
        Spanned text = (Spanned) agreement.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);
        System.out.println("== policy link tapped: " + shadowOf(PrivacyActivity.mWebView).getLastLoadedUrl());
        print("", PrivacyActivity.MFrameLayout);
        privacy.onBackPressed();
        System.out.println("== Back");
        print("", PrivacyActivity.MFrameLayout);

        screen.getChildAt(1).performClick();
        // Built from the intent PrivacyActivity started, so the game gets the same intent a real
        // agree tap would give it.
        AppActivity game = Robolectric.buildActivity(AppActivity.class, shadowOf(privacy).getNextStartedActivity()).setup().get();
        System.out.println("== agreed: game screen");
        // The decor view prints the whole window, including views outside the game's frame.
        print("", game.getWindow().getDecorView());
        AppActivity.HideSplash();
        System.out.println("== script called HideSplash: splash " + (AppActivity.splashImage.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        AppActivity.ShowRewardVideo();
        // Runs the posted script calls so that their log lines appear in the final printout.
        ShadowLooper.idleMainLooper();
        System.out.println("== script called ShowRewardVideo");

        game.onBackPressed();
        // The kill is only recorded, so the walkthrough keeps running after Back.
        System.out.println("== Back: process ended = " + ShadowProcess.wasKilled(Process.myPid()));
        System.out.println("== log of the game and the scripts the engine received");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Keeps the game's own tags, such as jsw and jsw-login, and the engine's Cocos2dx
            // tags, including the script bridge.
            if (item.tag.contains("jsw") || item.tag.startsWith("Cocos2dx")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }
}
