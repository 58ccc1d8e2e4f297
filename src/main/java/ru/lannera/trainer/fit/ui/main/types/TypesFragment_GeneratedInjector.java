/*
 * Declares the method through which Hilt injects dependencies into a TypesFragment.
 */
package ru.lannera.trainer.fit.ui.main.types;

public interface TypesFragment_GeneratedInjector {
  void injectTypesFragment(TypesFragment typesFragment);
}
