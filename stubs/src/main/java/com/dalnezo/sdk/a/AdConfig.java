// Stand-in for the ad SDK's settings, which its server would send. All are 0 until set, as when
// the server can't be reached; the setters are for tests.
package com.dalnezo.sdk.a;

public class AdConfig {

    private static final AdConfig INSTANCE = new AdConfig();
    private int bannerStrategy, interstitialStrategy, fullScreenCount, fullScreenDivide, quitAdCount, quitAdType;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public int getBannerStrategy() {
        return bannerStrategy;
    }

    public void setBannerStrategy(int bannerStrategy) {
        this.bannerStrategy = bannerStrategy;
    }

    public int getInterstitialStrategy() {
        return interstitialStrategy;
    }

    public void setInterstitialStrategy(int interstitialStrategy) {
        this.interstitialStrategy = interstitialStrategy;
    }

    public int getFullScreenCount() {
        return fullScreenCount;
    }

    public void setFullScreenCount(int fullScreenCount) {
        this.fullScreenCount = fullScreenCount;
    }

    public int getFullScreenDivide() {
        return fullScreenDivide;
    }

    public void setFullScreenDivide(int fullScreenDivide) {
        this.fullScreenDivide = fullScreenDivide;
    }

    public int getQuitAdCount() {
        return quitAdCount;
    }

    public void setQuitAdCount(int quitAdCount) {
        this.quitAdCount = quitAdCount;
    }

    public int getQuitAdType() {
        return quitAdType;
    }

    public void setQuitAdType(int quitAdType) {
        this.quitAdType = quitAdType;
    }
}
