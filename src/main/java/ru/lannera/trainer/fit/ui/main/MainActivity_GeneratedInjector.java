/*
 * Lets a Dagger component inject dependencies into a given MainActivity.
 */
package ru.lannera.trainer.fit.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
