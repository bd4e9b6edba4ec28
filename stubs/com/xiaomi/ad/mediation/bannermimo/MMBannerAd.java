package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;

/**
 * Stand-in for a loaded banner: showing puts an amber placeholder of the configured height into
 * the banner container; a tap on it closes it as the user would.
 */
public class MMBannerAd {
    private final MMAdConfig config;
    private View view;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(final AdBannerActionListener listener) {
        view = new View(config.getBannerContainer().getContext());
        view.setBackgroundColor(Color.rgb(255, 193, 7));
        view.setOnClickListener(v -> {
            destroy();
            listener.onAdDismissed();
        });
        config.getBannerContainer().addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.viewHeight));
        listener.onAdShow();
    }

    public void destroy() {
        config.getBannerContainer().removeView(view);
        view = null;
    }

    public interface AdBannerActionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismissed();

        void onAdRenderFail(int code, String message);
    }
}
