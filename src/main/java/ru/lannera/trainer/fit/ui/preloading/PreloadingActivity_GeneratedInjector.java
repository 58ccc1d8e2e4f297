package ru.lannera.trainer.fit.ui.preloading;

/**
 * Entry point that injects the dependencies of {@link PreloadingActivity}.
 */
public interface PreloadingActivity_GeneratedInjector {
  /**
   * Sets the injected members of the given activity from the component.
   */
  void injectPreloadingActivity(PreloadingActivity preloadingActivity);
}
