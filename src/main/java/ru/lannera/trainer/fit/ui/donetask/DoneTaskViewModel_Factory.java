package ru.lannera.trainer.fit.ui.donetask;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.repository.StreakRepository;
import ru.lannera.trainer.fit.serve.SpeechManager;

/**
 * Each call to get() builds a new DoneTaskViewModel, because this factory keeps no instance of its
 * own.
 */
public final class DoneTaskViewModel_Factory implements Factory<DoneTaskViewModel> {
  private final Provider<SpeechManager> speechManagerProvider;

  private final Provider<StreakRepository> streakRepositoryProvider;

  private final Provider<AnalyticsModule> eventFacadeProvider;

  public DoneTaskViewModel_Factory(Provider<SpeechManager> speechManagerProvider,
      Provider<StreakRepository> streakRepositoryProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    this.speechManagerProvider = speechManagerProvider;
    this.streakRepositoryProvider = streakRepositoryProvider;
    this.eventFacadeProvider = eventFacadeProvider;
  }

  @Override
  public DoneTaskViewModel get() {
    // Every provider is resolved again on each call, so each dependency follows its own binding's
    // scope.
    return newInstance(speechManagerProvider.get(), streakRepositoryProvider.get(), eventFacadeProvider.get());
  }

  public static DoneTaskViewModel_Factory create(
      Provider<SpeechManager> speechManagerProvider,
      Provider<StreakRepository> streakRepositoryProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    return new DoneTaskViewModel_Factory(speechManagerProvider, streakRepositoryProvider, eventFacadeProvider);
  }

  /**
   * Takes ready dependencies directly. Argument order must stay in step with the DoneTaskViewModel
   * constructor.
   */
  public static DoneTaskViewModel newInstance(SpeechManager speechManager,
      StreakRepository streakRepository, AnalyticsModule eventFacade) {
    return new DoneTaskViewModel(speechManager, streakRepository, eventFacade);
  }
}
