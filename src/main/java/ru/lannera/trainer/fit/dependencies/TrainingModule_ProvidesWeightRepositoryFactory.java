/*
 * Yields a WeightRepository from a WeightDataSource. get() resolves the data source through its
 * provider and hands it, with the module, to the static helper, which invokes the module's method
 * and throws if that returns null. Nothing is cached, so each get() performs a fresh resolution
 * and module call.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.personal.source.WeightDataSource;
import ru.lannera.trainer.fit.repository.WeightRepository;

public final class TrainingModule_ProvidesWeightRepositoryFactory implements Factory<WeightRepository> {
  private final TrainingModule module;

  private final Provider<WeightDataSource> weightDataSourceProvider;

  public TrainingModule_ProvidesWeightRepositoryFactory(TrainingModule module,
      Provider<WeightDataSource> weightDataSourceProvider) {
    this.module = module;
    this.weightDataSourceProvider = weightDataSourceProvider;
  }

  @Override
  public WeightRepository get() {
    // The data source is requested from its provider on every call, so any sharing of instances
    // depends on that provider, not on this class.
    return providesWeightRepository(module, weightDataSourceProvider.get());
  }

  public static TrainingModule_ProvidesWeightRepositoryFactory create(TrainingModule module,
      Provider<WeightDataSource> weightDataSourceProvider) {
    return new TrainingModule_ProvidesWeightRepositoryFactory(module, weightDataSourceProvider);
  }

  public static WeightRepository providesWeightRepository(TrainingModule instance,
      WeightDataSource weightDataSource) {
    // The static helper applies the same null check for callers that bypass get() and pass a data
    // source directly.
    return Preconditions.checkNotNullFromProvides(instance.providesWeightRepository(weightDataSource));
  }
}
