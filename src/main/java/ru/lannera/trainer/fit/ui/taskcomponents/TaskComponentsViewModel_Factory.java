/*
 * Assembles TaskComponentsViewModel from five dependencies: the database, remote video, purchase
 * service, branch and video executor. get() resolves each held provider and passes the values to
 * newInstance, which invokes the constructor. create() wraps the providers in a new factory.
 */
package ru.lannera.trainer.fit.ui.taskcomponents;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.engine.ExecutorVideoManager;
import ru.lannera.trainer.fit.remotevideo.VideoRepository;
import ru.lannera.trainer.fit.repository.branch.BranchRepository;
import ru.lannera.trainer.fit.subscription.PurchaseService;

public final class TaskComponentsViewModel_Factory implements Factory<TaskComponentsViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  /**
   * Holds the PurchaseService provider. Its value becomes the view model's third constructor
   * argument.
   */
  private final Provider<PurchaseService> userServiceProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<ExecutorVideoManager> executorVideoManagerProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get() runs, so building
   * the factory creates none of the dependencies.
   */
  public TaskComponentsViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PurchaseService> userServiceProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<ExecutorVideoManager> executorVideoManagerProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.executorVideoManagerProvider = executorVideoManagerProvider;
  }

  @Override
  public TaskComponentsViewModel get() {
    // Each call resolves all five providers again in argument order and returns a new view model.
    // Whether the dependencies are shared between view models depends on their own bindings.
    return newInstance(databaseRepositoryProvider.get(), videoRepositoryProvider.get(), userServiceProvider.get(), branchRepositoryProvider.get(), executorVideoManagerProvider.get());
  }

  public static TaskComponentsViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PurchaseService> userServiceProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<ExecutorVideoManager> executorVideoManagerProvider) {
    return new TaskComponentsViewModel_Factory(databaseRepositoryProvider, videoRepositoryProvider, userServiceProvider, branchRepositoryProvider, executorVideoManagerProvider);
  }

  /**
   * Can be called directly without providers, for example to build the view model with substitute
   * dependencies. The parameter order mirrors the constructor's.
   */
  public static TaskComponentsViewModel newInstance(DatabaseRepository databaseRepository,
      VideoRepository videoRepository, PurchaseService userService,
      BranchRepository branchRepository, ExecutorVideoManager executorVideoManager) {
    return new TaskComponentsViewModel(databaseRepository, videoRepository, userService, branchRepository, executorVideoManager);
  }
}
