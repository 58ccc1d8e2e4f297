/*
 * Supplies PreloadingDataSource through S3Module.providesPreloadingRepository, which takes a
 * DatabaseRepository and a RepeatsRepository. get resolves both from providers, and the static
 * helper makes the module call and rejects null.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.preloading.PreloadingDataSource;
import ru.lannera.trainer.fit.repository.RepeatsRepository;

public final class S3Module_ProvidesPreloadingRepositoryFactory implements Factory<PreloadingDataSource> {
  private final S3Module module;

  /**
   * Resolved before the repeats provider on each get, since Java evaluates call arguments left to
   * right.
   */
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<RepeatsRepository> repeatsRepositoryProvider;

  public S3Module_ProvidesPreloadingRepositoryFactory(S3Module module,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RepeatsRepository> repeatsRepositoryProvider) {
    this.module = module;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.repeatsRepositoryProvider = repeatsRepositoryProvider;
  }

  @Override
  public PreloadingDataSource get() {
    // Both repositories are fetched fresh from their providers and the module is called on every
    // call; any sharing of the result is left to the module.
    return providesPreloadingRepository(module, databaseRepositoryProvider.get(), repeatsRepositoryProvider.get());
  }

  public static S3Module_ProvidesPreloadingRepositoryFactory create(S3Module module,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RepeatsRepository> repeatsRepositoryProvider) {
    return new S3Module_ProvidesPreloadingRepositoryFactory(module, databaseRepositoryProvider, repeatsRepositoryProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static PreloadingDataSource providesPreloadingRepository(S3Module instance,
      DatabaseRepository databaseRepository, RepeatsRepository repeatsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesPreloadingRepository(databaseRepository, repeatsRepository));
  }
}
