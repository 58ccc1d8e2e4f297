// Stand-in for firebase-storage (com.google.firebase:firebase-storage), which no registry here serves:
// the storage bucket is a local folder named by the system property "firebase.storage.root"
// (a run points it at a folder of this machine); an object's path is its path in that folder.
package com.google.firebase.storage;

public class FirebaseStorage {
  public static final String ROOT_PROPERTY = "firebase.storage.root";

  private FirebaseStorage() {}

  public static FirebaseStorage getInstance() { return new FirebaseStorage(); }

  public StorageReference getReference() { return new StorageReference(""); }
}
