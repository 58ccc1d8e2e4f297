/*
 * Creates CourseViewModel instances for Dagger by holding a Provider for each of its four
 * constructor arguments. get() resolves all four and forwards them to newInstance, which invokes
 * the constructor. create only wraps the given providers, so no dependency is resolved until get()
 * is called.
 */
package ru.lannera.trainer.fit.ui.main.course;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.repository.app.AppRepository;
import ru.lannera.trainer.fit.subscription.PurchaseService;

public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
  private final Provider<CourseDataSource> courseDataSourceProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Supplies the PurchaseService argument; despite the field name, it feeds the third constructor
   * parameter.
   */
  private final Provider<PurchaseService> userServiceProvider;

  private final Provider<AnalyticsModule> eventFacadeProvider;

  public CourseViewModel_Factory(Provider<CourseDataSource> courseDataSourceProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PurchaseService> userServiceProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    this.courseDataSourceProvider = courseDataSourceProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.eventFacadeProvider = eventFacadeProvider;
  }

  @Override
  public CourseViewModel get() {
    // Argument order follows the constructor: data source, app repository, purchase service, then
    // analytics. Every call performs a fresh lookup on each provider.
    return newInstance(courseDataSourceProvider.get(), appRepositoryProvider.get(), userServiceProvider.get(), eventFacadeProvider.get());
  }

  public static CourseViewModel_Factory create(Provider<CourseDataSource> courseDataSourceProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PurchaseService> userServiceProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    return new CourseViewModel_Factory(courseDataSourceProvider, appRepositoryProvider, userServiceProvider, eventFacadeProvider);
  }

  public static CourseViewModel newInstance(CourseDataSource courseDataSource,
      AppRepository appRepository, PurchaseService userService, AnalyticsModule eventFacade) {
    return new CourseViewModel(courseDataSource, appRepository, userService, eventFacade);
  }
}
