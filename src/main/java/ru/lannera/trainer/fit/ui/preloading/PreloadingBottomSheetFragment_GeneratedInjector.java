package ru.lannera.trainer.fit.ui.preloading;

/**
 * Entry point that injects the dependencies of {@link PreloadingBottomSheetFragment}.
 */
public interface PreloadingBottomSheetFragment_GeneratedInjector {
  /**
   * Sets the injected members of the given fragment from the component.
   */
  void injectPreloadingBottomSheetFragment(
      PreloadingBottomSheetFragment preloadingBottomSheetFragment);
}
