// Stand-in for firebase-storage (com.google.firebase:firebase-storage), which no registry here serves:
// told of a task's progress.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
  void onProgress(ProgressT snapshot);
}
