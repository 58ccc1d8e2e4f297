/*
 * Declares the hook through which Hilt injects dependencies into DesignContainerFragment.
 */
package ru.lannera.trainer.fit.design.subscription;

public interface DesignContainerFragment_GeneratedInjector {
  void injectDesignContainerFragment(DesignContainerFragment designContainerFragment);
}
