/*
 * Turns a StepDataSource into a StepsRepository. get() resolves the data source from its provider
 * and passes it, with the module, to the static helper, which calls the module's method and throws
 * if that returns null. Each call repeats the resolution, because this class caches nothing.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.personal.source.StepDataSource;
import ru.lannera.trainer.fit.repository.StepsRepository;

public final class TrainingModule_ProvidesStepRepositoryFactory implements Factory<StepsRepository> {
  private final TrainingModule module;

  private final Provider<StepDataSource> stepDataSourceProvider;

  public TrainingModule_ProvidesStepRepositoryFactory(TrainingModule module,
      Provider<StepDataSource> stepDataSourceProvider) {
    this.module = module;
    this.stepDataSourceProvider = stepDataSourceProvider;
  }

  @Override
  public StepsRepository get() {
    return providesStepRepository(module, stepDataSourceProvider.get());
  }

  public static TrainingModule_ProvidesStepRepositoryFactory create(TrainingModule module,
      Provider<StepDataSource> stepDataSourceProvider) {
    return new TrainingModule_ProvidesStepRepositoryFactory(module, stepDataSourceProvider);
  }

  public static StepsRepository providesStepRepository(TrainingModule instance,
      StepDataSource stepDataSource) {
    // Callers that already hold a StepDataSource can call this helper directly and still get the
    // non-null guarantee.
    return Preconditions.checkNotNullFromProvides(instance.providesStepRepository(stepDataSource));
  }
}
