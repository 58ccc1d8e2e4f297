// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform), which no registry here serves:
// a consent form (never loaded here).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
  }

  void show(Activity activity, OnConsentFormDismissedListener listener);
}
