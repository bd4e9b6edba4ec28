package com.xiaomi.ad.mediation.template;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for a loaded template ad: showing puts a teal placeholder of the configured size into
 * the template container; a tap on it closes it as the user would.
 */
public class MMTemplateAd {
    private final MMAdConfig config;
    private View view;

    MMTemplateAd(MMAdConfig config) {
        this.config = config;
    }

    public void showAd(final TemplateAdInteractionListener listener) {
        view = new View(config.getTemplateContainer().getContext());
        view.setBackgroundColor(Color.rgb(0, 150, 136));
        view.setOnClickListener(v -> {
            destroy();
            listener.onAdDismissed();
        });
        config.getTemplateContainer().addView(view, new FrameLayout.LayoutParams(config.viewWidth, config.viewHeight));
        listener.onAdShow();
    }

    public void destroy() {
        config.getTemplateContainer().removeView(view);
        view = null;
    }

    public interface TemplateAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFailed();

        void onError(MMAdError error);

        void onAdLoaded();
    }
}
