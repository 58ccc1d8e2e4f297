/*
 * Fills the dependency fields of a TrainingApplication instance from eleven providers. The
 * constructor and the static create method only store the providers, and nothing is fetched until
 * injectMembers runs. That method calls get on each provider in a fixed order and passes each
 * result to a matching static setter. The setters write straight into non-private fields of the
 * instance, so they can also be called on their own with a value in hand, without the providers.
 */
package ru.lannera.trainer.fit;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralvovan.fitness.women.workout.ads.AdvertisingRepository;

import ru.lannera.trainer.fit.core.LocaleRepository;
import ru.lannera.trainer.fit.db.old.DatabaseService;
import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.repository.ActivityDetectorRepository;
import ru.lannera.trainer.fit.repository.app.AppRepository;
import ru.lannera.trainer.fit.subscription.PurchaseService;
import ru.lannera.trainer.fit.subscription.UserService;
import ru.lannera.trainer.fit.testing.TestingManager;

public final class TrainingApplication_MembersInjector implements MembersInjector<TrainingApplication> {
  /**
   * There is one provider per target field, and each is kept unresolved so that its get call is
   * deferred from construction time to injection time.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<DatabaseService> databaseServiceProvider;

  private final Provider<ActivityDetectorRepository> activityDetectorRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsModule> analyticsGatewayProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<TestingManager> testingManagerProvider;

  private final Provider<PushKit> pushKitProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public TrainingApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<DatabaseService> databaseServiceProvider,
      Provider<ActivityDetectorRepository> activityDetectorRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsModule> analyticsGatewayProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<TestingManager> testingManagerProvider, Provider<PushKit> pushKitProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Only the references are stored, and none is checked for null here, so a null provider would
    // fail with a NullPointerException later, when injectMembers calls get on it.
    this.workerFactoryProvider = workerFactoryProvider;
    this.databaseServiceProvider = databaseServiceProvider;
    this.activityDetectorRepositoryProvider = activityDetectorRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.testingManagerProvider = testingManagerProvider;
    this.pushKitProvider = pushKitProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor. It returns the
   * new instance typed as the MembersInjector interface.
   */
  public static MembersInjector<TrainingApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<DatabaseService> databaseServiceProvider,
      Provider<ActivityDetectorRepository> activityDetectorRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsModule> analyticsGatewayProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<TestingManager> testingManagerProvider, Provider<PushKit> pushKitProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new TrainingApplication_MembersInjector(workerFactoryProvider, databaseServiceProvider, activityDetectorRepositoryProvider, userServiceProvider, analyticsGatewayProvider, localeRepositoryProvider, appRepositoryProvider, purchaseServiceProvider, testingManagerProvider, pushKitProvider, advertisingRepositoryProvider);
  }

  /**
   * Resolves every provider at call time, so calling this twice may assign new objects or the same
   * ones, depending on how each provider supplies its value.
   */
  @Override
  public void injectMembers(TrainingApplication instance) {
    // Fields are set in declaration order, from the worker factory to the advertising repository.
    // If any get call throws, the fields before it are already assigned and the ones after it keep
    // their previous values.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectDatabaseService(instance, databaseServiceProvider.get());
    injectActivityDetectorRepository(instance, activityDetectorRepositoryProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAnalyticsGateway(instance, analyticsGatewayProvider.get());
    injectLocaleRepository(instance, localeRepositoryProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectPurchaseService(instance, purchaseServiceProvider.get());
    injectTestingManager(instance, testingManagerProvider.get());
    injectPushKit(instance, pushKitProvider.get());
    injectAdvertisingRepository(instance, advertisingRepositoryProvider.get());
  }

  /**
   * Plain field write with no null check: the value, null included, replaces whatever the field
   * held. This setter and the ones below need their target fields to be reachable from this
   * package, so making a field private or renaming it breaks this class.
   */
  public static void injectWorkerFactory(TrainingApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectDatabaseService(TrainingApplication instance,
      DatabaseService databaseService) {
    instance.databaseService = databaseService;
  }

  public static void injectActivityDetectorRepository(TrainingApplication instance,
      ActivityDetectorRepository activityDetectorRepository) {
    instance.activityDetectorRepository = activityDetectorRepository;
  }

  public static void injectUserService(TrainingApplication instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAnalyticsGateway(TrainingApplication instance,
      AnalyticsModule analyticsGateway) {
    // The stored type is AnalyticsModule while the field is analyticsGateway, so changing either
    // side means keeping both in step here and in the provider above.
    instance.analyticsGateway = analyticsGateway;
  }

  public static void injectLocaleRepository(TrainingApplication instance,
      LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }

  public static void injectAppRepository(TrainingApplication instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectPurchaseService(TrainingApplication instance,
      PurchaseService purchaseService) {
    instance.purchaseService = purchaseService;
  }

  public static void injectTestingManager(TrainingApplication instance,
      TestingManager testingManager) {
    instance.testingManager = testingManager;
  }

  /**
   * PushKit is used without an import, so it resolves to a type in this same package.
   */
  public static void injectPushKit(TrainingApplication instance, PushKit pushKit) {
    instance.pushKit = pushKit;
  }

  public static void injectAdvertisingRepository(TrainingApplication instance,
      AdvertisingRepository advertisingRepository) {
    // Last of the setters that injectMembers calls, so the advertising repository is the final
    // field assigned.
    instance.advertisingRepository = advertisingRepository;
  }
}
