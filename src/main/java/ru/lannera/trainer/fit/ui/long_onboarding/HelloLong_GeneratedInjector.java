/*
 * Lets a Dagger component inject dependencies into a HelloLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface HelloLong_GeneratedInjector {
  void injectHelloLong(HelloLong helloLong);
}
