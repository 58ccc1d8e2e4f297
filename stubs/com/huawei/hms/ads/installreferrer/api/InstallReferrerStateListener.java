// Stand-in for com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener (Huawei's install
// referrer library, not served by the registry), the one type of it that the Branch SDK's AppGallery
// referrer class names. On Android that class loads without the library; the JVM's verifier, under
// Robolectric, needs this type to load it. The library's client is absent as in the app, so Branch
// never asks AppGallery for a referrer.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
