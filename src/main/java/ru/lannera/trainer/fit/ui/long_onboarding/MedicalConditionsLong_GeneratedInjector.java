/*
 * Lets a Dagger component inject dependencies into a MedicalConditionsLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface MedicalConditionsLong_GeneratedInjector {
  void injectMedicalConditionsLong(MedicalConditionsLong medicalConditionsLong);
}
