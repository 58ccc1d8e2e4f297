/*
 * Lets Dagger obtain the S3 value on demand. get reads a Context from its provider and passes it
 * to the static helper, which calls the module and refuses null. Each get call repeats both steps,
 * and nothing is kept between calls.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import com.elrono.show.repository.s3.S3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies S3 from a Context through S3Module's providesS3Repository.
 */
public final class S3Module_ProvidesS3RepositoryFactory implements Factory<S3> {
  private final S3Module module;

  /**
   * Read once per get call, never in the constructor.
   */
  private final Provider<Context> contextProvider;

  public S3Module_ProvidesS3RepositoryFactory(S3Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public S3 get() {
    return providesS3Repository(module, contextProvider.get());
  }

  public static S3Module_ProvidesS3RepositoryFactory create(S3Module module,
      Provider<Context> contextProvider) {
    return new S3Module_ProvidesS3RepositoryFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so dependents never receive a null S3.
   */
  public static S3 providesS3Repository(S3Module instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesS3Repository(context));
  }
}
