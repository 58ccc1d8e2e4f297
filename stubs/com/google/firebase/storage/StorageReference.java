// Stand-in for firebase-storage (com.google.firebase:firebase-storage), which no registry here serves:
// a path in the bucket.
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
  private final String mPath;

  StorageReference(String path) { mPath = path; }

  public StorageReference child(String pathString) {
    String child = pathString.replaceAll("^/+|/+$", "");
    return new StorageReference(mPath.isEmpty() ? child : mPath + "/" + child);
  }

  /** Copies the object to destinationFile, as a download would. */
  public FileDownloadTask getFile(File destinationFile) {
    String root = System.getProperty(FirebaseStorage.ROOT_PROPERTY);
    FileDownloadTask task = new FileDownloadTask(root == null ? null : new File(root, mPath), destinationFile);
    task.start();
    return task;
  }
}
