/*
 * Builds a VideoRepository from a Context, a FirebaseStorage and an S3, each taken from its own
 * Provider. The constructor and create only store the three providers. get asks each provider once
 * and hands the values to newInstance. Callers that already hold the values can call newInstance
 * directly.
 */
package ru.lannera.trainer.fit.remotevideo;

import android.content.Context;

import com.elrono.show.firebase.storage.FirebaseStorage;
import com.elrono.show.repository.s3.S3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  private final Provider<S3> s3Provider;

  public VideoRepository_Factory(Provider<Context> contextProvider,
      Provider<FirebaseStorage> firebaseStorageProvider, Provider<S3> s3Provider) {
    this.contextProvider = contextProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.s3Provider = s3Provider;
  }

  /**
   * Nothing here caches the result, so every call of get constructs a new VideoRepository.
   */
  @Override
  public VideoRepository get() {
    // Arguments are read in constructor order: context, firebaseStorage, then s3.
    return newInstance(contextProvider.get(), firebaseStorageProvider.get(), s3Provider.get());
  }

  public static VideoRepository_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseStorage> firebaseStorageProvider, Provider<S3> s3Provider) {
    return new VideoRepository_Factory(contextProvider, firebaseStorageProvider, s3Provider);
  }

  public static VideoRepository newInstance(Context context, FirebaseStorage firebaseStorage, S3 s3) {
    return new VideoRepository(context, firebaseStorage, s3);
  }
}
