/*
 * Wraps the db.captug FemaleDataSource in the db.sources FemaleDataSource of the same simple name;
 * fully qualified names keep the two types apart. Each get() asks the provider for the inner
 * source and constructs a new outer one around it.
 */
package ru.lannera.trainer.fit.db.sources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FemaleDataSource_Factory implements Factory<FemaleDataSource> {
  /**
   * This provider yields the captug type, not the sources type that this factory returns.
   */
  private final Provider<ru.lannera.trainer.fit.db.captug.FemaleDataSource> femaleDataSourceProvider;

  public FemaleDataSource_Factory(
      Provider<ru.lannera.trainer.fit.db.captug.FemaleDataSource> femaleDataSourceProvider) {
    this.femaleDataSourceProvider = femaleDataSourceProvider;
  }

  @Override
  public FemaleDataSource get() {
    return newInstance(femaleDataSourceProvider.get());
  }

  public static FemaleDataSource_Factory create(
      Provider<ru.lannera.trainer.fit.db.captug.FemaleDataSource> femaleDataSourceProvider) {
    return new FemaleDataSource_Factory(femaleDataSourceProvider);
  }

  public static FemaleDataSource newInstance(
      ru.lannera.trainer.fit.db.captug.FemaleDataSource femaleDataSource) {
    return new FemaleDataSource(femaleDataSource);
  }
}
