/*
 * Lets a Dagger component inject dependencies into a TypeOfMusicLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface TypeOfMusicLong_GeneratedInjector {
  void injectTypeOfMusicLong(TypeOfMusicLong typeOfMusicLong);
}
