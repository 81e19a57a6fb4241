// Stand-in for the ad SDK's full-screen video callbacks.
package com.dalnezo.sdk.a.a;

public interface FullScreenAdListener {
    void onAdLoaded();

    void onAdLoadFailed(String errorMsg);

    void onAdShown();

    void onAdError(String msg);

    void onAdClicked();

    void onAdClosed();

    void onAdCompleted();
}
