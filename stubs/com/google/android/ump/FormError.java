// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform), which no registry here serves:
// why a consent request or form failed.
package com.google.android.ump;

public class FormError {
  public static final class ErrorCode {
    public static final int INTERNAL_ERROR = 1;

    private ErrorCode() {}
  }

  private final int mErrorCode;
  private final String mMessage;

  public FormError(int errorCode, String message) {
    mErrorCode = errorCode;
    mMessage = message;
  }

  public int getErrorCode() { return mErrorCode; }

  public String getMessage() { return mMessage; }
}
