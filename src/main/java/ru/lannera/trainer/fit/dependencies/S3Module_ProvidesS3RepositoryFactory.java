package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import com.elrono.show.repository.s3.Xi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Xi from a Context through S3Module's providesS3Repository.
 */
public final class S3Module_ProvidesS3RepositoryFactory implements Factory<Xi> {
  private final S3Module module;

  private final Provider<Context> contextProvider;

  public S3Module_ProvidesS3RepositoryFactory(S3Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Xi get() {
    // Resolves the Context and calls the module again on every call.
    return providesS3Repository(module, contextProvider.get());
  }

  public static S3Module_ProvidesS3RepositoryFactory create(S3Module module,
      Provider<Context> contextProvider) {
    return new S3Module_ProvidesS3RepositoryFactory(module, contextProvider);
  }

  public static Xi providesS3Repository(S3Module instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesS3Repository(context));
  }
}
