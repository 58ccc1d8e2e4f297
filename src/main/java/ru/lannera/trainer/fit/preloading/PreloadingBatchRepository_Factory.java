/*
 * Assembles PreloadingBatchRepository objects from three injected providers: a preloading session
 * token, a video repository and a list of VideoDbObject entities. get reads one value from each
 * provider in that order and forwards them to newInstance, which calls the constructor in the same
 * order. create is the static entry point that stores the providers for later get calls.
 */
package ru.lannera.trainer.fit.preloading;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.lannera.trainer.fit.core.VideoDbObject;
import ru.lannera.trainer.fit.remotevideo.VideoRepository;

public final class PreloadingBatchRepository_Factory implements Factory<PreloadingBatchRepository> {
  private final Provider<PreloadingSessionToken> tokenProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  /**
   * The list from this provider is passed straight to the repository constructor, and this factory
   * does not copy, filter or check it.
   */
  private final Provider<List<VideoDbObject>> entitiesProvider;

  public PreloadingBatchRepository_Factory(Provider<PreloadingSessionToken> tokenProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<List<VideoDbObject>> entitiesProvider) {
    this.tokenProvider = tokenProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public PreloadingBatchRepository get() {
    // The argument order must match newInstance's parameters, which are token, repository and
    // entities; all three are read anew on each call.
    return newInstance(tokenProvider.get(), videoRepositoryProvider.get(), entitiesProvider.get());
  }

  public static PreloadingBatchRepository_Factory create(
      Provider<PreloadingSessionToken> tokenProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<List<VideoDbObject>> entitiesProvider) {
    return new PreloadingBatchRepository_Factory(tokenProvider, videoRepositoryProvider, entitiesProvider);
  }

  public static PreloadingBatchRepository newInstance(PreloadingSessionToken token,
      VideoRepository videoRepository, List<VideoDbObject> entities) {
    return new PreloadingBatchRepository(token, videoRepository, entities);
  }
}
