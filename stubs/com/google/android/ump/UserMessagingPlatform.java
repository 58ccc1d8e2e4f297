// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform), which no registry here serves:
// the consent information and form. Consent is not required here: no form is available, and
// loading one fails.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
  private UserMessagingPlatform() {}

  public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm form);
  }

  public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
  }

  public static ConsentInformation getConsentInformation(Context context) {
    return ConsentInformation.NOT_REQUIRED;
  }

  public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
      OnConsentFormLoadFailureListener failure) {
    failure.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.INTERNAL_ERROR, "No available form."));
  }
}
