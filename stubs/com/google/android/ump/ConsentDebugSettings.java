// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform), which no registry here serves:
// settings that make the consent service act as if the device were in another region.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
  private ConsentDebugSettings() {}

  public static final class DebugGeography {
    public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
    public static final int DEBUG_GEOGRAPHY_EEA = 1;

    private DebugGeography() {}
  }

  public static final class Builder {
    public Builder(Context context) {}

    public Builder setDebugGeography(int geography) { return this; }

    public Builder addTestDeviceHashedId(String hashedId) { return this; }

    public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
  }
}
