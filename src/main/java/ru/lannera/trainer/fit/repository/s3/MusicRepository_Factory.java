package ru.lannera.trainer.fit.repository.s3;

import com.elrono.show.repository.s3.S3;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.server.TopFitRepository;

/**
 * Builds a MusicRepository from an S3 and a TopFitRepository, asking both providers on each get().
 */
public final class MusicRepository_Factory implements Factory<MusicRepository> {
  private final Provider<S3> s3Provider;

  private final Provider<TopFitRepository> topFitRepositoryProvider;

  public MusicRepository_Factory(Provider<S3> s3Provider,
      Provider<TopFitRepository> topFitRepositoryProvider) {
    this.s3Provider = s3Provider;
    this.topFitRepositoryProvider = topFitRepositoryProvider;
  }

  @Override
  public MusicRepository get() {
    // S3 is passed first, matching the constructor. Each call returns a new repository.
    return newInstance(s3Provider.get(), topFitRepositoryProvider.get());
  }

  public static MusicRepository_Factory create(Provider<S3> s3Provider,
      Provider<TopFitRepository> topFitRepositoryProvider) {
    return new MusicRepository_Factory(s3Provider, topFitRepositoryProvider);
  }

  public static MusicRepository newInstance(S3 s3, TopFitRepository topFitRepository) {
    return new MusicRepository(s3, topFitRepository);
  }
}
