/*
 * Lets a Dagger component inject dependencies into a given HarmfulProductsActivity.
 */
package ru.lannera.trainer.fit.ui.harmful;

public interface HarmfulProductsActivity_GeneratedInjector {
  void injectHarmfulProductsActivity(HarmfulProductsActivity harmfulProductsActivity);
}
