/*
 * Builds ExecutorVideoManager instances for Dagger from three providers. Each get() pulls a
 * VideoRepository, a PlayerFactory and a ProgressiveMediaSourceFactory from them and passes them
 * to newInstance, which calls the constructor. Whether those dependencies are shared or fresh is
 * decided by the providers, not here.
 */
package ru.lannera.trainer.fit.engine;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.remotevideo.VideoRepository;
import ru.lannera.trainer.fit.video.PlayerFactory;
import ru.lannera.trainer.fit.video.ProgressiveMediaSourceFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExecutorVideoManager_Factory implements Factory<ExecutorVideoManager> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<PlayerFactory> videoPlayerFactoryProvider;

  private final Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider;

  public ExecutorVideoManager_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<PlayerFactory> videoPlayerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.videoPlayerFactoryProvider = videoPlayerFactoryProvider;
    this.progressiveMediaSourceFactoryProvider = progressiveMediaSourceFactoryProvider;
  }

  // The factory caches nothing, so every call constructs a new ExecutorVideoManager; providers are
  // called in constructor-parameter order.
  @Override
  public ExecutorVideoManager get() {
    return newInstance(videoRepositoryProvider.get(), videoPlayerFactoryProvider.get(), progressiveMediaSourceFactoryProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the same three providers.
  public static ExecutorVideoManager_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PlayerFactory> videoPlayerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider) {
    return new ExecutorVideoManager_Factory(videoRepositoryProvider, videoPlayerFactoryProvider, progressiveMediaSourceFactoryProvider);
  }

  // Builds a manager from dependencies the caller already holds, without going through providers.
  public static ExecutorVideoManager newInstance(VideoRepository videoRepository,
      PlayerFactory videoPlayerFactory, ProgressiveMediaSourceFactory progressiveMediaSourceFactory) {
    return new ExecutorVideoManager(videoRepository, videoPlayerFactory, progressiveMediaSourceFactory);
  }
}
