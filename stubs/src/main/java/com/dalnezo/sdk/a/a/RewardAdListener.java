// Stand-in for the ad SDK's reward video callbacks.
package com.dalnezo.sdk.a.a;

public interface RewardAdListener {
    void onAdLoaded();

    void onAdLoadFailed(String errorMsg);

    void onAdShown();

    void onAdClicked();

    void onAdDismissed();

    void onRewardVerified();

    void onAdClosed();
}
