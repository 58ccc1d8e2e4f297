/*
 * Supplies an AudioController by handing the module and a freshly obtained Context to the static
 * helper. That helper calls the module's method and throws if it returns null. The class holds
 * only the module and the Context provider, so each get() returns whatever the module produces at
 * that moment.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.serve.AudioController;

public final class TrainingModule_ProvidesAudioControllerFactory implements Factory<AudioController> {
  private final TrainingModule module;

  private final Provider<Context> contextProvider;

  public TrainingModule_ProvidesAudioControllerFactory(TrainingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioController get() {
    return providesAudioController(module, contextProvider.get());
  }

  public static TrainingModule_ProvidesAudioControllerFactory create(TrainingModule module,
      Provider<Context> contextProvider) {
    return new TrainingModule_ProvidesAudioControllerFactory(module, contextProvider);
  }

  public static AudioController providesAudioController(TrainingModule instance, Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here,
    // instead of letting null reach the code that asked for the controller.
    return Preconditions.checkNotNullFromProvides(instance.providesAudioController(context));
  }
}
