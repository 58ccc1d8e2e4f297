/*
 * Wires the application's objects by hand. Builder gathers module instances and builds
 * SingletonCImpl, which keeps one Provider field per shared object and hands out builders for
 * child components: activity-retained, activity, fragment, view, ViewModel, service and preloading
 * session. Each component nests a SwitchingProvider whose get() uses a fixed integer id to choose
 * the constructor or module method to call, reading dependencies from its own fields or from its
 * ancestors' fields. A DoubleCheck or SingleCheck wrapper keeps a provider's first result for that
 * component's lifetime, while a bare provider builds anew on every get(). Nothing is built before
 * its first get().
 */
package ru.lannera.trainer.fit;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.elrono.show.firebase.storage.FirebaseStorage;
import com.elrono.show.repository.s3.S3;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralvovan.fitness.women.workout.ads.AdvertisingRepository;

import ru.lannera.trainer.fit.core.LocaleRepository;
import ru.lannera.trainer.fit.core.ShortcutCompat;
import ru.lannera.trainer.fit.core.VideoDbObject;
import ru.lannera.trainer.fit.db.old.DatabaseService;
import ru.lannera.trainer.fit.db.old.ExercisesDao;
import ru.lannera.trainer.fit.db.old.ExercisesRxJavaDao;
import ru.lannera.trainer.fit.db.old.personal.PersonalDbGateway;
import ru.lannera.trainer.fit.db.old.personal.source.CompletedDataSource;
import ru.lannera.trainer.fit.db.old.personal.source.StepDataSource;
import ru.lannera.trainer.fit.db.old.personal.source.StreakDataSource;
import ru.lannera.trainer.fit.db.old.personal.source.WeightDataSource;
import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.db.sources.ExercisesDataSource;
import ru.lannera.trainer.fit.db.sources.FemaleDataSource;
import ru.lannera.trainer.fit.dependencies.CaptugDbGatewayModule;
import ru.lannera.trainer.fit.dependencies.CaptugDbGatewayModule_ProvidesFemaleDataSourceFactory;
import ru.lannera.trainer.fit.dependencies.CaptugDbGatewayModule_ProvidesFemaleDatabaseGatewayFactory;
import ru.lannera.trainer.fit.dependencies.DatabaseModule;
import ru.lannera.trainer.fit.dependencies.DatabaseModule_ProvidesDatabaseRepositoryFactory;
import ru.lannera.trainer.fit.dependencies.DatabaseModule_ProvidesMessagingServiceFactory;
import ru.lannera.trainer.fit.dependencies.DatabaseModule_ProvidesPushKitFactory;
import ru.lannera.trainer.fit.dependencies.DatabaseModule_ProvidesRemoteConfigFactory;
import ru.lannera.trainer.fit.dependencies.DatabaseModule_ProvidesUserIdentityFactory;
import ru.lannera.trainer.fit.dependencies.DeviceModule;
import ru.lannera.trainer.fit.dependencies.NetworkingModule;
import ru.lannera.trainer.fit.dependencies.NetworkingModule_ProvidesTopFitInterfaceFactory;
import ru.lannera.trainer.fit.dependencies.OldDbGatewayModule;
import ru.lannera.trainer.fit.dependencies.OldDbGatewayModule_ProvidesDatabaseServiceFactory;
import ru.lannera.trainer.fit.dependencies.OldDbGatewayModule_ProvidesExercisesDaoFactory;
import ru.lannera.trainer.fit.dependencies.OldDbGatewayModule_ProvidesExercisesRxJavaDaoFactory;
import ru.lannera.trainer.fit.dependencies.PersonalDbGatewayModule;
import ru.lannera.trainer.fit.dependencies.PersonalDbGatewayModule_ProvidesCompletedDataSourceFactory;
import ru.lannera.trainer.fit.dependencies.PersonalDbGatewayModule_ProvidesPersonalDbGatewayFactory;
import ru.lannera.trainer.fit.dependencies.PersonalDbGatewayModule_ProvidesPersonalStepDataSourceFactory;
import ru.lannera.trainer.fit.dependencies.PersonalDbGatewayModule_ProvidesStreakDataSourceFactory;
import ru.lannera.trainer.fit.dependencies.PersonalDbGatewayModule_ProvidesWeightDataSourceFactory;
import ru.lannera.trainer.fit.dependencies.S3Module;
import ru.lannera.trainer.fit.dependencies.S3Module_ProvidesFirebaseStorageFactory;
import ru.lannera.trainer.fit.dependencies.S3Module_ProvidesPreloadingRepositoryFactory;
import ru.lannera.trainer.fit.dependencies.S3Module_ProvidesS3RepositoryFactory;
import ru.lannera.trainer.fit.dependencies.StepServiceModule;
import ru.lannera.trainer.fit.dependencies.StepServiceModule_ProvidesOneTimeStepListenerRepositoryFactory;
import ru.lannera.trainer.fit.dependencies.StepServiceModule_ProvidesStepCounterSensorFactory;
import ru.lannera.trainer.fit.dependencies.StepServiceModule_ProvidesStepListenerRepositoryFactory;
import ru.lannera.trainer.fit.dependencies.StepServiceModule_ProvidesStepLow19ApiSensorFactory;
import ru.lannera.trainer.fit.dependencies.TrainingModule;
import ru.lannera.trainer.fit.dependencies.TrainingModule_ProvidesActivityDetectorServiceFactory;
import ru.lannera.trainer.fit.dependencies.TrainingModule_ProvidesAudioControllerFactory;
import ru.lannera.trainer.fit.dependencies.TrainingModule_ProvidesCaloriesRepositoryFactory;
import ru.lannera.trainer.fit.dependencies.TrainingModule_ProvidesDayWatcherRepositoryFactory;
import ru.lannera.trainer.fit.dependencies.TrainingModule_ProvidesExerciseRepositoryFactory;
import ru.lannera.trainer.fit.dependencies.TrainingModule_ProvidesMinuteWatcherRepositoryFactory;
import ru.lannera.trainer.fit.dependencies.TrainingModule_ProvidesShortcutCompatFactory;
import ru.lannera.trainer.fit.dependencies.TrainingModule_ProvidesStepRepositoryFactory;
import ru.lannera.trainer.fit.dependencies.TrainingModule_ProvidesStreakRepositoryFactory;
import ru.lannera.trainer.fit.dependencies.TrainingModule_ProvidesWeightRepositoryFactory;
import ru.lannera.trainer.fit.design.subscription.DesignContainerFragment;
import ru.lannera.trainer.fit.design.subscription.DesignContainerViewModel;
import ru.lannera.trainer.fit.design.subscription.DesignContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.design.subscription.DesignSubscriptionActivity;
import ru.lannera.trainer.fit.design.subscription.DesignSubscriptionViewModel;
import ru.lannera.trainer.fit.design.subscription.DesignSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.design.subscription.variantb.AbVideoPaywall;
import ru.lannera.trainer.fit.design.subscription.variantb.VariantBSubscriptionFragment;
import ru.lannera.trainer.fit.engine.ExecutorVideoManager;
import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.preloading.PreloadingBatchRepository;
import ru.lannera.trainer.fit.preloading.PreloadingDataSource;
import ru.lannera.trainer.fit.preloading.PreloadingSessionToken;
import ru.lannera.trainer.fit.preloading.factory.PreloadingSessionFactory;
import ru.lannera.trainer.fit.preloading.ui.AbstractPreloadingViewModel;
import ru.lannera.trainer.fit.preloading.ui.AbstractPreloadingViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.remotevideo.VideoRepository;
import ru.lannera.trainer.fit.repository.ActivityDetectorRepository;
import ru.lannera.trainer.fit.repository.CaloriesRepository;
import ru.lannera.trainer.fit.repository.ExerciseRepository;
import ru.lannera.trainer.fit.repository.OneTimeStepListenerRepository;
import ru.lannera.trainer.fit.repository.RepeatsRepository;
import ru.lannera.trainer.fit.repository.StepListenerRepository;
import ru.lannera.trainer.fit.repository.StepsRepository;
import ru.lannera.trainer.fit.repository.StreakRepository;
import ru.lannera.trainer.fit.repository.WeightRepository;
import ru.lannera.trainer.fit.repository.app.AppRepository;
import ru.lannera.trainer.fit.repository.branch.BranchRepository;
import ru.lannera.trainer.fit.repository.broadcasts.DayWatcherRepository;
import ru.lannera.trainer.fit.repository.broadcasts.MinuteWatcherRepository;
import ru.lannera.trainer.fit.repository.s3.MusicRepository;
import ru.lannera.trainer.fit.repository.server.TopFitInterface;
import ru.lannera.trainer.fit.repository.server.TopFitRepository;
import ru.lannera.trainer.fit.serve.AudioController;
import ru.lannera.trainer.fit.serve.DingCompat;
import ru.lannera.trainer.fit.serve.SpeechManager;
import ru.lannera.trainer.fit.serve.notification.NotificationHaveNoStartTask;
import ru.lannera.trainer.fit.serve.notification.NotificationHaveNoStartTask_MembersInjector;
import ru.lannera.trainer.fit.serve.notification.NotificationWorkoutTask;
import ru.lannera.trainer.fit.serve.step.StepCounterSensor;
import ru.lannera.trainer.fit.serve.step.StepDumperWorker;
import ru.lannera.trainer.fit.serve.step.StepDumperWorker_AssistedFactory;
import ru.lannera.trainer.fit.serve.step.StepEventDumpWorker;
import ru.lannera.trainer.fit.serve.step.StepEventDumpWorker_AssistedFactory;
import ru.lannera.trainer.fit.serve.step.StepLow19ApiSensor;
import ru.lannera.trainer.fit.subscription.AttributionService;
import ru.lannera.trainer.fit.subscription.PurchaseService;
import ru.lannera.trainer.fit.subscription.UserService;
import ru.lannera.trainer.fit.testing.TestingManager;
import ru.lannera.trainer.fit.ui.CourseActivity;
import ru.lannera.trainer.fit.ui.SurveyActivity;
import ru.lannera.trainer.fit.ui.SurveyActivity_MembersInjector;
import ru.lannera.trainer.fit.ui.amendlanguage.AmendLanguageActivity;
import ru.lannera.trainer.fit.ui.amendlanguage.AmendLanguageViewModel;
import ru.lannera.trainer.fit.ui.amendlanguage.AmendLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.coursecomponents.CourseComponentsActivity;
import ru.lannera.trainer.fit.ui.coursecomponents.CourseComponentsViewModel;
import ru.lannera.trainer.fit.ui.coursecomponents.CourseComponentsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.donetask.DoneTaskActivity;
import ru.lannera.trainer.fit.ui.donetask.DoneTaskViewModel;
import ru.lannera.trainer.fit.ui.donetask.DoneTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.execution.ExecutorMusicManager;
import ru.lannera.trainer.fit.ui.execution.TaskExecutionViewModel;
import ru.lannera.trainer.fit.ui.execution.TaskExecutionViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.execution.TaskExecutorActivity;
import ru.lannera.trainer.fit.ui.execution.controller.VolumeManager;
import ru.lannera.trainer.fit.ui.execution.exercise.ExecuteViewModel;
import ru.lannera.trainer.fit.ui.execution.exercise.ExecuteViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.execution.exercise.ExecuteWorkoutFragment;
import ru.lannera.trainer.fit.ui.execution.rest.RestExecutionFragment;
import ru.lannera.trainer.fit.ui.execution.rest.RestViewModel;
import ru.lannera.trainer.fit.ui.execution.rest.RestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.execution.sharing.SharingFinishedFragment;
import ru.lannera.trainer.fit.ui.execution.sharing.SharingFinishedViewModel;
import ru.lannera.trainer.fit.ui.execution.sharing.SharingFinishedViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.execution.starter.StarterWorkoutFragment;
import ru.lannera.trainer.fit.ui.exercises.ExercisesListActivity;
import ru.lannera.trainer.fit.ui.exercises.ExercisesListViewModel;
import ru.lannera.trainer.fit.ui.exercises.ExercisesListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.harmful.HarmfulProductsActivity;
import ru.lannera.trainer.fit.ui.harmful.HarmfulViewModel;
import ru.lannera.trainer.fit.ui.harmful.HarmfulViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.help.HelpActivity;
import ru.lannera.trainer.fit.ui.help.HelpActivity_MembersInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.ActiveLevelLong;
import ru.lannera.trainer.fit.ui.long_onboarding.BodyPartLong;
import ru.lannera.trainer.fit.ui.long_onboarding.EatCountLong;
import ru.lannera.trainer.fit.ui.long_onboarding.EatStyleLong;
import ru.lannera.trainer.fit.ui.long_onboarding.EatTimeLong;
import ru.lannera.trainer.fit.ui.long_onboarding.EnjoyActivityLong;
import ru.lannera.trainer.fit.ui.long_onboarding.GoalLong;
import ru.lannera.trainer.fit.ui.long_onboarding.GraphicsLong;
import ru.lannera.trainer.fit.ui.long_onboarding.HelloLong;
import ru.lannera.trainer.fit.ui.long_onboarding.HoldingLong;
import ru.lannera.trainer.fit.ui.long_onboarding.MedicalConditionsLong;
import ru.lannera.trainer.fit.ui.long_onboarding.MotivationLong;
import ru.lannera.trainer.fit.ui.long_onboarding.NameLong;
import ru.lannera.trainer.fit.ui.long_onboarding.NooneLong;
import ru.lannera.trainer.fit.ui.long_onboarding.PrefereTrainLong;
import ru.lannera.trainer.fit.ui.long_onboarding.StartLong;
import ru.lannera.trainer.fit.ui.long_onboarding.TypeOfMusicLong;
import ru.lannera.trainer.fit.ui.long_onboarding.WhereUsuallySportLong;
import ru.lannera.trainer.fit.ui.long_onboarding.YouCanDoItLong;
import ru.lannera.trainer.fit.ui.main.MainActivity;
import ru.lannera.trainer.fit.ui.main.MainViewModel;
import ru.lannera.trainer.fit.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.main.course.CourseDataSource;
import ru.lannera.trainer.fit.ui.main.course.CourseFragment;
import ru.lannera.trainer.fit.ui.main.course.CourseViewModel;
import ru.lannera.trainer.fit.ui.main.course.CourseViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsFragment;
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsViewModel;
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.main.types.TypesFragment;
import ru.lannera.trainer.fit.ui.main.types.TypesViewModel;
import ru.lannera.trainer.fit.ui.main.types.TypesViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2Activity;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2AgeFragment;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2AnimatingFragment;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2EighthFragment;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2FirstFragment;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2SecondFragment;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2TallFragment;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2TargetWeightFragment;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2TrainingLevelFragment;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2WeightFragment;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2WelcomeAmericaFragment;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2WelcomeFragment;
import ru.lannera.trainer.fit.ui.onboarding2.WinterAgeFragment;
import ru.lannera.trainer.fit.ui.onboarding2.WinterLoadingFragment;
import ru.lannera.trainer.fit.ui.onboarding2.WinterTallFragment;
import ru.lannera.trainer.fit.ui.onboarding2.WinterWeightFragment;
import ru.lannera.trainer.fit.ui.preloading.PreloadingActivity;
import ru.lannera.trainer.fit.ui.preloading.PreloadingBottomSheetFragment;
import ru.lannera.trainer.fit.ui.preloading.PreloadingBottomSheetViewModel;
import ru.lannera.trainer.fit.ui.preloading.PreloadingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.profile.ProfileActivity;
import ru.lannera.trainer.fit.ui.profile.ProfileActivity_MembersInjector;
import ru.lannera.trainer.fit.ui.profile.ProfileViewModel;
import ru.lannera.trainer.fit.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.rating.AppRatingActivity;
import ru.lannera.trainer.fit.ui.rating.AppRatingViewModel;
import ru.lannera.trainer.fit.ui.rating.AppRatingViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.selectday.SelectDayActivity;
import ru.lannera.trainer.fit.ui.selectday.SelectDayViewModel;
import ru.lannera.trainer.fit.ui.selectday.SelectDayViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.selectday.day.DayExerciseFragment;
import ru.lannera.trainer.fit.ui.selectday.day.DayExerciseViewModel;
import ru.lannera.trainer.fit.ui.selectday.day.DayExerciseViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.selectlanguage.SelectLanguageActivity;
import ru.lannera.trainer.fit.ui.selectlanguage.SelectLanguageViewModel;
import ru.lannera.trainer.fit.ui.selectlanguage.SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.settings.SettingsActivity;
import ru.lannera.trainer.fit.ui.settings.SettingsActivity_MembersInjector;
import ru.lannera.trainer.fit.ui.settings.SettingsViewModel;
import ru.lannera.trainer.fit.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.step.StepActivity;
import ru.lannera.trainer.fit.ui.step.StepViewModel;
import ru.lannera.trainer.fit.ui.step.StepViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.subscriptions.trainer.TrainerSubscriptionActivity;
import ru.lannera.trainer.fit.ui.subscriptions.trainer.WinterSubscriptionActivity;
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsActivity;
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsDetailsFragment;
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsViewModel;
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.weight.WeightActivity;
import ru.lannera.trainer.fit.ui.weight.WeightChartFragment;
import ru.lannera.trainer.fit.ui.weight.WeightChartFragment_MembersInjector;
import ru.lannera.trainer.fit.ui.weight.WeightViewModel;
import ru.lannera.trainer.fit.ui.weight.WeightViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutComponentsActivity;
import ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutViewModel;
import ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.utils.SubscriptionViewModel;
import ru.lannera.trainer.fit.utils.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.lannera.trainer.fit.video.PlayerFactory;
import ru.lannera.trainer.fit.video.ProgressiveMediaSourceFactory;

/**
 * Holds no state of its own. Its private constructor blocks instances, so the static builder()
 * method is the way into the graph, and the nested classes do all the work.
 */
public final class DaggerTrainingApplication_HiltComponents_SingletonC {
  private DaggerTrainingApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Builders share nothing, so two calls can produce two
   * independent singleton graphs, each with its own cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances until build(). Every setter passes its argument through
   * Preconditions.checkNotNull, so a null module throws NullPointerException at once. Calling the
   * same setter twice replaces the earlier module.
   */
  public static final class Builder {
    /**
     * The one module that build() requires. It supplies the application Context that most
     * providers below pass to a constructor or a module method.
     */
    private ApplicationContextModule applicationContextModule;

    private CaptugDbGatewayModule captugDbGatewayModule;

    private DatabaseModule databaseModule;

    private NetworkingModule networkingModule;

    private OldDbGatewayModule oldDbGatewayModule;

    private PersonalDbGatewayModule personalDbGatewayModule;

    private S3Module s3Module;

    private StepServiceModule stepServiceModule;

    private TrainingModule trainingModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. If this setter is never called, build() falls back to a module made with the
     * no-argument constructor. The same holds for every module setter except
     * applicationContextModule.
     */
    public Builder captugDbGatewayModule(CaptugDbGatewayModule captugDbGatewayModule) {
      this.captugDbGatewayModule = Preconditions.checkNotNull(captugDbGatewayModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder deviceModule(DeviceModule deviceModule) {
      Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder oldDbGatewayModule(OldDbGatewayModule oldDbGatewayModule) {
      this.oldDbGatewayModule = Preconditions.checkNotNull(oldDbGatewayModule);
      return this;
    }

    public Builder personalDbGatewayModule(PersonalDbGatewayModule personalDbGatewayModule) {
      this.personalDbGatewayModule = Preconditions.checkNotNull(personalDbGatewayModule);
      return this;
    }

    public Builder s3Module(S3Module s3Module) {
      this.s3Module = Preconditions.checkNotNull(s3Module);
      return this;
    }

    public Builder stepServiceModule(StepServiceModule stepServiceModule) {
      this.stepServiceModule = Preconditions.checkNotNull(stepServiceModule);
      return this;
    }

    public Builder trainingModule(TrainingModule trainingModule) {
      this.trainingModule = Preconditions.checkNotNull(trainingModule);
      return this;
    }

    /**
     * Checks the required context module first, so a missing one fails with IllegalStateException
     * before any default module is created. It then fills each unset optional module with a
     * default instance and passes all nine modules to SingletonCImpl, whose constructor runs
     * initialize.
     */
    public TrainingApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are written back into the builder's own fields. A second build() on the same
      // Builder therefore reuses the default module objects from the first call, although it still
      // creates a new SingletonCImpl with separate caches.
      if (captugDbGatewayModule == null) {
        this.captugDbGatewayModule = new CaptugDbGatewayModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (oldDbGatewayModule == null) {
        this.oldDbGatewayModule = new OldDbGatewayModule();
      }
      if (personalDbGatewayModule == null) {
        this.personalDbGatewayModule = new PersonalDbGatewayModule();
      }
      if (s3Module == null) {
        this.s3Module = new S3Module();
      }
      if (stepServiceModule == null) {
        this.stepServiceModule = new StepServiceModule();
      }
      if (trainingModule == null) {
        this.trainingModule = new TrainingModule();
      }
      return new SingletonCImpl(applicationContextModule, captugDbGatewayModule, databaseModule, networkingModule, oldDbGatewayModule, personalDbGatewayModule, s3Module, stepServiceModule, trainingModule);
    }
  }

  /**
   * Obtained from SingletonCImpl.retainedComponentBuilder(), already bound to that singleton.
   * build() throws IllegalStateException until savedStateHandleHolder has been set, and a null
   * holder is rejected when it is set.
   */
  private static final class ActivityRetainedCBuilder implements TrainingApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public TrainingApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Obtained from ActivityRetainedCImpl.activityComponentBuilder(). Every activity component it
   * builds is therefore a child of that retained component, and it passes the retained component
   * on to the fragment, view and ViewModel builders it creates.
   */
  private static final class ActivityCBuilder implements TrainingApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TrainingApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the full ancestor chain of singleton, retained and activity components. The fragment
   * component needs it to reach activity-scoped providers such as the WeightRepository that
   * WeightChartFragment receives.
   */
  private static final class FragmentCBuilder implements TrainingApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TrainingApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Created by FragmentCImpl.viewWithFragmentComponentBuilder() and threads all four ancestors
   * into the view component. The view must be non-null and must be set before build().
   */
  private static final class ViewWithFragmentCBuilder implements TrainingApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TrainingApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Works like ViewWithFragmentCBuilder, but its parent is an activity component directly, with no
   * fragment in the chain.
   */
  private static final class ViewCBuilder implements TrainingApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TrainingApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Its parent is the activity-retained component, not the activity component. ViewModel-scoped
   * objects can therefore reach singleton providers but never the activity-level WeightRepository
   * or AudioController.
   */
  private static final class ViewModelCBuilder implements TrainingApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public TrainingApplication_HiltComponents.ViewModelC build() {
      // The handle is checked before the lifecycle. If neither was set, the IllegalStateException
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Has the singleton component as its direct parent. The service component it builds receives
   * only the singleton reference.
   */
  private static final class ServiceCBuilder implements TrainingApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TrainingApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Singleton case 22 creates one instance of this builder and hands it to
   * PreloadingSessionFactory, which the singleton caches. The token and entity list stay in the
   * fields after build(), so each build() uses the values set most recently. Both must be set at
   * least once before the first build().
   */
  private static final class PreloadingSessionCBuilder implements TrainingApplication_HiltComponents.PreloadingSessionC.Builder {
    private final SingletonCImpl singletonCImpl;

    private PreloadingSessionToken bind;

    private List<VideoDbObject> bindEntities;

    private PreloadingSessionCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public PreloadingSessionCBuilder bind(PreloadingSessionToken token) {
      this.bind = Preconditions.checkNotNull(token);
      return this;
    }

    @Override
    public PreloadingSessionCBuilder bindEntities(List<VideoDbObject> entities) {
      // The list reference is stored as given, and the session component later passes that same
      // reference to PreloadingBatchRepository's constructor.
      this.bindEntities = Preconditions.checkNotNull(entities);
      return this;
    }

    @Override
    public TrainingApplication_HiltComponents.PreloadingSessionC build() {
      Preconditions.checkBuilderRequirement(bind, PreloadingSessionToken.class);
      // Because List.class is the class named here, the message for a missing entity list mentions
      // List rather than VideoDbObject.
      Preconditions.checkBuilderRequirement(bindEntities, List.class);
      return new PreloadingSessionCImpl(singletonCImpl, bind, bindEntities);
    }
  }

  /**
   * Root of the graph, one per Builder.build() call. It keeps the modules that its
   * SwitchingProvider cases read, the provider fields filled in initialize, and private helper
   * methods that build unscoped data sources afresh on each call over cached singleton gateways.
   */
  private static final class SingletonCImpl extends TrainingApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DatabaseModule databaseModule;

    private final OldDbGatewayModule oldDbGatewayModule;

    private final TrainingModule trainingModule;

    private final PersonalDbGatewayModule personalDbGatewayModule;

    private final CaptugDbGatewayModule captugDbGatewayModule;

    private final S3Module s3Module;

    private final StepServiceModule stepServiceModule;

    private final NetworkingModule networkingModule;

    /**
     * A self-reference given to every SwitchingProvider and child builder so they can reach this
     * component's fields. As a field initializer, it is assigned before the constructor body runs
     * initialize.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each Provider field is assigned once in initialize. DoubleCheck guards the first build with
     * a lock so concurrent first calls share one instance. SingleCheck keeps the first result
     * without locking. After that, get() returns the cached object for as long as this component
     * lives.
     */
    private Provider<AdvertisingRepository> advertisingRepositoryProvider;

    private Provider<CloudMessageReceiver> providesMessagingServiceProvider;

    private Provider<DatabaseService> providesDatabaseServiceProvider;

    private Provider<ActivityDetectorRepository> providesActivityDetectorServiceProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<AnalyticsModule> analyticsModuleProvider;

    private Provider<LocaleRepository> localeRepositoryProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<AttributionService> attributionServiceProvider;

    private Provider<PurchaseService> purchaseServiceProvider;

    private Provider<RemoteConfig> providesRemoteConfigProvider;

    private Provider<UserIdentity> providesUserIdentityProvider;

    private Provider<TestingManager> testingManagerProvider;

    private Provider<PushKit> providesPushKitProvider;

    private Provider<PersonalDbGateway> providesPersonalDbGatewayProvider;

    private Provider<ExercisesRxJavaDao> providesExercisesRxJavaDaoProvider;

    private Provider<ExercisesDao> providesExercisesDaoProvider;

    private Provider<ExercisesDataSource> exercisesDataSourceProvider;

    private Provider<ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule> providesFemaleDatabaseGatewayProvider;

    private Provider<FemaleDataSource> femaleDataSourceProvider;

    private Provider<DatabaseRepository> providesDatabaseRepositoryProvider;

    private Provider<ExerciseRepository> providesExerciseRepositoryProvider;

    private Provider<PreloadingSessionFactory> preloadingSessionFactoryProvider;

    private Provider<RepeatsRepository> repeatsRepositoryProvider;

    private Provider<FirebaseStorage> providesFirebaseStorageProvider;

    private Provider<S3> providesS3RepositoryProvider;

    private Provider<VideoRepository> videoRepositoryProvider;

    private Provider<BranchRepository> branchRepositoryProvider;

    private Provider<StepLow19ApiSensor> providesStepLow19ApiSensorProvider;

    private Provider<StepCounterSensor> providesStepCounterSensorProvider;

    private Provider<DayWatcherRepository> providesDayWatcherRepositoryProvider;

    private Provider<StepsRepository> providesStepRepositoryProvider;

    private Provider<DingCompat> dingCompatProvider;

    private Provider<TopFitInterface> providesTopFitInterfaceProvider;

    private Provider<TopFitRepository> topFitRepositoryProvider;

    private Provider<StepDumperWorker_AssistedFactory> stepDumperWorker_AssistedFactoryProvider;

    private Provider<StreakRepository> providesStreakRepositoryProvider;

    private Provider<StepEventDumpWorker_AssistedFactory> stepEventDumpWorker_AssistedFactoryProvider;

    /**
     * Stores the modules first and calls initialize last. The providers capture singletonCImpl
     * rather than the module values, so they read these final fields when get() runs.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        CaptugDbGatewayModule captugDbGatewayModuleParam,
        DatabaseModule databaseModuleParam, NetworkingModule networkingModuleParam,
        OldDbGatewayModule oldDbGatewayModuleParam,
        PersonalDbGatewayModule personalDbGatewayModuleParam, S3Module s3ModuleParam,
        StepServiceModule stepServiceModuleParam, TrainingModule trainingModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.databaseModule = databaseModuleParam;
      this.oldDbGatewayModule = oldDbGatewayModuleParam;
      this.trainingModule = trainingModuleParam;
      this.personalDbGatewayModule = personalDbGatewayModuleParam;
      this.captugDbGatewayModule = captugDbGatewayModuleParam;
      this.s3Module = s3ModuleParam;
      this.stepServiceModule = stepServiceModuleParam;
      this.networkingModule = networkingModuleParam;
      initialize(applicationContextModuleParam, captugDbGatewayModuleParam, databaseModuleParam, networkingModuleParam, oldDbGatewayModuleParam, personalDbGatewayModuleParam, s3ModuleParam, stepServiceModuleParam, trainingModuleParam);

    }

    /**
     * Keyed by the workers' class names, which WorkManager passes to HiltWorkerFactory.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // The raw Provider casts widen each typed assisted-factory provider to the map's value type,
      // which the generic types alone would not allow. ImmutableMap.of throws
      // IllegalArgumentException on a duplicate key, so two workers mapped to the same class name
      // would fail here. The map object is new on every call, but its values are the same cached
      // providers.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("ru.lannera.trainer.fit.serve.step.StepDumperWorker", ((Provider) stepDumperWorker_AssistedFactoryProvider), "ru.lannera.trainer.fit.serve.step.StepEventDumpWorker", ((Provider) stepEventDumpWorker_AssistedFactoryProvider));
    }

    @SuppressWarnings("unchecked")
    private HiltWorkerFactory hiltWorkerFactory() {
      // A new HiltWorkerFactory is made on each call, over the two worker assisted factories. Its
      // only caller is injectTrainingApplication2, once per injection.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final CaptugDbGatewayModule captugDbGatewayModuleParam,
        final DatabaseModule databaseModuleParam, final NetworkingModule networkingModuleParam,
        final OldDbGatewayModule oldDbGatewayModuleParam,
        final PersonalDbGatewayModule personalDbGatewayModuleParam, final S3Module s3ModuleParam,
        final StepServiceModule stepServiceModuleParam,
        final TrainingModule trainingModuleParam) {
      // Provider ids do not follow field order. For example, AttributionService (9) is assigned
      // before PurchaseService (8), and TestingManager (10) after RemoteConfig (11) and
      // UserIdentity (12). This order has no effect, because no provider is read until the
      // constructor has returned.
      this.advertisingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingRepository>(singletonCImpl, 0));
      this.providesMessagingServiceProvider = DoubleCheck.provider(new SwitchingProvider<CloudMessageReceiver>(singletonCImpl, 1));
      this.providesDatabaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseService>(singletonCImpl, 2));
      this.providesActivityDetectorServiceProvider = DoubleCheck.provider(new SwitchingProvider<ActivityDetectorRepository>(singletonCImpl, 3));
      this.userServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 4));
      this.analyticsModuleProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsModule>(singletonCImpl, 5));
      this.localeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocaleRepository>(singletonCImpl, 6));
      this.appRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonCImpl, 7));
      this.attributionServiceProvider = DoubleCheck.provider(new SwitchingProvider<AttributionService>(singletonCImpl, 9));
      this.purchaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseService>(singletonCImpl, 8));
      this.providesRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(singletonCImpl, 11));
      this.providesUserIdentityProvider = DoubleCheck.provider(new SwitchingProvider<UserIdentity>(singletonCImpl, 12));
      this.testingManagerProvider = DoubleCheck.provider(new SwitchingProvider<TestingManager>(singletonCImpl, 10));
      this.providesPushKitProvider = DoubleCheck.provider(new SwitchingProvider<PushKit>(singletonCImpl, 13));
      this.providesPersonalDbGatewayProvider = DoubleCheck.provider(new SwitchingProvider<PersonalDbGateway>(singletonCImpl, 15));
      this.providesExercisesRxJavaDaoProvider = DoubleCheck.provider(new SwitchingProvider<ExercisesRxJavaDao>(singletonCImpl, 18));
      // ExercisesDao, ExerciseRepository, DayWatcherRepository, StepsRepository, the singleton
      // StreakRepository and both worker factories use SingleCheck. Every other provider in this
      // method uses DoubleCheck.
      this.providesExercisesDaoProvider = SingleCheck.provider(new SwitchingProvider<ExercisesDao>(singletonCImpl, 19));
      this.exercisesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ExercisesDataSource>(singletonCImpl, 17));
      this.providesFemaleDatabaseGatewayProvider = DoubleCheck.provider(new SwitchingProvider<ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule>(singletonCImpl, 21));
      this.femaleDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FemaleDataSource>(singletonCImpl, 20));
      // The first get() on DatabaseRepository (16) runs case 17, which builds the RxJava DAO (18)
      // and ExercisesDao (19), each reading DatabaseService (2). It then runs case 20, which
      // builds the gateway (21). Last it reads LocaleRepository (6).
      this.providesDatabaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseRepository>(singletonCImpl, 16));
      // The first get() on ExerciseRepository (14) builds a fresh CompletedDataSource over
      // PersonalDbGateway (15), then reads DatabaseRepository (16). Later calls return the cached
      // repository, so the CompletedDataSource created on that first call is the one the
      // repository keeps.
      this.providesExerciseRepositoryProvider = SingleCheck.provider(new SwitchingProvider<ExerciseRepository>(singletonCImpl, 14));
      this.preloadingSessionFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PreloadingSessionFactory>(singletonCImpl, 22));
      this.repeatsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RepeatsRepository>(singletonCImpl, 23));
      this.providesFirebaseStorageProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseStorage>(singletonCImpl, 25));
      this.providesS3RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<S3>(singletonCImpl, 26));
      this.videoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoRepository>(singletonCImpl, 24));
      this.branchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BranchRepository>(singletonCImpl, 27));
      this.providesStepLow19ApiSensorProvider = DoubleCheck.provider(new SwitchingProvider<StepLow19ApiSensor>(singletonCImpl, 28));
      this.providesStepCounterSensorProvider = DoubleCheck.provider(new SwitchingProvider<StepCounterSensor>(singletonCImpl, 29));
      this.providesDayWatcherRepositoryProvider = SingleCheck.provider(new SwitchingProvider<DayWatcherRepository>(singletonCImpl, 30));
      this.providesStepRepositoryProvider = SingleCheck.provider(new SwitchingProvider<StepsRepository>(singletonCImpl, 31));
      this.dingCompatProvider = DoubleCheck.provider(new SwitchingProvider<DingCompat>(singletonCImpl, 32));
      this.providesTopFitInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<TopFitInterface>(singletonCImpl, 34));
      this.topFitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TopFitRepository>(singletonCImpl, 33));
      // StepDumperWorker's factory (id 35) reads StreakRepository (id 36) only when a worker is
      // created, after initialize has assigned both fields.
      this.stepDumperWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<StepDumperWorker_AssistedFactory>(singletonCImpl, 35));
      this.providesStreakRepositoryProvider = SingleCheck.provider(new SwitchingProvider<StreakRepository>(singletonCImpl, 36));
      this.stepEventDumpWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<StepEventDumpWorker_AssistedFactory>(singletonCImpl, 37));
    }

    /**
     * Returns an empty set, so this graph contributes no value for the fragment-context flag that
     * Hilt reads.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new builder bound to this singleton. Every retained component built from
      // it shares the singleton's cached objects.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call makes a new service builder whose component keeps only this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Exposes the cached AdvertisingRepository (id 0), built from the application context on the
     * first call. TrainingApplication, MainViewModel and ExercisesListViewModel receive this same
     * instance.
     */
    @Override
    public AdvertisingRepository getAdvertisingRepository() {
      return advertisingRepositoryProvider.get();
    }

    /**
     * Returns the singleton CloudMessageReceiver that DatabaseModule's messaging method builds
     * from the application context. Later calls return the cached object.
     */
    @Override
    public CloudMessageReceiver getCloudMessageReceiver() {
      return providesMessagingServiceProvider.get();
    }

    @Override
    public void injectTrainingApplication(TrainingApplication arg0) {
      // Delegates to the private variant. That variant returns the instance for chaining, and this
      // override discards the result.
      injectTrainingApplication2(arg0);
    }

    @Override
    public void injectNotificationWorkoutTask(NotificationWorkoutTask arg0) {
    }

    @Override
    public void injectNotificationHaveNoStartTask(NotificationHaveNoStartTask arg0) {
      injectNotificationHaveNoStartTask2(arg0);
    }

    /**
     * Unscoped: every call builds a new CompletedDataSource over the cached PersonalDbGateway. Its
     * only caller is case 14, so it runs each time ExerciseRepository itself is built.
     */
    private CompletedDataSource completedDataSource() {
      return PersonalDbGatewayModule_ProvidesCompletedDataSourceFactory.providesCompletedDataSource(personalDbGatewayModule, providesPersonalDbGatewayProvider.get());
    }

    /**
     * Returns the FemaleDataSource from the db.captug package, which shares its simple name with
     * the one in db.sources. Case 20 wraps the result in the db.sources type, and the gateway
     * passed in comes from case 21.
     */
    private ru.lannera.trainer.fit.db.captug.FemaleDataSource femaleDataSource() {
      return CaptugDbGatewayModule_ProvidesFemaleDataSourceFactory.providesFemaleDataSource(captugDbGatewayModule, providesFemaleDatabaseGatewayProvider.get());
    }

    /**
     * New on each call over the shared PersonalDbGateway. The activity-level WeightRepository and
     * the ViewModel-level one each receive their own data source, but both data sources use the
     * same gateway.
     */
    private WeightDataSource weightDataSource() {
      return PersonalDbGatewayModule_ProvidesWeightDataSourceFactory.providesWeightDataSource(personalDbGatewayModule, providesPersonalDbGatewayProvider.get());
    }

    /**
     * New on each call, built from the cached DatabaseRepository and RepeatsRepository.
     * AbstractPreloadingViewModel (ViewModel case 0) is its only caller, so each such ViewModel
     * gets its own data source.
     */
    private PreloadingDataSource preloadingDataSource() {
      return S3Module_ProvidesPreloadingRepositoryFactory.providesPreloadingRepository(s3Module, providesDatabaseRepositoryProvider.get(), repeatsRepositoryProvider.get());
    }

    /**
     * Called for the singleton StreakRepository (case 36) and for the ViewModel-scoped one
     * (ViewModel case 11). Each repository wraps a separate StreakDataSource, and both data
     * sources sit on the same PersonalDbGateway.
     */
    private StreakDataSource streakDataSource() {
      return PersonalDbGatewayModule_ProvidesStreakDataSourceFactory.providesStreakDataSource(personalDbGatewayModule, providesPersonalDbGatewayProvider.get());
    }

    /**
     * Called for the singleton StepsRepository (case 31) and for the ViewModel-scoped one
     * (ViewModel case 16). Each gets a fresh StepDataSource over the shared PersonalDbGateway.
     */
    private StepDataSource stepDataSource() {
      return PersonalDbGatewayModule_ProvidesPersonalStepDataSourceFactory.providesPersonalStepDataSource(personalDbGatewayModule, providesPersonalDbGatewayProvider.get());
    }

    /**
     * Unscoped: every worker gets its own OneTimeStepListenerRepository over the singleton-level
     * StepsRepository.
     */
    private OneTimeStepListenerRepository oneTimeStepListenerRepository() {
      return StepServiceModule_ProvidesOneTimeStepListenerRepositoryFactory.providesOneTimeStepListenerRepository(stepServiceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesStepRepositoryProvider.get());
    }

    /**
     * Unscoped: StatisticsViewModel and StepViewModel each receive a new StepListenerRepository.
     * The two step sensors, DayWatcherRepository and StepsRepository inside it are this
     * singleton's cached instances, so every StepListenerRepository shares them.
     */
    private StepListenerRepository stepListenerRepository() {
      return StepServiceModule_ProvidesStepListenerRepositoryFactory.providesStepListenerRepository(stepServiceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesStepLow19ApiSensorProvider.get(), providesStepCounterSensorProvider.get(), providesDayWatcherRepositoryProvider.get(), providesStepRepositoryProvider.get());
    }

    @CanIgnoreReturnValue
    private TrainingApplication injectTrainingApplication2(TrainingApplication instance) {
      TrainingApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      TrainingApplication_MembersInjector.injectDatabaseService(instance, providesDatabaseServiceProvider.get());
      TrainingApplication_MembersInjector.injectActivityDetectorRepository(instance, providesActivityDetectorServiceProvider.get());
      TrainingApplication_MembersInjector.injectUserService(instance, userServiceProvider.get());
      TrainingApplication_MembersInjector.injectAnalyticsGateway(instance, analyticsModuleProvider.get());
      TrainingApplication_MembersInjector.injectLocaleRepository(instance, localeRepositoryProvider.get());
      TrainingApplication_MembersInjector.injectAppRepository(instance, appRepositoryProvider.get());
      // PurchaseService (8) reads AnalyticsModule and UserService, both already cached by the
      // lines above, and AttributionService (9), which is built here unless something read it
      // earlier.
      TrainingApplication_MembersInjector.injectPurchaseService(instance, purchaseServiceProvider.get());
      // TestingManager (10) builds RemoteConfig (11) and UserIdentity (12) on first use. Both come
      // from DatabaseModule with the application context.
      TrainingApplication_MembersInjector.injectTestingManager(instance, testingManagerProvider.get());
      TrainingApplication_MembersInjector.injectPushKit(instance, providesPushKitProvider.get());
      // AdvertisingRepository comes last, but it is the same cached object that
      // getAdvertisingRepository returns, whichever is called first.
      TrainingApplication_MembersInjector.injectAdvertisingRepository(instance, advertisingRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationHaveNoStartTask injectNotificationHaveNoStartTask2(
        NotificationHaveNoStartTask instance) {
      // The injected ExerciseRepository is the singleton one (case 14), the same cached object the
      // ViewModels receive.
      NotificationHaveNoStartTask_MembersInjector.injectExerciseRepository(instance, providesExerciseRepositoryProvider.get());
      return instance;
    }

    /**
     * A single class covers every singleton binding. Each instance keeps only the component and an
     * id, and does no work until get() is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id is fixed when the provider is created in initialize, and it alone selects the
        // case that builds the object. Every return is an unchecked cast to T. An id that points
        // at the wrong case is not caught here; it shows up as a ClassCastException where the
        // caller first uses the value. Ids run from 0 to 37 with no gaps.
        switch (id) {
          case 0: // net.ralvovan.fitness.women.workout.ads.AdvertisingRepository 
          // Calls the constructor directly with only the application context. The cached result is
          // what getAdvertisingRepository returns.
          return (T) new AdvertisingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // ru.lannera.trainer.fit.CloudMessageReceiver 
          return (T) DatabaseModule_ProvidesMessagingServiceFactory.providesMessagingService(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // ru.lannera.trainer.fit.db.old.DatabaseService 
          return (T) OldDbGatewayModule_ProvidesDatabaseServiceFactory.providesDatabaseService(singletonCImpl.oldDbGatewayModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // ru.lannera.trainer.fit.repository.ActivityDetectorRepository 
          return (T) TrainingModule_ProvidesActivityDetectorServiceFactory.providesActivityDetectorService(singletonCImpl.trainingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // ru.lannera.trainer.fit.subscription.UserService 
          return (T) new UserService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // ru.lannera.trainer.fit.event.AnalyticsModule 
          // Reads the cached UserService, so AnalyticsModule and PurchaseService (case 8) hold the
          // same UserService object.
          return (T) new AnalyticsModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userServiceProvider.get());

          case 6: // ru.lannera.trainer.fit.core.LocaleRepository 
          return (T) new LocaleRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // ru.lannera.trainer.fit.repository.app.AppRepository 
          // Depends on the cached LocaleRepository, so AppRepository holds the same
          // LocaleRepository object as every ViewModel that asks for one.
          return (T) new AppRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.localeRepositoryProvider.get());

          case 8: // ru.lannera.trainer.fit.subscription.PurchaseService 
          // Arguments go in the order analytics, attribution, user, context. Reading
          // attributionServiceProvider here is what first builds AttributionService when nothing
          // has read it before.
          return (T) new PurchaseService(singletonCImpl.analyticsModuleProvider.get(), singletonCImpl.attributionServiceProvider.get(), singletonCImpl.userServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // ru.lannera.trainer.fit.subscription.AttributionService 
          return (T) new AttributionService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // ru.lannera.trainer.fit.testing.TestingManager 
          // Each of the two DatabaseModule products it reads is built from the application context
          // and then cached, so DesignContainerViewModel and Onboarding2ViewModel share the
          // TestingManager built here.
          return (T) new TestingManager(singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.providesUserIdentityProvider.get());

          case 11: // ru.lannera.trainer.fit.RemoteConfig 
          return (T) DatabaseModule_ProvidesRemoteConfigFactory.providesRemoteConfig(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // ru.lannera.trainer.fit.UserIdentity 
          return (T) DatabaseModule_ProvidesUserIdentityFactory.providesUserIdentity(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // ru.lannera.trainer.fit.PushKit 
          return (T) DatabaseModule_ProvidesPushKitFactory.providesPushKit(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // ru.lannera.trainer.fit.repository.ExerciseRepository 
          // completedDataSource() runs before DatabaseRepository is read. On the first call,
          // PersonalDbGateway (15) is therefore built before the exercise-database chain under
          // case 16.
          return (T) TrainingModule_ProvidesExerciseRepositoryFactory.providesExerciseRepository(singletonCImpl.trainingModule, singletonCImpl.completedDataSource(), singletonCImpl.providesDatabaseRepositoryProvider.get());

          case 15: // ru.lannera.trainer.fit.db.old.personal.PersonalDbGateway 
          return (T) PersonalDbGatewayModule_ProvidesPersonalDbGatewayFactory.providesPersonalDbGateway(singletonCImpl.personalDbGatewayModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // ru.lannera.trainer.fit.db.sources.DatabaseRepository 
          // All three arguments are cached singletons, so every reader of DatabaseRepository
          // shares them through the one repository instance.
          return (T) DatabaseModule_ProvidesDatabaseRepositoryFactory.providesDatabaseRepository(singletonCImpl.databaseModule, singletonCImpl.exercisesDataSourceProvider.get(), singletonCImpl.femaleDataSourceProvider.get(), singletonCImpl.localeRepositoryProvider.get());

          case 17: // ru.lannera.trainer.fit.db.sources.ExercisesDataSource 
          // Both DAOs come from the same cached DatabaseService. The RxJava DAO is held by
          // DoubleCheck and ExercisesDao by SingleCheck.
          return (T) new ExercisesDataSource(singletonCImpl.providesExercisesRxJavaDaoProvider.get(), singletonCImpl.providesExercisesDaoProvider.get());

          case 18: // ru.lannera.trainer.fit.db.old.ExercisesRxJavaDao 
          return (T) OldDbGatewayModule_ProvidesExercisesRxJavaDaoFactory.providesExercisesRxJavaDao(singletonCImpl.oldDbGatewayModule, singletonCImpl.providesDatabaseServiceProvider.get());

          case 19: // ru.lannera.trainer.fit.db.old.ExercisesDao 
          return (T) OldDbGatewayModule_ProvidesExercisesDaoFactory.providesExercisesDao(singletonCImpl.oldDbGatewayModule, singletonCImpl.providesDatabaseServiceProvider.get());

          case 20: // ru.lannera.trainer.fit.db.sources.FemaleDataSource 
          // Because this provider is cached, the inner data source made by femaleDataSource() is
          // built only when this case runs.
          return (T) new FemaleDataSource(singletonCImpl.femaleDataSource());

          case 21: // ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule 
          // Builds the gateway that femaleDataSource() wraps, using the CaptugDbGatewayModule
          // instance and the application context.
          return (T) CaptugDbGatewayModule_ProvidesFemaleDatabaseGatewayFactory.providesFemaleDatabaseGateway(singletonCImpl.captugDbGatewayModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // ru.lannera.trainer.fit.preloading.factory.PreloadingSessionFactory 
          // Creates exactly one PreloadingSessionCBuilder and gives it to the factory. Because the
          // factory is cached, every later preloading session comes from that one builder.
          return (T) new PreloadingSessionFactory(new PreloadingSessionCBuilder(singletonCImpl));

          case 23: // ru.lannera.trainer.fit.repository.RepeatsRepository 
          // Takes no dependencies. The one cached instance goes to PreloadingDataSource and to
          // several ViewModels, so whatever it holds is shared across all of them.
          return (T) new RepeatsRepository();

          case 24: // ru.lannera.trainer.fit.remotevideo.VideoRepository 
          // FirebaseStorage and S3 are singletons. MusicRepository receives the same S3 instance as
          // this VideoRepository.
          return (T) new VideoRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesFirebaseStorageProvider.get(), singletonCImpl.providesS3RepositoryProvider.get());

          case 25: // com.elrono.show.firebase.storage.FirebaseStorage 
          return (T) S3Module_ProvidesFirebaseStorageFactory.providesFirebaseStorage(singletonCImpl.s3Module, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26: // com.elrono.show.repository.s3.S3 
          return (T) S3Module_ProvidesS3RepositoryFactory.providesS3Repository(singletonCImpl.s3Module, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // ru.lannera.trainer.fit.repository.branch.BranchRepository 
          // BranchRepository is cached here and read by MainViewModel, TaskComponentsViewModel and
          // TaskExecutionViewModel, which all receive this one instance.
          return (T) new BranchRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // ru.lannera.trainer.fit.serve.step.StepLow19ApiSensor 
          // Only stepListenerRepository() reads this provider or the step counter sensor below, so
          // every StepListenerRepository shares both cached sensors.
          return (T) StepServiceModule_ProvidesStepLow19ApiSensorFactory.providesStepLow19ApiSensor(singletonCImpl.stepServiceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 29: // ru.lannera.trainer.fit.serve.step.StepCounterSensor 
          return (T) StepServiceModule_ProvidesStepCounterSensorFactory.providesStepCounterSensor(singletonCImpl.stepServiceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // ru.lannera.trainer.fit.repository.broadcasts.DayWatcherRepository 
          // This singleton DayWatcherRepository feeds every StepListenerRepository. ViewModels
          // that ask for DayWatcherRepository directly get a separate, ViewModel-scoped instance
          // from ViewModel case 18.
          return (T) TrainingModule_ProvidesDayWatcherRepositoryFactory.providesDayWatcherRepository(singletonCImpl.trainingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // ru.lannera.trainer.fit.repository.StepsRepository 
          // Used inside OneTimeStepListenerRepository and StepListenerRepository.
          // CaloriesRepository and StepViewModel's own argument use the ViewModel-scoped copy from
          // ViewModel case 16 instead.
          return (T) TrainingModule_ProvidesStepRepositoryFactory.providesStepRepository(singletonCImpl.trainingModule, singletonCImpl.stepDataSource());

          case 32: // ru.lannera.trainer.fit.serve.DingCompat 
          // TaskExecutionViewModel is the only reader of this cached DingCompat.
          return (T) new DingCompat(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 33: // ru.lannera.trainer.fit.repository.server.TopFitRepository 
          // Needs TopFitInterface (34), which NetworkingModule builds with no context, and the
          // cached AnalyticsModule. musicRepository() is the only reader of this provider.
          return (T) new TopFitRepository(singletonCImpl.providesTopFitInterfaceProvider.get(), singletonCImpl.analyticsModuleProvider.get());

          case 34: // ru.lannera.trainer.fit.repository.server.TopFitInterface 
          return (T) NetworkingModule_ProvidesTopFitInterfaceFactory.providesTopFitInterface(singletonCImpl.networkingModule);

          case 35: // ru.lannera.trainer.fit.serve.step.StepDumperWorker_AssistedFactory 
          // WorkManager supplies the context and parameters; each create() builds a new worker with
          // a fresh OneTimeStepListenerRepository.
          return (T) new StepDumperWorker_AssistedFactory() {
            @Override
            public StepDumperWorker create(Context appContext, WorkerParameters workerParams) {
              return new StepDumperWorker(appContext, workerParams, singletonCImpl.oneTimeStepListenerRepository(), singletonCImpl.providesActivityDetectorServiceProvider.get(), singletonCImpl.providesStreakRepositoryProvider.get());
            }
          };

          case 36: // ru.lannera.trainer.fit.repository.StreakRepository 
          // The singleton-level StreakRepository, separate from the ViewModel-level one.
          return (T) TrainingModule_ProvidesStreakRepositoryFactory.providesStreakRepository(singletonCImpl.trainingModule, singletonCImpl.streakDataSource());

          case 37: // ru.lannera.trainer.fit.serve.step.StepEventDumpWorker_AssistedFactory 
          // Works like case 35, but this worker takes no StreakRepository. Each create() still
          // gets its own OneTimeStepListenerRepository and the shared ActivityDetectorRepository.
          return (T) new StepEventDumpWorker_AssistedFactory() {
            @Override
            public StepEventDumpWorker create(Context appContext, WorkerParameters workerParams) {
              return new StepEventDumpWorker(appContext, workerParams, singletonCImpl.oneTimeStepListenerRepository(), singletonCImpl.providesActivityDetectorServiceProvider.get());
            }
          };

          // Reached only with an id that none of the cases above handles. The AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Parent of the activity and ViewModel components. Its only cached object is the
   * ActivityRetainedLifecycle, built once per retained component.
   */
  private static final class ActivityRetainedCImpl extends TrainingApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built through this method shares this retained component.
      // ActivityCImpl also passes the retained component on as the parent of each ViewModel
      // builder.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call for this component, because the provider
      // is wrapped in DoubleCheck.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Handles only id 0. Any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Declares no providers and only keeps the singleton reference, so it adds nothing beyond what
   * the singleton already holds.
   */
  private static final class ServiceCImpl extends TrainingApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Per-activity component. It holds two activity-scoped objects and the activity inject methods,
   * and it gives ViewModel factories the key set and a ViewModel builder tied to the retained
   * parent.
   */
  private static final class ActivityCImpl extends TrainingApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Activity-scoped: one WeightRepository per activity component. It is a different object from
     * the ViewModel-level WeightRepository (ViewModel case 22), although both sit on the same
     * PersonalDbGateway.
     */
    private Provider<WeightRepository> providesWeightRepositoryProvider;

    /**
     * Activity-scoped AudioController that only SettingsActivity reads. ViewModels get their own
     * AudioController from ViewModel case 10.
     */
    private Provider<AudioController> providesAudioControllerProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Both providers use SingleCheck, so each object lives as long as this activity component. A
      // new activity component builds new ones.
      this.providesWeightRepositoryProvider = SingleCheck.provider(new SwitchingProvider<WeightRepository>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.providesAudioControllerProvider = SingleCheck.provider(new SwitchingProvider<AudioController>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the ViewModel key set with a new ViewModelCBuilder whose parent is the retained
      // component. Both the builder and the key set are created again on every call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // These 29 keys match the 29 entries that ViewModelCImpl.getHiltViewModelMap builds, so a
      // new ViewModel needs an entry in both places. ImmutableSet.of silently drops duplicates,
      // unlike the map builder, which rejects them.
      return ImmutableSet.<String>of(AbstractPreloadingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AmendLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppRatingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseComponentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DayExerciseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DesignContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DesignSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DoneTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExecuteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExercisesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HarmfulViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Onboarding2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreloadingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectDayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharingFinishedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StatisticsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StepViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskComponentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskExecutionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TypesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeightViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkoutViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same parent chain as the factory path above, and a new builder on each call.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down. This is how WeightChartFragment reaches
      // providesWeightRepositoryProvider.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectSurveyActivity(SurveyActivity arg0) {
      injectSurveyActivity2(arg0);
    }

    @Override
    public void injectAppRatingActivity(AppRatingActivity arg0) {
    }

    @Override
    public void injectTaskExecutorActivity(TaskExecutorActivity arg0) {
    }

    @Override
    public void injectExercisesListActivity(ExercisesListActivity arg0) {
    }

    @Override
    public void injectSelectLanguageActivity(SelectLanguageActivity arg0) {
    }

    @Override
    public void injectSelectDayActivity(SelectDayActivity arg0) {
    }

    @Override
    public void injectTrainerSubscriptionActivity(TrainerSubscriptionActivity arg0) {
    }

    @Override
    public void injectDoneTaskActivity(DoneTaskActivity arg0) {
    }

    @Override
    public void injectHarmfulProductsActivity(HarmfulProductsActivity arg0) {
    }

    @Override
    public void injectCourseActivity(CourseActivity arg0) {
    }

    @Override
    public void injectHelpActivity(HelpActivity arg0) {
      injectHelpActivity2(arg0);
    }

    @Override
    public void injectProfileActivity(ProfileActivity arg0) {
      injectProfileActivity2(arg0);
    }

    @Override
    public void injectAmendLanguageActivity(AmendLanguageActivity arg0) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity arg0) {
      injectSettingsActivity2(arg0);
    }

    @Override
    public void injectTaskComponentsActivity(TaskComponentsActivity arg0) {
    }

    @Override
    public void injectWeightActivity(WeightActivity arg0) {
    }

    @Override
    public void injectDesignSubscriptionActivity(DesignSubscriptionActivity arg0) {
    }

    @Override
    public void injectStepActivity(StepActivity arg0) {
    }

    @Override
    public void injectOnboarding2Activity(Onboarding2Activity arg0) {
    }

    @Override
    public void injectWorkoutComponentsActivity(WorkoutComponentsActivity arg0) {
    }

    @Override
    public void injectWinterSubscriptionActivity(WinterSubscriptionActivity arg0) {
    }

    @Override
    public void injectCourseComponentsActivity(CourseComponentsActivity arg0) {
    }

    @Override
    public void injectPreloadingActivity(PreloadingActivity arg0) {
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    @CanIgnoreReturnValue
    private SurveyActivity injectSurveyActivity2(SurveyActivity instance) {
      SurveyActivity_MembersInjector.injectAppRepository(instance, singletonCImpl.appRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HelpActivity injectHelpActivity2(HelpActivity instance) {
      HelpActivity_MembersInjector.injectAppRepository(instance, singletonCImpl.appRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectWeightRepository(instance, providesWeightRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      // The AudioController comes from this activity component, so a SettingsActivity and a
      // ViewModel never share one.
      SettingsActivity_MembersInjector.injectAudioController(instance, providesAudioControllerProvider.get());
      return instance;
    }

    /**
     * Case 0 builds WeightRepository over a fresh WeightDataSource. Case 1 builds AudioController
     * from the application context, not from the activity passed to the constructor.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ru.lannera.trainer.fit.repository.WeightRepository 
          return (T) TrainingModule_ProvidesWeightRepositoryFactory.providesWeightRepository(singletonCImpl.trainingModule, singletonCImpl.weightDataSource());

          case 1: // ru.lannera.trainer.fit.serve.AudioController 
          return (T) TrainingModule_ProvidesAudioControllerFactory.providesAudioController(singletonCImpl.trainingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Keeps its three ancestors and declares no providers of its own.
   */
  private static final class ViewCImpl extends TrainingApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * One instance per ViewModelCBuilder.build(), with the singleton and retained components as
   * parents. ViewModel providers are bare SwitchingProviders, so each get() makes a new ViewModel.
   * Helpers such as AudioController, SpeechManager, the ViewModel-level repositories and the music
   * and volume managers are cached per ViewModelCImpl.
   */
  private static final class ViewModelCImpl extends TrainingApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AbstractPreloadingViewModel> abstractPreloadingViewModelProvider;

    private Provider<AmendLanguageViewModel> amendLanguageViewModelProvider;

    private Provider<AppRatingViewModel> appRatingViewModelProvider;

    private Provider<CourseComponentsViewModel> courseComponentsViewModelProvider;

    private Provider<CourseViewModel> courseViewModelProvider;

    private Provider<DayExerciseViewModel> dayExerciseViewModelProvider;

    private Provider<DesignContainerViewModel> designContainerViewModelProvider;

    private Provider<DesignSubscriptionViewModel> designSubscriptionViewModelProvider;

    /**
     * Cached per ViewModelCImpl. SpeechManager (9), VolumeManager (36) and TaskExecutionViewModel
     * (34) read it, so within one component they all hold the same AudioController.
     */
    private Provider<AudioController> providesAudioControllerProvider;

    /**
     * DoubleCheck-cached. DoneTaskViewModel and TaskExecutionViewModel read it, and a second
     * reader in the same component gets the same SpeechManager.
     */
    private Provider<SpeechManager> speechManagerProvider;

    private Provider<DoneTaskViewModel> doneTaskViewModelProvider;

    /**
     * ViewModel-scoped StreakRepository. Its readers are DoneTaskViewModel and
     * StatisticsViewModel.
     */
    private Provider<StreakRepository> providesStreakRepositoryProvider;

    private Provider<ExecuteViewModel> executeViewModelProvider;

    private Provider<ExercisesListViewModel> exercisesListViewModelProvider;

    /**
     * Built by case 15 from the ViewModel-scoped StepsRepository and MinuteWatcherRepository.
     * HarmfulViewModel is its only reader.
     */
    private Provider<CaloriesRepository> providesCaloriesRepositoryProvider;

    private Provider<StepsRepository> providesStepRepositoryProvider;

    private Provider<MinuteWatcherRepository> providesMinuteWatcherRepositoryProvider;

    private Provider<DayWatcherRepository> providesDayWatcherRepositoryProvider;

    private Provider<HarmfulViewModel> harmfulViewModelProvider;

    /**
     * ViewModel-scoped. MainViewModel and TaskExecutionViewModel read it, and each builds it from
     * the application context.
     */
    private Provider<ShortcutCompat> providesShortcutCompatProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * ViewModel-scoped WeightRepository, read by Onboarding2ViewModel, StatisticsViewModel and
     * WeightViewModel.
     */
    private Provider<WeightRepository> providesWeightRepositoryProvider;

    private Provider<Onboarding2ViewModel> onboarding2ViewModelProvider;

    private Provider<PreloadingBottomSheetViewModel> preloadingBottomSheetViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RestViewModel> restViewModelProvider;

    private Provider<SelectDayViewModel> selectDayViewModelProvider;

    private Provider<SelectLanguageViewModel> selectLanguageViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SharingFinishedViewModel> sharingFinishedViewModelProvider;

    private Provider<StatisticsViewModel> statisticsViewModelProvider;

    private Provider<StepViewModel> stepViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<TaskComponentsViewModel> taskComponentsViewModelProvider;

    /**
     * Cached per component. Case 35 builds it with its own PlayerFactory and
     * ProgressiveMediaSourceFactory, and TaskExecutionViewModel is its only reader.
     */
    private Provider<ExecutorMusicManager> executorMusicManagerProvider;

    /**
     * Cached per component and built around the component's AudioController.
     * TaskExecutionViewModel is its only reader.
     */
    private Provider<VolumeManager> volumeManagerProvider;

    private Provider<TaskExecutionViewModel> taskExecutionViewModelProvider;

    private Provider<TypesViewModel> typesViewModelProvider;

    private Provider<WeightViewModel> weightViewModelProvider;

    private Provider<WorkoutViewModel> workoutViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * New on each call. Only CourseViewModel uses it, and it combines the singleton
     * DatabaseRepository, ExerciseRepository and AppRepository.
     */
    private CourseDataSource courseDataSource() {
      return new CourseDataSource(singletonCImpl.providesDatabaseRepositoryProvider.get(), singletonCImpl.providesExerciseRepositoryProvider.get(), singletonCImpl.appRepositoryProvider.get());
    }

    /**
     * Each call makes a new ExecutorVideoManager with its own PlayerFactory and
     * ProgressiveMediaSourceFactory over the singleton VideoRepository. ExecuteViewModel,
     * RestViewModel and TaskComponentsViewModel therefore each get a separate manager.
     */
    private ExecutorVideoManager executorVideoManager() {
      return new ExecutorVideoManager(singletonCImpl.videoRepositoryProvider.get(), playerFactory(), progressiveMediaSourceFactory());
    }

    /**
     * New on each call from the application context. executorVideoManager(), ExecutorMusicManager
     * and PreloadingBottomSheetViewModel each create their own, and the media source factory below
     * follows the same rule.
     */
    private PlayerFactory playerFactory() {
      return new PlayerFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ProgressiveMediaSourceFactory progressiveMediaSourceFactory() {
      return new ProgressiveMediaSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * New per call. It shares the S3 singleton with VideoRepository and uses the TopFitRepository
     * singleton.
     */
    private MusicRepository musicRepository() {
      return new MusicRepository(singletonCImpl.providesS3RepositoryProvider.get(), singletonCImpl.topFitRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // ViewModel providers are left unwrapped, so each get() returns a new ViewModel built from
      // the current helpers.
      this.abstractPreloadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.amendLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.appRatingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.courseComponentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.courseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.dayExerciseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.designContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.designSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // Ids do not follow field order here either: AudioController (10) is assigned before
      // SpeechManager (9). Nothing reads a provider until initialize returns, so the order has no
      // effect.
      this.providesAudioControllerProvider = SingleCheck.provider(new SwitchingProvider<AudioController>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.speechManagerProvider = DoubleCheck.provider(new SwitchingProvider<SpeechManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.providesStreakRepositoryProvider = SingleCheck.provider(new SwitchingProvider<StreakRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      this.doneTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.executeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.exercisesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      // StepsRepository (16) and MinuteWatcherRepository (17) are assigned before
      // CaloriesRepository (15). The order has no effect, because case 15 reads them only on its
      // first get().
      this.providesStepRepositoryProvider = SingleCheck.provider(new SwitchingProvider<StepsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.providesMinuteWatcherRepositoryProvider = SingleCheck.provider(new SwitchingProvider<MinuteWatcherRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.providesCaloriesRepositoryProvider = SingleCheck.provider(new SwitchingProvider<CaloriesRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.providesDayWatcherRepositoryProvider = SingleCheck.provider(new SwitchingProvider<DayWatcherRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.harmfulViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.providesShortcutCompatProvider = SingleCheck.provider(new SwitchingProvider<ShortcutCompat>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.providesWeightRepositoryProvider = SingleCheck.provider(new SwitchingProvider<WeightRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.onboarding2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.preloadingBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.restViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.selectDayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.selectLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.sharingFinishedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.statisticsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.stepViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.taskComponentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.executorMusicManagerProvider = DoubleCheck.provider(new SwitchingProvider<ExecutorMusicManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35));
      this.volumeManagerProvider = DoubleCheck.provider(new SwitchingProvider<VolumeManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      this.taskExecutionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.typesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.weightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.workoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names written as strings, so a lookup succeeds only when
      // the string exactly equals the ViewModel's class name. The raw Provider casts widen each
      // typed provider to Provider<ViewModel>. The builder throws on a duplicate key. The map is
      // rebuilt on each call, but its values are the same provider fields.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(29).put("ru.lannera.trainer.fit.preloading.ui.AbstractPreloadingViewModel", ((Provider) abstractPreloadingViewModelProvider)).put("ru.lannera.trainer.fit.ui.amendlanguage.AmendLanguageViewModel", ((Provider) amendLanguageViewModelProvider)).put("ru.lannera.trainer.fit.ui.rating.AppRatingViewModel", ((Provider) appRatingViewModelProvider)).put("ru.lannera.trainer.fit.ui.coursecomponents.CourseComponentsViewModel", ((Provider) courseComponentsViewModelProvider)).put("ru.lannera.trainer.fit.ui.main.course.CourseViewModel", ((Provider) courseViewModelProvider)).put("ru.lannera.trainer.fit.ui.selectday.day.DayExerciseViewModel", ((Provider) dayExerciseViewModelProvider)).put("ru.lannera.trainer.fit.design.subscription.DesignContainerViewModel", ((Provider) designContainerViewModelProvider)).put("ru.lannera.trainer.fit.design.subscription.DesignSubscriptionViewModel", ((Provider) designSubscriptionViewModelProvider)).put("ru.lannera.trainer.fit.ui.donetask.DoneTaskViewModel", ((Provider) doneTaskViewModelProvider)).put("ru.lannera.trainer.fit.ui.execution.exercise.ExecuteViewModel", ((Provider) executeViewModelProvider)).put("ru.lannera.trainer.fit.ui.exercises.ExercisesListViewModel", ((Provider) exercisesListViewModelProvider)).put("ru.lannera.trainer.fit.ui.harmful.HarmfulViewModel", ((Provider) harmfulViewModelProvider)).put("ru.lannera.trainer.fit.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel", ((Provider) onboarding2ViewModelProvider)).put("ru.lannera.trainer.fit.ui.preloading.PreloadingBottomSheetViewModel", ((Provider) preloadingBottomSheetViewModelProvider)).put("ru.lannera.trainer.fit.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("ru.lannera.trainer.fit.ui.execution.rest.RestViewModel", ((Provider) restViewModelProvider)).put("ru.lannera.trainer.fit.ui.selectday.SelectDayViewModel", ((Provider) selectDayViewModelProvider)).put("ru.lannera.trainer.fit.ui.selectlanguage.SelectLanguageViewModel", ((Provider) selectLanguageViewModelProvider)).put("ru.lannera.trainer.fit.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("ru.lannera.trainer.fit.ui.execution.sharing.SharingFinishedViewModel", ((Provider) sharingFinishedViewModelProvider)).put("ru.lannera.trainer.fit.ui.main.statistics.StatisticsViewModel", ((Provider) statisticsViewModelProvider)).put("ru.lannera.trainer.fit.ui.step.StepViewModel", ((Provider) stepViewModelProvider)).put("ru.lannera.trainer.fit.utils.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsViewModel", ((Provider) taskComponentsViewModelProvider)).put("ru.lannera.trainer.fit.ui.execution.TaskExecutionViewModel", ((Provider) taskExecutionViewModelProvider)).put("ru.lannera.trainer.fit.ui.main.types.TypesViewModel", ((Provider) typesViewModelProvider)).put("ru.lannera.trainer.fit.ui.weight.WeightViewModel", ((Provider) weightViewModelProvider)).put("ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutViewModel", ((Provider) workoutViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty: none of these ViewModels is built through an assisted factory.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Cases mix ViewModels and helpers. Ids 9, 10, 11, 15, 16, 17, 18, 20, 22, 35 and 36 build
     * helpers that the cached fields wrap, and the other 29 ids build ViewModels.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ru.lannera.trainer.fit.preloading.ui.AbstractPreloadingViewModel 
          // The factory is the singleton one, so every preloading ViewModel shares one
          // PreloadingSessionFactory and its one PreloadingSessionCBuilder. The
          // PreloadingDataSource is new for each ViewModel.
          return (T) new AbstractPreloadingViewModel(singletonCImpl.preloadingSessionFactoryProvider.get(), singletonCImpl.preloadingDataSource(), singletonCImpl.localeRepositoryProvider.get());

          case 1: // ru.lannera.trainer.fit.ui.amendlanguage.AmendLanguageViewModel 
          return (T) new AmendLanguageViewModel(singletonCImpl.localeRepositoryProvider.get());

          case 2: // ru.lannera.trainer.fit.ui.rating.AppRatingViewModel 
          return (T) new AppRatingViewModel(singletonCImpl.appRepositoryProvider.get());

          case 3: // ru.lannera.trainer.fit.ui.coursecomponents.CourseComponentsViewModel 
          // All three arguments are singletons, so two CourseComponentsViewModel instances share
          // the same repositories.
          return (T) new CourseComponentsViewModel(singletonCImpl.providesExerciseRepositoryProvider.get(), singletonCImpl.providesDatabaseRepositoryProvider.get(), singletonCImpl.repeatsRepositoryProvider.get());

          case 4: // ru.lannera.trainer.fit.ui.main.course.CourseViewModel 
          // Only the CourseDataSource is new per ViewModel. The other three arguments are cached
          // singletons.
          return (T) new CourseViewModel(viewModelCImpl.courseDataSource(), singletonCImpl.appRepositoryProvider.get(), singletonCImpl.purchaseServiceProvider.get(), singletonCImpl.analyticsModuleProvider.get());

          case 5: // ru.lannera.trainer.fit.ui.selectday.day.DayExerciseViewModel 
          return (T) new DayExerciseViewModel(singletonCImpl.providesDatabaseRepositoryProvider.get(), singletonCImpl.repeatsRepositoryProvider.get(), singletonCImpl.analyticsModuleProvider.get(), singletonCImpl.providesExerciseRepositoryProvider.get());

          case 6: // ru.lannera.trainer.fit.design.subscription.DesignContainerViewModel 
          return (T) new DesignContainerViewModel(singletonCImpl.testingManagerProvider.get());

          case 7: // ru.lannera.trainer.fit.design.subscription.DesignSubscriptionViewModel 
          return (T) new DesignSubscriptionViewModel(singletonCImpl.purchaseServiceProvider.get(), singletonCImpl.analyticsModuleProvider.get());

          case 8: // ru.lannera.trainer.fit.ui.donetask.DoneTaskViewModel 
          // Reading speechManagerProvider first builds AudioController (10) and then SpeechManager
          // (9) inside this component, unless an earlier ViewModel in the same component already
          // did so.
          return (T) new DoneTaskViewModel(viewModelCImpl.speechManagerProvider.get(), viewModelCImpl.providesStreakRepositoryProvider.get(), singletonCImpl.analyticsModuleProvider.get());

          case 9: // ru.lannera.trainer.fit.serve.SpeechManager 
          // The AudioController comes from this ViewModel component, not from the activity. The
          // LocaleRepository is the singleton one.
          return (T) new SpeechManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.providesAudioControllerProvider.get(), singletonCImpl.localeRepositoryProvider.get());

          case 10: // ru.lannera.trainer.fit.serve.AudioController 
          return (T) TrainingModule_ProvidesAudioControllerFactory.providesAudioController(singletonCImpl.trainingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // ru.lannera.trainer.fit.repository.StreakRepository 
          // Same module method as singleton case 36, but cached per ViewModel component, with its
          // own StreakDataSource.
          return (T) TrainingModule_ProvidesStreakRepositoryFactory.providesStreakRepository(singletonCImpl.trainingModule, singletonCImpl.streakDataSource());

          case 12: // ru.lannera.trainer.fit.ui.execution.exercise.ExecuteViewModel 
          // Pairs the singleton ExerciseRepository with a new ExecutorVideoManager that this
          // ViewModel alone holds.
          return (T) new ExecuteViewModel(singletonCImpl.providesExerciseRepositoryProvider.get(), viewModelCImpl.executorVideoManager());

          case 13: // ru.lannera.trainer.fit.ui.exercises.ExercisesListViewModel 
          return (T) new ExercisesListViewModel(singletonCImpl.providesDatabaseRepositoryProvider.get(), singletonCImpl.analyticsModuleProvider.get(), singletonCImpl.advertisingRepositoryProvider.get());

          case 14: // ru.lannera.trainer.fit.ui.harmful.HarmfulViewModel 
          // Reading CaloriesRepository first runs case 15, which builds the ViewModel-scoped
          // StepsRepository (16) and MinuteWatcherRepository (17). DayWatcherRepository then comes
          // from case 18.
          return (T) new HarmfulViewModel(viewModelCImpl.providesCaloriesRepositoryProvider.get(), viewModelCImpl.providesDayWatcherRepositoryProvider.get(), singletonCImpl.purchaseServiceProvider.get(), singletonCImpl.analyticsModuleProvider.get());

          case 15: // ru.lannera.trainer.fit.repository.CaloriesRepository 
          return (T) TrainingModule_ProvidesCaloriesRepositoryFactory.providesCaloriesRepository(singletonCImpl.trainingModule, viewModelCImpl.providesStepRepositoryProvider.get(), viewModelCImpl.providesMinuteWatcherRepositoryProvider.get());

          case 16: // ru.lannera.trainer.fit.repository.StepsRepository 
          // Same module method as singleton case 31, but with its own StepDataSource and cached
          // only for this component.
          return (T) TrainingModule_ProvidesStepRepositoryFactory.providesStepRepository(singletonCImpl.trainingModule, singletonCImpl.stepDataSource());

          case 17: // ru.lannera.trainer.fit.repository.broadcasts.MinuteWatcherRepository 
          return (T) TrainingModule_ProvidesMinuteWatcherRepositoryFactory.providesMinuteWatcherRepository(singletonCImpl.trainingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // ru.lannera.trainer.fit.repository.broadcasts.DayWatcherRepository 
          // Same module method as singleton case 30, but a different instance, cached per
          // ViewModel component.
          return (T) TrainingModule_ProvidesDayWatcherRepositoryFactory.providesDayWatcherRepository(singletonCImpl.trainingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // ru.lannera.trainer.fit.ui.main.MainViewModel 
          // Reads eight dependencies. Only ShortcutCompat is ViewModel-scoped, and the other seven
          // are singletons.
          return (T) new MainViewModel(singletonCImpl.providesExerciseRepositoryProvider.get(), singletonCImpl.analyticsModuleProvider.get(), singletonCImpl.appRepositoryProvider.get(), viewModelCImpl.providesShortcutCompatProvider.get(), singletonCImpl.branchRepositoryProvider.get(), singletonCImpl.localeRepositoryProvider.get(), singletonCImpl.purchaseServiceProvider.get(), singletonCImpl.advertisingRepositoryProvider.get());

          case 20: // ru.lannera.trainer.fit.core.ShortcutCompat 
          return (T) TrainingModule_ProvidesShortcutCompatFactory.providesShortcutCompat(singletonCImpl.trainingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel 
          return (T) new Onboarding2ViewModel(viewModelCImpl.providesWeightRepositoryProvider.get(), singletonCImpl.testingManagerProvider.get(), singletonCImpl.analyticsModuleProvider.get());

          case 22: // ru.lannera.trainer.fit.repository.WeightRepository 
          // Same module method as the activity-level WeightRepository, but a separate instance
          // cached per ViewModel component.
          return (T) TrainingModule_ProvidesWeightRepositoryFactory.providesWeightRepository(singletonCImpl.trainingModule, singletonCImpl.weightDataSource());

          case 23: // ru.lannera.trainer.fit.ui.preloading.PreloadingBottomSheetViewModel 
          // Gets its own PlayerFactory and ProgressiveMediaSourceFactory, separate from the ones
          // in any ExecutorMusicManager or ExecutorVideoManager.
          return (T) new PreloadingBottomSheetViewModel(singletonCImpl.providesDatabaseRepositoryProvider.get(), singletonCImpl.preloadingSessionFactoryProvider.get(), viewModelCImpl.playerFactory(), viewModelCImpl.progressiveMediaSourceFactory(), singletonCImpl.localeRepositoryProvider.get());

          case 24: // ru.lannera.trainer.fit.ui.profile.ProfileViewModel 
          // Built with no dependencies.
          return (T) new ProfileViewModel();

          case 25: // ru.lannera.trainer.fit.ui.execution.rest.RestViewModel 
          // Receives a new ExecutorVideoManager that no other ViewModel shares.
          return (T) new RestViewModel(viewModelCImpl.executorVideoManager());

          case 26: // ru.lannera.trainer.fit.ui.selectday.SelectDayViewModel 
          return (T) new SelectDayViewModel(singletonCImpl.providesDatabaseRepositoryProvider.get(), singletonCImpl.providesExerciseRepositoryProvider.get());

          case 27: // ru.lannera.trainer.fit.ui.selectlanguage.SelectLanguageViewModel 
          return (T) new SelectLanguageViewModel(singletonCImpl.localeRepositoryProvider.get());

          case 28: // ru.lannera.trainer.fit.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.localeRepositoryProvider.get());

          case 29: // ru.lannera.trainer.fit.ui.execution.sharing.SharingFinishedViewModel 
          return (T) new SharingFinishedViewModel(singletonCImpl.appRepositoryProvider.get(), singletonCImpl.analyticsModuleProvider.get());

          case 30: // ru.lannera.trainer.fit.ui.main.statistics.StatisticsViewModel 
          // Takes seven arguments across several scopes. StreakRepository and WeightRepository are
          // ViewModel-scoped, StepListenerRepository is new per call, and the other four are
          // singletons.
          return (T) new StatisticsViewModel(viewModelCImpl.providesStreakRepositoryProvider.get(), singletonCImpl.repeatsRepositoryProvider.get(), singletonCImpl.providesExerciseRepositoryProvider.get(), singletonCImpl.stepListenerRepository(), viewModelCImpl.providesWeightRepositoryProvider.get(), singletonCImpl.purchaseServiceProvider.get(), singletonCImpl.analyticsModuleProvider.get());

          case 31: // ru.lannera.trainer.fit.ui.step.StepViewModel 
          // The first two arguments are ViewModel-scoped (cases 18 and 16). The
          // StepListenerRepository is new and is built over the singleton DayWatcherRepository and
          // StepsRepository.
          return (T) new StepViewModel(viewModelCImpl.providesDayWatcherRepositoryProvider.get(), viewModelCImpl.providesStepRepositoryProvider.get(), singletonCImpl.stepListenerRepository(), singletonCImpl.providesActivityDetectorServiceProvider.get());

          case 32: // ru.lannera.trainer.fit.utils.SubscriptionViewModel 
          return (T) new SubscriptionViewModel(singletonCImpl.purchaseServiceProvider.get(), singletonCImpl.analyticsModuleProvider.get(), singletonCImpl.purchaseServiceProvider.get());

          case 33: // ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsViewModel 
          // Receives the singleton VideoRepository directly and also a new ExecutorVideoManager
          // built over that same VideoRepository.
          return (T) new TaskComponentsViewModel(singletonCImpl.providesDatabaseRepositoryProvider.get(), singletonCImpl.videoRepositoryProvider.get(), singletonCImpl.purchaseServiceProvider.get(), singletonCImpl.branchRepositoryProvider.get(), viewModelCImpl.executorVideoManager());

          case 34: // ru.lannera.trainer.fit.ui.execution.TaskExecutionViewModel 
          // Takes thirteen arguments. ExecutorMusicManager, SpeechManager, VolumeManager and
          // AudioController are cached in this ViewModelCImpl, so SpeechManager and VolumeManager
          // were built around the same AudioController that is passed last. MusicRepository is new
          // per call.
          return (T) new TaskExecutionViewModel(singletonCImpl.analyticsModuleProvider.get(), singletonCImpl.providesDatabaseRepositoryProvider.get(), singletonCImpl.repeatsRepositoryProvider.get(), viewModelCImpl.providesShortcutCompatProvider.get(), singletonCImpl.providesExerciseRepositoryProvider.get(), singletonCImpl.branchRepositoryProvider.get(), singletonCImpl.purchaseServiceProvider.get(), singletonCImpl.dingCompatProvider.get(), viewModelCImpl.musicRepository(), viewModelCImpl.executorMusicManagerProvider.get(), viewModelCImpl.speechManagerProvider.get(), viewModelCImpl.volumeManagerProvider.get(), viewModelCImpl.providesAudioControllerProvider.get());

          case 35: // ru.lannera.trainer.fit.ui.execution.ExecutorMusicManager 
          // Builds new player and media source factories for this manager. The DoubleCheck wrapper
          // then keeps this manager for the component.
          return (T) new ExecutorMusicManager(viewModelCImpl.playerFactory(), viewModelCImpl.progressiveMediaSourceFactory());

          case 36: // ru.lannera.trainer.fit.ui.execution.controller.VolumeManager 
          // Uses the component's AudioController, the same object that SpeechManager and
          // TaskExecutionViewModel receive within this component.
          return (T) new VolumeManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.providesAudioControllerProvider.get());

          case 37: // ru.lannera.trainer.fit.ui.main.types.TypesViewModel 
          return (T) new TypesViewModel(singletonCImpl.providesDatabaseRepositoryProvider.get(), singletonCImpl.analyticsModuleProvider.get());

          case 38: // ru.lannera.trainer.fit.ui.weight.WeightViewModel 
          // Takes only the ViewModel-scoped WeightRepository from case 22.
          return (T) new WeightViewModel(viewModelCImpl.providesWeightRepositoryProvider.get());

          case 39: // ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutViewModel 
          return (T) new WorkoutViewModel(singletonCImpl.providesDatabaseRepositoryProvider.get(), singletonCImpl.repeatsRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per PreloadingSessionCBuilder.build(). It holds the bound token and VideoDbObject
   * list for this session and caches one PreloadingBatchRepository built from them and the
   * singleton VideoRepository.
   */
  private static final class PreloadingSessionCImpl extends TrainingApplication_HiltComponents.PreloadingSessionC {
    private final SingletonCImpl singletonCImpl;

    private final PreloadingSessionCImpl preloadingSessionCImpl = this;

    private final PreloadingSessionToken bind;

    private final List<VideoDbObject> bindEntities;

    private Provider<PreloadingBatchRepository> preloadingBatchRepositoryProvider;

    private PreloadingSessionCImpl(SingletonCImpl singletonCImpl, PreloadingSessionToken bindParam,
        List<VideoDbObject> bindEntitiesParam) {
      this.singletonCImpl = singletonCImpl;
      this.bind = bindParam;
      this.bindEntities = bindEntitiesParam;
      initialize(bindParam, bindEntitiesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PreloadingSessionToken bindParam,
        final List<VideoDbObject> bindEntitiesParam) {
      this.preloadingBatchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreloadingBatchRepository>(singletonCImpl, preloadingSessionCImpl, 0));
    }

    @Override
    public PreloadingBatchRepository getPreloadingBatchRepository() {
      // Returns the same PreloadingBatchRepository on every call for this session. A new session
      // gets a new one.
      return preloadingBatchRepositoryProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final PreloadingSessionCImpl preloadingSessionCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          PreloadingSessionCImpl preloadingSessionCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.preloadingSessionCImpl = preloadingSessionCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ru.lannera.trainer.fit.preloading.PreloadingBatchRepository 
          // Reads the token and list from this session's final fields, not from the builder. Later
          // calls to bind or bindEntities on the shared builder therefore do not affect an
          // existing session.
          return (T) new PreloadingBatchRepository(preloadingSessionCImpl.bind, singletonCImpl.videoRepositoryProvider.get(), preloadingSessionCImpl.bindEntities);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Keeps its four ancestors and declares no providers of its own.
   */
  private static final class ViewWithFragmentCImpl extends TrainingApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. It adds no providers and reaches activity-scoped objects through
   * activityCImpl.
   */
  private static final class FragmentCImpl extends TrainingApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity, so fragments use the same ViewModel keys and a ViewModel
      // builder with the same retained parent as their activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call makes a new builder that carries this fragment component and its three
      // ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectDesignContainerFragment(DesignContainerFragment arg0) {
    }

    @Override
    public void injectWinterWeightFragment(WinterWeightFragment arg0) {
    }

    @Override
    public void injectOnboarding2AgeFragment(Onboarding2AgeFragment arg0) {
    }

    @Override
    public void injectOnboarding2AnimatingFragment(Onboarding2AnimatingFragment arg0) {
    }

    @Override
    public void injectOnboarding2TallFragment(Onboarding2TallFragment arg0) {
    }

    @Override
    public void injectOnboarding2WeightFragment(Onboarding2WeightFragment arg0) {
    }

    @Override
    public void injectOnboarding2FirstFragment(Onboarding2FirstFragment arg0) {
    }

    @Override
    public void injectOnboarding2TrainingLevelFragment(Onboarding2TrainingLevelFragment arg0) {
    }

    @Override
    public void injectOnboarding2EighthFragment(Onboarding2EighthFragment arg0) {
    }

    @Override
    public void injectOnboarding2WelcomeFragment(Onboarding2WelcomeFragment arg0) {
    }

    @Override
    public void injectOnboarding2SecondFragment(Onboarding2SecondFragment arg0) {
    }

    @Override
    public void injectOnboarding2WelcomeAmericaFragment(Onboarding2WelcomeAmericaFragment arg0) {
    }

    @Override
    public void injectOnboarding2TargetWeightFragment(Onboarding2TargetWeightFragment arg0) {
    }

    @Override
    public void injectNameLong(NameLong arg0) {
    }

    @Override
    public void injectGoalLong(GoalLong arg0) {
    }

    @Override
    public void injectActiveLevelLong(ActiveLevelLong arg0) {
    }

    @Override
    public void injectPrefereTrainLong(PrefereTrainLong arg0) {
    }

    @Override
    public void injectWhereUsuallySportLong(WhereUsuallySportLong arg0) {
    }

    @Override
    public void injectMedicalConditionsLong(MedicalConditionsLong arg0) {
    }

    @Override
    public void injectHelloLong(HelloLong arg0) {
    }

    @Override
    public void injectHoldingLong(HoldingLong arg0) {
    }

    @Override
    public void injectYouCanDoItLong(YouCanDoItLong arg0) {
    }

    @Override
    public void injectStartLong(StartLong arg0) {
    }

    @Override
    public void injectBodyPartLong(BodyPartLong arg0) {
    }

    @Override
    public void injectStatisticsFragment(StatisticsFragment arg0) {
    }

    @Override
    public void injectTypesFragment(TypesFragment arg0) {
    }

    @Override
    public void injectEnjoyActivityLong(EnjoyActivityLong arg0) {
    }

    @Override
    public void injectEatCountLong(EatCountLong arg0) {
    }

    @Override
    public void injectEatTimeLong(EatTimeLong arg0) {
    }

    @Override
    public void injectEatStyleLong(EatStyleLong arg0) {
    }

    @Override
    public void injectMotivationLong(MotivationLong arg0) {
    }

    @Override
    public void injectTypeOfMusicLong(TypeOfMusicLong arg0) {
    }

    @Override
    public void injectPreloadingBottomSheetFragment(PreloadingBottomSheetFragment arg0) {
    }

    @Override
    public void injectWinterTallFragment(WinterTallFragment arg0) {
    }

    @Override
    public void injectStarterWorkoutFragment(StarterWorkoutFragment arg0) {
    }

    @Override
    public void injectNooneLong(NooneLong arg0) {
    }

    @Override
    public void injectExecuteWorkoutFragment(ExecuteWorkoutFragment arg0) {
    }

    @Override
    public void injectDayExerciseFragment(DayExerciseFragment arg0) {
    }

    @Override
    public void injectTaskComponentsDetailsFragment(TaskComponentsDetailsFragment arg0) {
    }

    @Override
    public void injectAbVideoPaywall(AbVideoPaywall arg0) {
    }

    @Override
    public void injectWinterAgeFragment(WinterAgeFragment arg0) {
    }

    @Override
    public void injectVariantBSubscriptionFragment(VariantBSubscriptionFragment arg0) {
    }

    @Override
    public void injectWeightChartFragment(WeightChartFragment arg0) {
      injectWeightChartFragment2(arg0);
    }

    @Override
    public void injectGraphicsLong(GraphicsLong arg0) {
    }

    @Override
    public void injectWinterLoadingFragment(WinterLoadingFragment arg0) {
    }

    @Override
    public void injectRestExecutionFragment(RestExecutionFragment arg0) {
    }

    @Override
    public void injectSharingFinishedFragment(SharingFinishedFragment arg0) {
    }

    @Override
    public void injectCourseFragment(CourseFragment arg0) {
    }

    @CanIgnoreReturnValue
    private WeightChartFragment injectWeightChartFragment2(WeightChartFragment instance) {
      WeightChartFragment_MembersInjector.injectWeightRepository(instance, activityCImpl.providesWeightRepositoryProvider.get());
      return instance;
    }
  }
}
