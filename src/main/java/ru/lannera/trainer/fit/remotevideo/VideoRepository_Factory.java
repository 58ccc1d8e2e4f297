package ru.lannera.trainer.fit.remotevideo;

import android.content.Context;

import com.elrono.show.firebase.storage.FirebaseSk;
import com.elrono.show.repository.s3.Xi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VideoRepository from three providers. Every get() asks each provider again and returns
 * a new repository.
 */
public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseSk> firebaseSkProvider;

  private final Provider<Xi> xiProvider;

  public VideoRepository_Factory(Provider<Context> contextProvider,
      Provider<FirebaseSk> firebaseSkProvider, Provider<Xi> xiProvider) {
    this.contextProvider = contextProvider;
    this.firebaseSkProvider = firebaseSkProvider;
    this.xiProvider = xiProvider;
  }

  @Override
  public VideoRepository get() {
    // Arguments are read in constructor order: context, firebaseSk, then xi.
    return newInstance(contextProvider.get(), firebaseSkProvider.get(), xiProvider.get());
  }

  public static VideoRepository_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseSk> firebaseSkProvider, Provider<Xi> xiProvider) {
    return new VideoRepository_Factory(contextProvider, firebaseSkProvider, xiProvider);
  }

  /**
   * Lets callers that already hold all three values build the repository directly, bypassing the
   * providers.
   */
  public static VideoRepository newInstance(Context context, FirebaseSk firebaseSk, Xi xi) {
    return new VideoRepository(context, firebaseSk, xi);
  }
}
