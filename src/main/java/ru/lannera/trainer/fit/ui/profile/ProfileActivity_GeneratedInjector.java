/*
 * Declares the single method an injector uses to fill a ProfileActivity.
 */
package ru.lannera.trainer.fit.ui.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
