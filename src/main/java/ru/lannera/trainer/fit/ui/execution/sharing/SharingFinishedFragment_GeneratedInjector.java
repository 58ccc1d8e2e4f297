/*
 * Declares the member-injection entry point Hilt uses for SharingFinishedFragment.
 */
package ru.lannera.trainer.fit.ui.execution.sharing;

public interface SharingFinishedFragment_GeneratedInjector {
  void injectSharingFinishedFragment(SharingFinishedFragment sharingFinishedFragment);
}
