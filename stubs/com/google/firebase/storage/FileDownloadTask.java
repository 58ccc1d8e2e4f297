// Stand-in for firebase-storage (com.google.firebase:firebase-storage), which no registry here serves:
// downloads an object to a file: here, copies it from the local bucket folder on a background
// thread, reporting progress; fails with ERROR_OBJECT_NOT_FOUND when there is no such file.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
  private final File mObject;
  private final File mDestination;

  public class TaskSnapshot {
    private final long mBytesTransferred;
    private final long mTotalByteCount;

    TaskSnapshot(long bytesTransferred, long totalByteCount) {
      mBytesTransferred = bytesTransferred;
      mTotalByteCount = totalByteCount;
    }

    public long getBytesTransferred() { return mBytesTransferred; }
    public long getTotalByteCount() { return mTotalByteCount; }
  }

  FileDownloadTask(File object, File destination) {
    mObject = object;
    mDestination = destination;
  }

  void start() {
    // Each download runs on a new thread started here, whereas the library runs its tasks on
    // shared executors of its own.
    new Thread(this::copy, "FileDownloadTask").start();
  }

  private void copy() {
    if (mObject == null || !mObject.isFile()) {
      mSource.trySetException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
          "Object does not exist at location.", null));
      return;
    }
    long total = mObject.length();
    long done = 0;
    try (InputStream in = new FileInputStream(mObject); OutputStream out = new FileOutputStream(mDestination)) {
      byte[] buffer = new byte[64 * 1024];
      for (int n; (n = in.read(buffer)) != -1; ) {
        if (mCancelRequested) break;
        out.write(buffer, 0, n);
        done += n;
        notifyProgress(new TaskSnapshot(done, total));
      }
    } catch (Exception e) {
      mDestination.delete();
      mSource.trySetException(new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred.", e));
      return;
    }
    if (mCancelRequested) {
      mDestination.delete();
      mSource.trySetException(new StorageException(StorageException.ERROR_CANCELED, "The operation was cancelled.", null));
    } else {
      mSource.trySetResult(new TaskSnapshot(done, total));
    }
  }
}
