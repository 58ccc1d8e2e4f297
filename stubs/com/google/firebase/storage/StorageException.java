// Stand-in for firebase-storage (com.google.firebase:firebase-storage), which no registry here serves:
// why a storage operation failed.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {
  public static final int ERROR_OBJECT_NOT_FOUND = -13010;
  public static final int ERROR_CANCELED = -13040;
  public static final int ERROR_UNKNOWN = -13000;

  private final int mErrorCode;

  StorageException(int errorCode, String message, Throwable cause) {
    super(message, cause);
    mErrorCode = errorCode;
  }

  public int getErrorCode() { return mErrorCode; }
}
