// Stand-in for the ad SDK's interstitial strategies, as the server's setting numbers them.
package com.dalnezo.sdk.a;

public enum InterstitialStrategy {
    NATIVE_TEMPLATE(1), TEMPLATE_NATIVE(2), ROUND_ROBIN(3);

    private final int value;

    InterstitialStrategy(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
