/*
 * Builds the agreement screen in code: a text whose trailing link part is clickable, then agree
 * and disagree buttons, stacked vertically inside a FrameLayout kept in a static field. Agreeing
 * starts AppActivity and finishes this screen; disagreeing only finishes it. GoPrivacy and the
 * back key post the runnables that show and remove the policy web view, and whether mWebView is
 * set decides which one back does.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melemoe.CubeEliminationWorld.mi.R;

/**
 * Launcher: shows the privacy agreement before the game. Its link opens the policy page over the
 * screen; agreeing opens AppActivity.
 */
public class PrivacyActivity extends Activity {
    public static Context context;
    public static FrameLayout MFrameLayout;
    public static View inflate;
    public static WebView mWebView;
    // Picks studio A's policy page (true) or studio B's.
    public static boolean isMelestudio = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // A fresh root for each creation; the static field then points at the newest instance's
        // layout.
        MFrameLayout = new FrameLayout(this);

        String text = getString(R.string.privacy_text);
        SpannableString agreement = new SpannableString(text + getString(R.string.privacy_link));
        // The span covers only the appended link: it starts at the main text's length and ends at
        // the full length, so 40 characters of text plus 8 of link span 40 to 48.
        agreement.setSpan(new PrivacyClickableSpan(this), text.length(), agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView agreementView = new TextView(this);
        agreementView.setText(agreement);
        // Without LinkMovementMethod the ClickableSpan would receive no taps.
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());

        Button agree = new Button(this);
        agree.setText(R.string.agree);
        agree.setOnClickListener(v -> {
            startActivity(new Intent(this, AppActivity.class));
            // Finishing after starting the game removes this screen from the back stack, so back
            // from the game does not return here.
            finish();
        });
        Button disagree = new Button(this);
        disagree.setText(R.string.disagree);
        // Declining finishes this screen without starting the game.
        disagree.setOnClickListener(v -> finish());

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(agreementView);
        screen.addView(agree);
        screen.addView(disagree);
        MFrameLayout.addView(screen);
        setContentView(MFrameLayout);
    }

    public void GoPrivacy() {
        runOnUiThread(new ShowPrivacyPageRunnable(this));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open policy page first.
        if (mWebView != null) {
            runOnUiThread(new RemovePrivacyWebViewRunnable(this));
        } else {
            // With no page open, the default behaviour finishes this activity, as declining does.
            super.onBackPressed();
        }
    }
}
