// Stand-in for the ad SDK's interstitial callbacks.
package com.dalnezo.sdk.a.a;

public interface InterstitialAdListener {
    void onAdLoaded();

    void onAdLoadFailed(String errorMsg);

    void onAdShown();

    void onAdError(String msg);

    void onAdClosed();
}
