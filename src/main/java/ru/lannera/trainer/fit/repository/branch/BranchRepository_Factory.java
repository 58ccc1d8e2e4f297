/*
 * Supplies BranchRepository instances that depend only on a Context; get reads the context
 * provider once per call and builds a new repository each time through newInstance.
 */
package ru.lannera.trainer.fit.repository.branch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchRepository_Factory implements Factory<BranchRepository> {
  private final Provider<Context> contextProvider;

  public BranchRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BranchRepository get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Same as calling the constructor; it only stores the provider, which is not read until get
   * runs.
   */
  public static BranchRepository_Factory create(Provider<Context> contextProvider) {
    return new BranchRepository_Factory(contextProvider);
  }

  public static BranchRepository newInstance(Context context) {
    return new BranchRepository(context);
  }
}
