/*
 * Supplies DingCompat instances that need only a Context; get reads the context provider once per
 * call and returns a new DingCompat each time.
 */
package ru.lannera.trainer.fit.serve;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DingCompat_Factory implements Factory<DingCompat> {
  private final Provider<Context> contextProvider;

  public DingCompat_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DingCompat get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider; nothing is read from it until get runs.
   */
  public static DingCompat_Factory create(Provider<Context> contextProvider) {
    return new DingCompat_Factory(contextProvider);
  }

  public static DingCompat newInstance(Context context) {
    return new DingCompat(context);
  }
}
