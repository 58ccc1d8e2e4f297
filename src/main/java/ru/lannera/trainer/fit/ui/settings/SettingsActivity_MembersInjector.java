/*
 * Fills the audioController field of a SettingsActivity. injectMembers fetches an AudioController
 * from the provider and hands it to the static injectAudioController, which assigns the field.
 */
package ru.lannera.trainer.fit.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lannera.trainer.fit.serve.AudioController;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<AudioController> audioControllerProvider;

  public SettingsActivity_MembersInjector(Provider<AudioController> audioControllerProvider) {
    this.audioControllerProvider = audioControllerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<AudioController> audioControllerProvider) {
    return new SettingsActivity_MembersInjector(audioControllerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectAudioController(instance, audioControllerProvider.get());
  }

  /**
   * Writes the field without any check, so a null argument leaves audioController null. The field
   * must not be private for this same-package assignment to compile.
   */
  public static void injectAudioController(SettingsActivity instance,
      AudioController audioController) {
    instance.audioController = audioController;
  }
}
