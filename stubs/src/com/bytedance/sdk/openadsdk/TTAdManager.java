package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the CSJ ad SDK (not served), fetching nothing: a slot without a code id answers onError, any
 * other gets a placeholder ad (广告 on yellow) that reports onAdShow on screen, onAdClicked and, 3 s on, onAdTimeOver.
 */
public class TTAdManager {

    /** The SDK's start. */
    public TTAdManager(Context context, String appId) {
    }

    public TTAdNative createAdNative(Context context) {
        // The timeout is ignored and onTimeout is never called, while the CSJ SDK calls onTimeout
        // when no ad loads in time.
        return (slot, listener, timeout) -> new Handler(Looper.getMainLooper()).post(() -> {
            if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
                listener.onError(40004, "code id is empty");
            } else {
                listener.onSplashAdLoad(new SplashAd(context));
            }
        });
    }

    private static class SplashAd implements TTSplashAd, View.OnAttachStateChangeListener {

        private final TextView view;
        private AdInteractionListener listener;
        private final Runnable timeOver = () -> listener.onAdTimeOver();

        SplashAd(Context context) {
            view = new TextView(context);
            view.setText("广告");
            view.setBackgroundColor(Color.YELLOW);
            view.setOnClickListener(v -> listener.onAdClicked(v, 1));
            view.addOnAttachStateChangeListener(this);
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            v.post(() -> listener.onAdShow(v, 1));
            v.postDelayed(timeOver, 3000);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            v.removeCallbacks(timeOver);
        }
    }
}
