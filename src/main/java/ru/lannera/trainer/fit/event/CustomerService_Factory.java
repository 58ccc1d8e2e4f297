/*
 * Supplies CustomerService objects to Dagger: get reads the Context provider and hands the result
 * to newInstance, which calls the constructor, while create only wraps the provider.
 */
package ru.lannera.trainer.fit.event;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerService_Factory implements Factory<CustomerService> {
  private final Provider<Context> contextProvider;

  public CustomerService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerService get() {
    // Nothing is cached here, so each call constructs a new CustomerService.
    return newInstance(contextProvider.get());
  }

  public static CustomerService_Factory create(Provider<Context> contextProvider) {
    return new CustomerService_Factory(contextProvider);
  }

  public static CustomerService newInstance(Context context) {
    return new CustomerService(context);
  }
}
