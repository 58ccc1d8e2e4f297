/*
 * Declares the member-injection method generated components implement for
 * VariantBSubscriptionFragment.
 */
package ru.lannera.trainer.fit.design.subscription.variantb;

public interface VariantBSubscriptionFragment_GeneratedInjector {
  void injectVariantBSubscriptionFragment(VariantBSubscriptionFragment variantBSubscriptionFragment);
}
