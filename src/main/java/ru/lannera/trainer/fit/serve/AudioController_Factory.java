/*
 * Supplies AudioController instances that need only a Context; each get reads the context provider
 * once and constructs a new controller through newInstance.
 */
package ru.lannera.trainer.fit.serve;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioController_Factory implements Factory<AudioController> {
  private final Provider<Context> contextProvider;

  public AudioController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioController get() {
    return newInstance(contextProvider.get());
  }

  public static AudioController_Factory create(Provider<Context> contextProvider) {
    return new AudioController_Factory(contextProvider);
  }

  /**
   * Callers that already hold a Context can build the controller here without a provider.
   */
  public static AudioController newInstance(Context context) {
    return new AudioController(context);
  }
}
