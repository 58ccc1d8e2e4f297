/*
 * Supplies a UserIdentity by calling DatabaseModule.providesUserIdentity with an Android Context.
 * The Context is pulled from its provider on each get(), and the stored module does the
 * construction.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.UserIdentity;

public final class DatabaseModule_ProvidesUserIdentityFactory implements Factory<UserIdentity> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesUserIdentityFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserIdentity get() {
    return providesUserIdentity(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesUserIdentityFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesUserIdentityFactory(module, contextProvider);
  }

  public static UserIdentity providesUserIdentity(DatabaseModule instance, Context context) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserIdentity(context));
  }
}
