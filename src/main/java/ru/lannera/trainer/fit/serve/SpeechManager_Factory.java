/*
 * Supplies SpeechManager instances built from a Context, an AudioController and a
 * LocaleRepository, each behind its own Provider. The providers are stored at construction and
 * read only in get. get reads each once, in the order context, audio controller, locale
 * repository, and then newInstance builds a new SpeechManager.
 */
package ru.lannera.trainer.fit.serve;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.core.LocaleRepository;

public final class SpeechManager_Factory implements Factory<SpeechManager> {
  private final Provider<Context> contextProvider;

  /**
   * Whether this yields a shared AudioController or a new one depends on the provider passed in;
   * this factory does not decide.
   */
  private final Provider<AudioController> audioControllerProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public SpeechManager_Factory(Provider<Context> contextProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SpeechManager get() {
    return newInstance(contextProvider.get(), audioControllerProvider.get(), localeRepositoryProvider.get());
  }

  public static SpeechManager_Factory create(Provider<Context> contextProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new SpeechManager_Factory(contextProvider, audioControllerProvider, localeRepositoryProvider);
  }

  public static SpeechManager newInstance(Context context, AudioController audioController,
      LocaleRepository localeRepository) {
    return new SpeechManager(context, audioController, localeRepository);
  }
}
