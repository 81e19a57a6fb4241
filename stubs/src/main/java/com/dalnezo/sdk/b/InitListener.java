// Stand-in for the ad SDK's start-up callbacks.
package com.dalnezo.sdk.b;

public interface InitListener {
    void onInitSuccess();

    void onInitFailed(String errorMsg);
}
