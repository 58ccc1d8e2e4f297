/*
 * Declares the member-injection method generated components implement for AbVideoPaywall.
 */
package ru.lannera.trainer.fit.design.subscription.variantb;

public interface AbVideoPaywall_GeneratedInjector {
  void injectAbVideoPaywall(AbVideoPaywall abVideoPaywall);
}
