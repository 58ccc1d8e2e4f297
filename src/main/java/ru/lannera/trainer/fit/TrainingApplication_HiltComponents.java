/*
 * Declares the dependency-injection graph for the app as a tree of Dagger components. SingletonC
 * is the root and holds the app-wide modules. Through builder modules it can create three
 * children: ActivityRetainedC, PreloadingSessionC and ServiceC. ActivityRetainedC in turn creates
 * ActivityC and ViewModelC, ActivityC creates FragmentC and ViewC, and FragmentC creates
 * ViewWithFragmentC. Each component implements the injector and entry-point interfaces of the
 * classes it serves, so a class gets its dependencies by casting its component to that interface.
 * A child can see every binding of its ancestors, so where a module is installed fixes both its
 * lifetime and who can reach it.
 */
package ru.lannera.trainer.fit;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import net.ralvovan.fitness.women.workout.ads.NativeEntryPoint;
import net.ralvovan.fitness.women.workout.gms.GmsPushServiceEntryPoint;

import ru.lannera.trainer.fit.dependencies.CaptugDbGatewayModule;
import ru.lannera.trainer.fit.dependencies.DatabaseModule;
import ru.lannera.trainer.fit.dependencies.DeviceModule;
import ru.lannera.trainer.fit.dependencies.NetworkingModule;
import ru.lannera.trainer.fit.dependencies.OldDbGatewayModule;
import ru.lannera.trainer.fit.dependencies.PersonalDbGatewayModule;
import ru.lannera.trainer.fit.dependencies.S3Module;
import ru.lannera.trainer.fit.dependencies.StepServiceModule;
import ru.lannera.trainer.fit.dependencies.TrainingModule;
import ru.lannera.trainer.fit.design.subscription.DesignContainerFragment_GeneratedInjector;
import ru.lannera.trainer.fit.design.subscription.DesignContainerViewModel_HiltModules;
import ru.lannera.trainer.fit.design.subscription.DesignSubscriptionActivity_GeneratedInjector;
import ru.lannera.trainer.fit.design.subscription.DesignSubscriptionViewModel_HiltModules;
import ru.lannera.trainer.fit.design.subscription.variantb.AbVideoPaywall_GeneratedInjector;
import ru.lannera.trainer.fit.design.subscription.variantb.VariantBSubscriptionFragment_GeneratedInjector;
import ru.lannera.trainer.fit.preloading.dependencies.PreloadingSessionComponent;
import ru.lannera.trainer.fit.preloading.dependencies.PreloadingSessionComponentBuilder;
import ru.lannera.trainer.fit.preloading.dependencies.PreloadingSessionEntryPoint;
import ru.lannera.trainer.fit.preloading.dependencies.PreloadingSessionScope;
import ru.lannera.trainer.fit.preloading.ui.AbstractPreloadingViewModel_HiltModules;
import ru.lannera.trainer.fit.serve.notification.NotificationHaveNoStartTask_GeneratedInjector;
import ru.lannera.trainer.fit.serve.notification.NotificationWorkoutTask_GeneratedInjector;
import ru.lannera.trainer.fit.ui.CourseActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.SurveyActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.amendlanguage.AmendLanguageActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.amendlanguage.AmendLanguageViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.coursecomponents.CourseComponentsActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.coursecomponents.CourseComponentsViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.donetask.DoneTaskActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.donetask.DoneTaskViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.execution.TaskExecutionViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.execution.TaskExecutorActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.execution.exercise.ExecuteViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.execution.exercise.ExecuteWorkoutFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.execution.rest.RestExecutionFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.execution.rest.RestViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.execution.sharing.SharingFinishedFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.execution.sharing.SharingFinishedViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.execution.starter.StarterWorkoutFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.exercises.ExercisesListActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.exercises.ExercisesListViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.harmful.HarmfulProductsActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.harmful.HarmfulViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.help.HelpActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.ActiveLevelLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.BodyPartLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.EatCountLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.EatStyleLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.EatTimeLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.EnjoyActivityLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.GoalLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.GraphicsLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.HelloLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.HoldingLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.MedicalConditionsLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.MotivationLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.NameLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.NooneLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.PrefereTrainLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.StartLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.TypeOfMusicLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.WhereUsuallySportLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.long_onboarding.YouCanDoItLong_GeneratedInjector;
import ru.lannera.trainer.fit.ui.main.MainActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.main.MainViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.main.course.CourseFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.main.course.CourseViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.main.types.TypesFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.main.types.TypesViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2Activity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2AgeFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2AnimatingFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2EighthFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2FirstFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2SecondFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2TallFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2TargetWeightFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2TrainingLevelFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2WeightFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2WelcomeAmericaFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2WelcomeFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.WinterAgeFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.WinterLoadingFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.WinterTallFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.onboarding2.WinterWeightFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.preloading.PreloadingActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.preloading.PreloadingBottomSheetFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.preloading.PreloadingBottomSheetViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.profile.ProfileActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.profile.ProfileViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.rating.AppRatingActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.rating.AppRatingViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.selectday.SelectDayActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.selectday.SelectDayViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.selectday.day.DayExerciseFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.selectday.day.DayExerciseViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.selectlanguage.SelectLanguageActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.selectlanguage.SelectLanguageViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.settings.SettingsActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.settings.SettingsViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.step.StepActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.step.StepViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.subscriptions.trainer.TrainerSubscriptionActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.subscriptions.trainer.WinterSubscriptionActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsDetailsFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.weight.WeightActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.weight.WeightChartFragment_GeneratedInjector;
import ru.lannera.trainer.fit.ui.weight.WeightViewModel_HiltModules;
import ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutComponentsActivity_GeneratedInjector;
import ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutViewModel_HiltModules;
import ru.lannera.trainer.fit.utils.SubscriptionViewModel_HiltModules;

/**
 * Holder for the component and module types below. The outer class has no members of its own, so
 * all that matters is the set of nested declarations and how they refer to each other.
 */
public final class TrainingApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated. It is only a namespace, and
   * the nested static types are used directly through it.
   */
  private TrainingApplication_HiltComponents() {
  }

  /**
   * The subcomponents attribute makes ViewWithFragmentC a child of whichever component installs
   * this module. Only FragmentC lists it, so a view-with-fragment component can only be built from
   * inside a fragment component and inherits that fragment's bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete Builder under the library's ViewWithFragmentComponentBuilder type.
     * Library code can ask for the generic builder and still get this app's subcomponent. Without
     * this binding, requests for that type would not resolve.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so each fragment component is created inside an activity
   * component and can use activity-scoped bindings. Removing it from ActivityC would leave
   * FragmentComponentBuilder unbound.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds the app's fragment Builder to the library's FragmentComponentBuilder type. FragmentC
     * implements FragmentComponent, and ActivityC declares the builder entry point that needs this
     * type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to the fragment builder module. Plain views therefore get a
   * component that is a child of the activity component, not of a fragment component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Satisfies ViewComponentBuilder for ViewComponentManager.ViewComponentBuilderEntryPoint,
     * which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC. Each ViewModel component therefore hangs off
   * the retained component and can outlive the activity instance that asked for the ViewModel.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * The binding that HiltViewModelFactory-related code asks for when it builds a ViewModelC for
     * a new ViewModel instance.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every activity component is a child of a retained
   * component. Activity-level bindings can depend on retained-level ones, but not the reverse.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager obtain the builder through the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, not in any activity-level component. A preloading session component
   * is therefore a direct child of the application graph and is not tied to an activity or
   * ViewModel lifetime.
   */
  @dagger.Module(
      subcomponents = PreloadingSessionC.class
  )
  interface PreloadingSessionCBuilderModule {
    /**
     * Maps the app's own PreloadingSessionComponentBuilder type to this Builder. Code that injects
     * that builder gets a fresh PreloadingSessionC each time it builds one.
     */
    @Binds
    PreloadingSessionComponentBuilder bind(PreloadingSessionC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes the retained component the link between the application
   * graph and the activity and ViewModel graphs.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Requested through the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements,
     * when an activity needs its retained component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components see only application-level bindings and nothing
   * from activities.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Gives ServiceComponentManager the builder through the ServiceComponentBuilderEntryPoint that
     * SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * One instance per activity. It installs the builder modules for FragmentC and ViewC, so
   * fragments and views are children of it. Each *_GeneratedInjector it implements lets one
   * activity class inject its members by casting this component to that interface. An injected
   * activity that is missing from this list cannot be injected. The ViewModel factory entry points
   * supply the activity's default ViewModel factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      DesignSubscriptionActivity_GeneratedInjector,
      CourseActivity_GeneratedInjector,
      SurveyActivity_GeneratedInjector,
      AmendLanguageActivity_GeneratedInjector,
      CourseComponentsActivity_GeneratedInjector,
      DoneTaskActivity_GeneratedInjector,
      TaskExecutorActivity_GeneratedInjector,
      ExercisesListActivity_GeneratedInjector,
      HarmfulProductsActivity_GeneratedInjector,
      HelpActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      Onboarding2Activity_GeneratedInjector,
      PreloadingActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      AppRatingActivity_GeneratedInjector,
      SelectDayActivity_GeneratedInjector,
      SelectLanguageActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      StepActivity_GeneratedInjector,
      TrainerSubscriptionActivity_GeneratedInjector,
      WinterSubscriptionActivity_GeneratedInjector,
      TaskComponentsActivity_GeneratedInjector,
      WeightActivity_GeneratedInjector,
      WorkoutComponentsActivity_GeneratedInjector {
    // Extends the library's ActivityComponentBuilder so the @Binds in ActivityCBuilderModule can
    // expose it. Any members added here must stay compatible with that interface.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }

  }

  /**
   * Survives configuration changes and is the parent of both ActivityC and ViewModelC. Each
   * ViewModel's KeyModule listed here adds that ViewModel's key to the set the Hilt ViewModel
   * factory checks. A ViewModel is handled by the factory only if its key is here and its
   * BindsModule is in ViewModelC, so the two lists must be changed together. The lifecycle and
   * SavedStateHandle modules give retained-level access to the retained lifecycle and to saved
   * state.
   */
  @Subcomponent(
      modules = {
          AbstractPreloadingViewModel_HiltModules.KeyModule.class,
          AmendLanguageViewModel_HiltModules.KeyModule.class,
          AppRatingViewModel_HiltModules.KeyModule.class,
          CourseComponentsViewModel_HiltModules.KeyModule.class,
          CourseViewModel_HiltModules.KeyModule.class,
          DayExerciseViewModel_HiltModules.KeyModule.class,
          DesignContainerViewModel_HiltModules.KeyModule.class,
          DesignSubscriptionViewModel_HiltModules.KeyModule.class,
          DoneTaskViewModel_HiltModules.KeyModule.class,
          ExecuteViewModel_HiltModules.KeyModule.class,
          ExercisesListViewModel_HiltModules.KeyModule.class,
          HarmfulViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          Onboarding2ViewModel_HiltModules.KeyModule.class,
          PreloadingBottomSheetViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RestViewModel_HiltModules.KeyModule.class,
          SelectDayViewModel_HiltModules.KeyModule.class,
          SelectLanguageViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SharingFinishedViewModel_HiltModules.KeyModule.class,
          StatisticsViewModel_HiltModules.KeyModule.class,
          StepViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TaskComponentsViewModel_HiltModules.KeyModule.class,
          TaskExecutionViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          TypesViewModel_HiltModules.KeyModule.class,
          WeightViewModel_HiltModules.KeyModule.class,
          WorkoutViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, so it must keep
    // extending that type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }

  }

  /**
   * Has no modules of its own, so its bindings come from SingletonC or from types annotated with
   * PreloadingSessionScope. Those scoped types are cached once per PreloadingSessionC instance.
   * Building a new session component starts with fresh instances, and objects kept from an earlier
   * session are not shared. It also implements PreloadingSessionEntryPoint, so callers holding the
   * component can read bindings from it directly.
   */
  @Subcomponent
  @PreloadingSessionScope
  public abstract static class PreloadingSessionC implements GeneratedComponent,
      PreloadingSessionComponent,
      PreloadingSessionEntryPoint {
    /**
     * Extends the app's PreloadingSessionComponentBuilder. PreloadingSessionCBuilderModule binds
     * it under that type.
     */
    @Subcomponent.Builder
    interface Builder extends PreloadingSessionComponentBuilder {
    }
  }

  /**
   * Installs no modules and lists no injector interfaces of its own. Services reach only bindings
   * inherited from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Matched to ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * One per fragment, created from ActivityC. It installs the builder module for
   * ViewWithFragmentC, so views inside fragments get a child of this component. Each listed
   * injector lets that fragment class inject its members, and the same rule as in ActivityC
   * applies: an injected fragment missing here cannot be injected. FragmentEntryPoint supplies the
   * fragment's default ViewModel factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      Onboarding2FirstFragment_GeneratedInjector,
      Onboarding2SecondFragment_GeneratedInjector,
      Onboarding2TallFragment_GeneratedInjector,
      Onboarding2WeightFragment_GeneratedInjector,
      Onboarding2AgeFragment_GeneratedInjector,
      Onboarding2EighthFragment_GeneratedInjector,
      Onboarding2TrainingLevelFragment_GeneratedInjector,
      Onboarding2WelcomeFragment_GeneratedInjector,
      Onboarding2WelcomeAmericaFragment_GeneratedInjector,
      Onboarding2TargetWeightFragment_GeneratedInjector,
      Onboarding2AnimatingFragment_GeneratedInjector,
      CourseFragment_GeneratedInjector,
      TypesFragment_GeneratedInjector,
      StatisticsFragment_GeneratedInjector,
      PreloadingBottomSheetFragment_GeneratedInjector,
      StarterWorkoutFragment_GeneratedInjector,
      ExecuteWorkoutFragment_GeneratedInjector,
      RestExecutionFragment_GeneratedInjector,
      SharingFinishedFragment_GeneratedInjector,
      DayExerciseFragment_GeneratedInjector,
      TaskComponentsDetailsFragment_GeneratedInjector,
      GoalLong_GeneratedInjector,
      MedicalConditionsLong_GeneratedInjector,
      NameLong_GeneratedInjector,
      BodyPartLong_GeneratedInjector,
      NooneLong_GeneratedInjector,
      PrefereTrainLong_GeneratedInjector,
      TypeOfMusicLong_GeneratedInjector,
      EatTimeLong_GeneratedInjector,
      YouCanDoItLong_GeneratedInjector,
      EatStyleLong_GeneratedInjector,
      EatCountLong_GeneratedInjector,
      HelloLong_GeneratedInjector,
      HoldingLong_GeneratedInjector,
      StartLong_GeneratedInjector,
      WhereUsuallySportLong_GeneratedInjector,
      EnjoyActivityLong_GeneratedInjector,
      MotivationLong_GeneratedInjector,
      ActiveLevelLong_GeneratedInjector,
      GraphicsLong_GeneratedInjector,
      AbVideoPaywall_GeneratedInjector,
      DesignContainerFragment_GeneratedInjector,
      VariantBSubscriptionFragment_GeneratedInjector,
      WeightChartFragment_GeneratedInjector,
      WinterAgeFragment_GeneratedInjector,
      WinterLoadingFragment_GeneratedInjector,
      WinterTallFragment_GeneratedInjector,
      WinterWeightFragment_GeneratedInjector {
    // Bound to FragmentComponentBuilder in FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }

  }

  /**
   * One per ViewModel instance, created from ActivityRetainedC. Each ViewModel's BindsModule
   * listed here adds a provider for that ViewModel class to the map HiltViewModelFactory reads. A
   * class whose key is in ActivityRetainedC but whose BindsModule is missing here has no provider
   * to create it. HiltWrapper_HiltViewModelFactory_ViewModelModule provides the factory-side
   * bindings that go with this map.
   */
  @Subcomponent(
      modules = {
          AbstractPreloadingViewModel_HiltModules.BindsModule.class,
          AmendLanguageViewModel_HiltModules.BindsModule.class,
          AppRatingViewModel_HiltModules.BindsModule.class,
          CourseComponentsViewModel_HiltModules.BindsModule.class,
          CourseViewModel_HiltModules.BindsModule.class,
          DayExerciseViewModel_HiltModules.BindsModule.class,
          DesignContainerViewModel_HiltModules.BindsModule.class,
          DesignSubscriptionViewModel_HiltModules.BindsModule.class,
          DoneTaskViewModel_HiltModules.BindsModule.class,
          ExecuteViewModel_HiltModules.BindsModule.class,
          ExercisesListViewModel_HiltModules.BindsModule.class,
          HarmfulViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          Onboarding2ViewModel_HiltModules.BindsModule.class,
          PreloadingBottomSheetViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RestViewModel_HiltModules.BindsModule.class,
          SelectDayViewModel_HiltModules.BindsModule.class,
          SelectLanguageViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SharingFinishedViewModel_HiltModules.BindsModule.class,
          StatisticsViewModel_HiltModules.BindsModule.class,
          StepViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TaskComponentsViewModel_HiltModules.BindsModule.class,
          TaskExecutionViewModel_HiltModules.BindsModule.class,
          TypesViewModel_HiltModules.BindsModule.class,
          WeightViewModel_HiltModules.BindsModule.class,
          WorkoutViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }

  }

  /**
   * A child of ActivityC for views not attached to a fragment. It installs no modules, so every
   * binding it serves comes from ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }

  }

  /**
   * A child of FragmentC, so views created inside a fragment can use fragment-level bindings as
   * well as activity ones.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }

  }

  /**
   * The root component, one per application, holding the app-wide modules for databases,
   * networking, device, storage, steps and training. Bindings marked Singleton are created once
   * here and shared by every descendant. It installs the builder modules for ActivityRetainedC,
   * PreloadingSessionC and ServiceC, the only three direct children. It implements the
   * application's injector, the notification task injectors and two entry-point interfaces from
   * another package. Code outside the component tree can obtain singleton bindings by casting this
   * component to those interfaces.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          CaptugDbGatewayModule.class,
          DatabaseModule.class,
          DeviceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NetworkingModule.class,
          OldDbGatewayModule.class,
          PersonalDbGatewayModule.class,
          S3Module.class,
          StepServiceModule.class,
          ActivityRetainedCBuilderModule.class,
          PreloadingSessionCBuilderModule.class,
          ServiceCBuilderModule.class,
          TrainingModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements TrainingApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      NativeEntryPoint,
      GmsPushServiceEntryPoint,
      NotificationHaveNoStartTask_GeneratedInjector,
      NotificationWorkoutTask_GeneratedInjector {
  }
}
