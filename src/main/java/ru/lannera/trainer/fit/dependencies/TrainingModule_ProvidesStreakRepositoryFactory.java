/*
 * Yields a StreakRepository built from a StreakDataSource. get() resolves the data source through
 * its provider, then the static helper calls the module's method and throws on a null result. Only
 * the module and the provider are stored, so results are never reused between calls.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.personal.source.StreakDataSource;
import ru.lannera.trainer.fit.repository.StreakRepository;

public final class TrainingModule_ProvidesStreakRepositoryFactory implements Factory<StreakRepository> {
  /**
   * The module holds the actual construction logic; this factory only forwards the resolved data
   * source to it.
   */
  private final TrainingModule module;

  private final Provider<StreakDataSource> streakDataSourceProvider;

  public TrainingModule_ProvidesStreakRepositoryFactory(TrainingModule module,
      Provider<StreakDataSource> streakDataSourceProvider) {
    this.module = module;
    this.streakDataSourceProvider = streakDataSourceProvider;
  }

  @Override
  public StreakRepository get() {
    return providesStreakRepository(module, streakDataSourceProvider.get());
  }

  public static TrainingModule_ProvidesStreakRepositoryFactory create(TrainingModule module,
      Provider<StreakDataSource> streakDataSourceProvider) {
    return new TrainingModule_ProvidesStreakRepositoryFactory(module, streakDataSourceProvider);
  }

  public static StreakRepository providesStreakRepository(TrainingModule instance,
      StreakDataSource streakDataSource) {
    // A null returned by the module is reported here as a NullPointerException instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesStreakRepository(streakDataSource));
  }
}
