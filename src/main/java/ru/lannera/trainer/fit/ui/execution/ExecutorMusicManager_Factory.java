package ru.lannera.trainer.fit.ui.execution;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.video.PlayerFactory;
import ru.lannera.trainer.fit.video.ProgressiveMediaSourceFactory;

/**
 * Each call to get() builds a new ExecutorMusicManager. The providers are resolved on every call,
 * not when the factory is built.
 */
public final class ExecutorMusicManager_Factory implements Factory<ExecutorMusicManager> {
  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider;

  public ExecutorMusicManager_Factory(Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider) {
    this.playerFactoryProvider = playerFactoryProvider;
    this.progressiveMediaSourceFactoryProvider = progressiveMediaSourceFactoryProvider;
  }

  @Override
  public ExecutorMusicManager get() {
    return newInstance(playerFactoryProvider.get(), progressiveMediaSourceFactoryProvider.get());
  }

  public static ExecutorMusicManager_Factory create(
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> progressiveMediaSourceFactoryProvider) {
    return new ExecutorMusicManager_Factory(playerFactoryProvider, progressiveMediaSourceFactoryProvider);
  }

  /**
   * The two parameters have distinct types, so swapping them fails to compile rather than passing
   * the wrong object.
   */
  public static ExecutorMusicManager newInstance(PlayerFactory playerFactory,
      ProgressiveMediaSourceFactory progressiveMediaSourceFactory) {
    return new ExecutorMusicManager(playerFactory, progressiveMediaSourceFactory);
  }
}
