/*
 * Supplies ProgressiveMediaSourceFactory objects built from a Context. create wraps a context
 * Provider in this factory, and get pulls a context from that provider and hands it to
 * newInstance, which calls the constructor.
 */
package ru.lannera.trainer.fit.video;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressiveMediaSourceFactory_Factory implements Factory<ProgressiveMediaSourceFactory> {
  private final Provider<Context> contextProvider;

  public ProgressiveMediaSourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressiveMediaSourceFactory get() {
    // Nothing is cached, so every call yields a fresh ProgressiveMediaSourceFactory with whatever
    // context the provider returns then.
    return newInstance(contextProvider.get());
  }

  public static ProgressiveMediaSourceFactory_Factory create(Provider<Context> contextProvider) {
    return new ProgressiveMediaSourceFactory_Factory(contextProvider);
  }

  public static ProgressiveMediaSourceFactory newInstance(Context context) {
    return new ProgressiveMediaSourceFactory(context);
  }
}
