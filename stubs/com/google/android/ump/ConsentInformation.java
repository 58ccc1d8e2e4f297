// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform), which no registry here serves:
// the user's consent state; an update always succeeds with consent not required.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
  final class ConsentStatus {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private ConsentStatus() {}
  }

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }

  void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure);

  int getConsentStatus();

  boolean isConsentFormAvailable();

  ConsentInformation NOT_REQUIRED = new ConsentInformation() {
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
        OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
      // Calls the success listener at once on the caller's thread without making a request,
      // whereas the library updates asynchronously and may call the failure listener instead.
      success.onConsentInfoUpdateSuccess();
    }

    @Override
    public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }

    @Override
    public boolean isConsentFormAvailable() { return false; }
  };
}
