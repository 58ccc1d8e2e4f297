/*
 * Declares the single method an injector uses to fill a SelectDayActivity.
 */
package ru.lannera.trainer.fit.ui.selectday;

public interface SelectDayActivity_GeneratedInjector {
  void injectSelectDayActivity(SelectDayActivity selectDayActivity);
}
