package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import com.elrono.show.firebase.storage.FirebaseSk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FirebaseSk from a Context through S3Module.
 */
public final class S3Module_ProvidesFirebaseSkFactory implements Factory<FirebaseSk> {
  private final S3Module module;

  private final Provider<Context> contextProvider;

  public S3Module_ProvidesFirebaseSkFactory(S3Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseSk get() {
    // The Context is resolved again on every call, and the module method runs each time.
    return providesFirebaseSk(module, contextProvider.get());
  }

  public static S3Module_ProvidesFirebaseSkFactory create(S3Module module,
      Provider<Context> contextProvider) {
    return new S3Module_ProvidesFirebaseSkFactory(module, contextProvider);
  }

  public static FirebaseSk providesFirebaseSk(S3Module instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseSk(context));
  }
}
