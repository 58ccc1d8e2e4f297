/*
 * Declares the single method an injector uses to fill an AppRatingActivity.
 */
package ru.lannera.trainer.fit.ui.rating;

public interface AppRatingActivity_GeneratedInjector {
  void injectAppRatingActivity(AppRatingActivity appRatingActivity);
}
