/*
 * Declares the method that injects dependencies into a SettingsActivity instance.
 */
package ru.lannera.trainer.fit.ui.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
