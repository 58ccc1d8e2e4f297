/*
 * Builds a PlayerFactory from a Context. An instance holds a context Provider and asks it on every
 * get(), while the static newInstance takes a context directly.
 */
package ru.lannera.trainer.fit.video;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerFactory_Factory implements Factory<PlayerFactory> {
  private final Provider<Context> contextProvider;

  public PlayerFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerFactory get() {
    // The context is read at call time and nothing is cached, so each get() returns a new
    // PlayerFactory.
    return newInstance(contextProvider.get());
  }

  public static PlayerFactory_Factory create(Provider<Context> contextProvider) {
    return new PlayerFactory_Factory(contextProvider);
  }

  public static PlayerFactory newInstance(Context context) {
    return new PlayerFactory(context);
  }
}
