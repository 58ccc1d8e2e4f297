/*
 * Dagger factory that supplies a FirebaseStorage by asking S3Module, with a Context taken from
 * contextProvider. The constructor and create only store the module and provider. Each get() call
 * asks the module again, so this factory keeps no instance between calls.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import com.elrono.show.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FirebaseStorage from a Context through S3Module.
 */
public final class S3Module_ProvidesFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final S3Module module;

  private final Provider<Context> contextProvider;

  public S3Module_ProvidesFirebaseStorageFactory(S3Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseStorage get() {
    return providesFirebaseStorage(module, contextProvider.get());
  }

  public static S3Module_ProvidesFirebaseStorageFactory create(S3Module module,
      Provider<Context> contextProvider) {
    return new S3Module_ProvidesFirebaseStorageFactory(module, contextProvider);
  }

  public static FirebaseStorage providesFirebaseStorage(S3Module instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this
    // factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseStorage(context));
  }
}
