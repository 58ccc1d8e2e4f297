package ru.lannera.trainer.fit.repository.s3;

import com.elrono.show.repository.s3.Xi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.server.TopFitRepository;

/**
 * Builds a MusicRepository from an Xi and a TopFitRepository, asking both providers on each get().
 */
public final class MusicRepository_Factory implements Factory<MusicRepository> {
  private final Provider<Xi> xiProvider;

  private final Provider<TopFitRepository> topFitRepositoryProvider;

  public MusicRepository_Factory(Provider<Xi> xiProvider,
      Provider<TopFitRepository> topFitRepositoryProvider) {
    this.xiProvider = xiProvider;
    this.topFitRepositoryProvider = topFitRepositoryProvider;
  }

  @Override
  public MusicRepository get() {
    // Xi is passed first, matching the constructor. Each call returns a new repository.
    return newInstance(xiProvider.get(), topFitRepositoryProvider.get());
  }

  public static MusicRepository_Factory create(Provider<Xi> xiProvider,
      Provider<TopFitRepository> topFitRepositoryProvider) {
    return new MusicRepository_Factory(xiProvider, topFitRepositoryProvider);
  }

  public static MusicRepository newInstance(Xi xi, TopFitRepository topFitRepository) {
    return new MusicRepository(xi, topFitRepository);
  }
}
