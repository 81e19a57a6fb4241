// Stand-in for the ad SDK's ad parameters: the position ids and the banner size that AdManager's
// stand-in logs. Orientation, banner margin and refresh time only matter to a real ad view and
// are dropped.
package com.dalnezo.sdk.b;

import java.util.List;

public class AdParam {

    String bannerId, interstitialId, fullScreenId, rewardId;
    int bannerWidth, bannerHeight;
    List<String> nativeBannerIds, nativeInterstitialIds;

    public static class Builder {

        private final AdParam param = new AdParam();

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setBannerBottomMargin(int bannerBottomMargin) {
            return this;
        }

        public Builder setBannerRefreshTime(int bannerRefreshTime) {
            return this;
        }

        public Builder setBannerWidth(int bannerWidth) {
            param.bannerWidth = bannerWidth;
            return this;
        }

        public Builder setBannerHeight(int bannerHeight) {
            param.bannerHeight = bannerHeight;
            return this;
        }

        public Builder setBannerId(String bannerId) {
            param.bannerId = bannerId;
            return this;
        }

        public Builder setInterstitialId(String interstitialId) {
            param.interstitialId = interstitialId;
            return this;
        }

        public Builder setFullScreenId(String fullScreenId) {
            param.fullScreenId = fullScreenId;
            return this;
        }

        public Builder setRewardId(String rewardId) {
            param.rewardId = rewardId;
            return this;
        }

        public Builder setNativeBannerIds(List<String> nativeBannerIds) {
            param.nativeBannerIds = nativeBannerIds;
            return this;
        }

        public Builder setNativeInterstitialIds(List<String> nativeInterstitialIds) {
            param.nativeInterstitialIds = nativeInterstitialIds;
            return this;
        }

        public AdParam build() {
            return param;
        }
    }
}
