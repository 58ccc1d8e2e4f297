/*
 * Lets a Dagger component inject dependencies into a GraphicsLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface GraphicsLong_GeneratedInjector {
  void injectGraphicsLong(GraphicsLong graphicsLong);
}
