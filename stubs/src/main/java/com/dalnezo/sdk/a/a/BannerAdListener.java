// Stand-in for the ad SDK's banner callbacks.
package com.dalnezo.sdk.a.a;

public interface BannerAdListener {
    void onAdLoaded();

    void onAdLoadFailed(String errorMsg);

    void onAdShown();

    void onAdError(String msg);

    void onAdClosed();
}
