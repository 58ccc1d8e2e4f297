// Stand-in for firebase-storage (com.google.firebase:firebase-storage), which no registry here serves:
// a storage operation as a com.google.android.gms.tasks.Task (its listeners run on the main
// thread), with progress listeners and cancel().
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Stands in for a Firebase storage operation on top of a TaskCompletionSource: the listener and
 * result methods hand off to its task, and progress snapshots are posted to the main looper for
 * the registered listeners. Here cancel() only raises a flag, so the task ends only when subclass
 * code reads it and fails the source; Firebase's own cancel() moves the task to a canceled state
 * itself.
 */
public abstract class StorageTask<ResultT> extends Task<ResultT> {
  protected final TaskCompletionSource<ResultT> mSource = new TaskCompletionSource<>();
  private final List<OnProgressListener<? super ResultT>> mProgressListeners = new CopyOnWriteArrayList<>();
  private final Handler mMainHandler = new Handler(Looper.getMainLooper());
  protected volatile boolean mCancelRequested = false;

  public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
    mProgressListeners.add(listener);
    return this;
  }

  protected void notifyProgress(ResultT snapshot) {
    mMainHandler.post(() -> {
      for (OnProgressListener<? super ResultT> listener : mProgressListeners) listener.onProgress(snapshot);
    });
  }

  /** Stops the operation; the task then fails with ERROR_CANCELED. False once it has ended. */
  public boolean cancel() {
    if (mSource.getTask().isComplete()) return false;
    mCancelRequested = true;
    return true;
  }

  @Override public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) { mSource.getTask().addOnFailureListener(listener); return this; }
  @Override public StorageTask<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) { mSource.getTask().addOnFailureListener(activity, listener); return this; }
  @Override public StorageTask<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) { mSource.getTask().addOnFailureListener(executor, listener); return this; }
  @Override public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) { mSource.getTask().addOnSuccessListener(listener); return this; }
  @Override public StorageTask<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) { mSource.getTask().addOnSuccessListener(activity, listener); return this; }
  @Override public StorageTask<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) { mSource.getTask().addOnSuccessListener(executor, listener); return this; }
  @Override public Exception getException() { return mSource.getTask().getException(); }
  @Override public ResultT getResult() { return mSource.getTask().getResult(); }
  @Override public <X extends Throwable> ResultT getResult(Class<X> exceptionType) throws X { return mSource.getTask().getResult(exceptionType); }
  @Override public boolean isCanceled() { return mCancelRequested && mSource.getTask().isComplete() && !mSource.getTask().isSuccessful(); }
  @Override public boolean isComplete() { return mSource.getTask().isComplete(); }
  @Override public boolean isSuccessful() { return mSource.getTask().isSuccessful(); }
}
