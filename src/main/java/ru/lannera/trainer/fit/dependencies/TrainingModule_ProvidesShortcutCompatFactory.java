/*
 * Supplies a ShortcutCompat by passing the module and a Context from the provider to the static
 * helper. The helper calls the module's method and throws if the result is null, so get() never
 * returns null.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.core.ShortcutCompat;

public final class TrainingModule_ProvidesShortcutCompatFactory implements Factory<ShortcutCompat> {
  private final TrainingModule module;

  private final Provider<Context> contextProvider;

  public TrainingModule_ProvidesShortcutCompatFactory(TrainingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutCompat get() {
    return providesShortcutCompat(module, contextProvider.get());
  }

  public static TrainingModule_ProvidesShortcutCompatFactory create(TrainingModule module,
      Provider<Context> contextProvider) {
    return new TrainingModule_ProvidesShortcutCompatFactory(module, contextProvider);
  }

  public static ShortcutCompat providesShortcutCompat(TrainingModule instance, Context context) {
    // The null check runs on every invocation, whether it comes through get() or from a direct
    // call to this static helper.
    return Preconditions.checkNotNullFromProvides(instance.providesShortcutCompat(context));
  }
}
