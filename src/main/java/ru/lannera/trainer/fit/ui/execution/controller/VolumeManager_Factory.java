/*
 * Builds VolumeManager objects for Dagger from a Context provider and an AudioController provider
 * kept in final fields. Each call of get() asks both providers for a value and passes them to
 * newInstance, which calls the constructor, so every call yields a new VolumeManager.
 */
package ru.lannera.trainer.fit.ui.execution.controller;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.serve.AudioController;

public final class VolumeManager_Factory implements Factory<VolumeManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioController> audioControllerProvider;

  public VolumeManager_Factory(Provider<Context> contextProvider,
      Provider<AudioController> audioControllerProvider) {
    this.contextProvider = contextProvider;
    this.audioControllerProvider = audioControllerProvider;
  }

  @Override
  public VolumeManager get() {
    // The Context provider is queried before the AudioController provider, so any work those
    // providers do happens in that order.
    return newInstance(contextProvider.get(), audioControllerProvider.get());
  }

  public static VolumeManager_Factory create(Provider<Context> contextProvider,
      Provider<AudioController> audioControllerProvider) {
    return new VolumeManager_Factory(contextProvider, audioControllerProvider);
  }

  public static VolumeManager newInstance(Context context, AudioController audioController) {
    return new VolumeManager(context, audioController);
  }
}
