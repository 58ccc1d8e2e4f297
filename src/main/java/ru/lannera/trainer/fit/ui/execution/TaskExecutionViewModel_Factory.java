package ru.lannera.trainer.fit.ui.execution;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.core.ShortcutCompat;
import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.repository.ExerciseRepository;
import ru.lannera.trainer.fit.repository.RepeatsRepository;
import ru.lannera.trainer.fit.repository.branch.BranchRepository;
import ru.lannera.trainer.fit.repository.s3.MusicRepository;
import ru.lannera.trainer.fit.serve.AudioController;
import ru.lannera.trainer.fit.serve.DingCompat;
import ru.lannera.trainer.fit.serve.SpeechManager;
import ru.lannera.trainer.fit.subscription.PurchaseService;
import ru.lannera.trainer.fit.ui.execution.controller.VolumeManager;

/**
 * Supplies TaskExecutionViewModel with thirteen dependencies. The factory stores only the
 * providers, so building it fetches nothing. Each dependency is obtained only when get() runs.
 */
public final class TaskExecutionViewModel_Factory implements Factory<TaskExecutionViewModel> {
  private final Provider<AnalyticsModule> eventFacadeProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<RepeatsRepository> repeatsRepositoryProvider;

  private final Provider<ShortcutCompat> shortcutCompatProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  /**
   * The field is named for a user service but holds the PurchaseService. That object goes into the
   * constructor's userService parameter.
   */
  private final Provider<PurchaseService> userServiceProvider;

  private final Provider<DingCompat> dingCompatProvider;

  private final Provider<MusicRepository> musicRepositoryProvider;

  private final Provider<ExecutorMusicManager> executorMusicManagerProvider;

  private final Provider<SpeechManager> speechManagerProvider;

  private final Provider<VolumeManager> volumeManagerProvider;

  private final Provider<AudioController> audioControllerProvider;

  public TaskExecutionViewModel_Factory(Provider<AnalyticsModule> eventFacadeProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RepeatsRepository> repeatsRepositoryProvider,
      Provider<ShortcutCompat> shortcutCompatProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<PurchaseService> userServiceProvider, Provider<DingCompat> dingCompatProvider,
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<ExecutorMusicManager> executorMusicManagerProvider,
      Provider<SpeechManager> speechManagerProvider,
      Provider<VolumeManager> volumeManagerProvider,
      Provider<AudioController> audioControllerProvider) {
    this.eventFacadeProvider = eventFacadeProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.repeatsRepositoryProvider = repeatsRepositoryProvider;
    this.shortcutCompatProvider = shortcutCompatProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.dingCompatProvider = dingCompatProvider;
    this.musicRepositoryProvider = musicRepositoryProvider;
    this.executorMusicManagerProvider = executorMusicManagerProvider;
    this.speechManagerProvider = speechManagerProvider;
    this.volumeManagerProvider = volumeManagerProvider;
    this.audioControllerProvider = audioControllerProvider;
  }

  @Override
  public TaskExecutionViewModel get() {
    // Java evaluates the arguments left to right, so the providers run in constructor parameter
    // order on every call. If any provider throws, creation stops and no view model is returned.
    // Providers after that point are never called.
    return newInstance(eventFacadeProvider.get(), databaseRepositoryProvider.get(), repeatsRepositoryProvider.get(), shortcutCompatProvider.get(), exerciseRepositoryProvider.get(), branchRepositoryProvider.get(), userServiceProvider.get(), dingCompatProvider.get(), musicRepositoryProvider.get(), executorMusicManagerProvider.get(), speechManagerProvider.get(), volumeManagerProvider.get(), audioControllerProvider.get());
  }

  /**
   * Only wraps the given providers. No dependency is resolved until get() is called.
   */
  public static TaskExecutionViewModel_Factory create(Provider<AnalyticsModule> eventFacadeProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RepeatsRepository> repeatsRepositoryProvider,
      Provider<ShortcutCompat> shortcutCompatProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<PurchaseService> userServiceProvider, Provider<DingCompat> dingCompatProvider,
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<ExecutorMusicManager> executorMusicManagerProvider,
      Provider<SpeechManager> speechManagerProvider,
      Provider<VolumeManager> volumeManagerProvider,
      Provider<AudioController> audioControllerProvider) {
    return new TaskExecutionViewModel_Factory(eventFacadeProvider, databaseRepositoryProvider, repeatsRepositoryProvider, shortcutCompatProvider, exerciseRepositoryProvider, branchRepositoryProvider, userServiceProvider, dingCompatProvider, musicRepositoryProvider, executorMusicManagerProvider, speechManagerProvider, volumeManagerProvider, audioControllerProvider);
  }

  /**
   * Parameter order must stay in step with the TaskExecutionViewModel constructor. All thirteen
   * types differ, so a mismatch fails to compile instead of silently mixing up arguments.
   */
  public static TaskExecutionViewModel newInstance(AnalyticsModule eventFacade,
      DatabaseRepository databaseRepository, RepeatsRepository repeatsRepository,
      ShortcutCompat shortcutCompat, ExerciseRepository exerciseRepository,
      BranchRepository branchRepository, PurchaseService userService, DingCompat dingCompat,
      MusicRepository musicRepository, ExecutorMusicManager executorMusicManager,
      SpeechManager speechManager, VolumeManager volumeManager, AudioController audioController) {
    return new TaskExecutionViewModel(eventFacade, databaseRepository, repeatsRepository, shortcutCompat, exerciseRepository, branchRepository, userService, dingCompat, musicRepository, executorMusicManager, speechManager, volumeManager, audioController);
  }
}
