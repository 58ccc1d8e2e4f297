/*
 * Lets a Dagger component inject dependencies into a given HelpActivity.
 */
package ru.lannera.trainer.fit.ui.help;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
