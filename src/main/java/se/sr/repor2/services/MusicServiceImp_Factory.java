/*
 * Creates MusicServiceImp instances from a MusicApiR2 endpoint and a CoroutineDispatcher. The
 * providers are stored when the factory is built and resolved lazily inside get(), which returns a
 * fresh service per call.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repor2.api.endpoints.v2.MusicApiR2;

public final class MusicServiceImp_Factory implements Factory<MusicServiceImp> {
  private final Provider<MusicApiR2> musicApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MusicServiceImp_Factory(Provider<MusicApiR2> musicApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.musicApiProvider = musicApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MusicServiceImp get() {
    return newInstance(musicApiProvider.get(), dispatcherProvider.get());
  }

  public static MusicServiceImp_Factory create(Provider<MusicApiR2> musicApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MusicServiceImp_Factory(musicApiProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold the API and dispatcher skip the providers. It is also the one
   * place that invokes the constructor.
   */
  public static MusicServiceImp newInstance(MusicApiR2 musicApi, CoroutineDispatcher dispatcher) {
    return new MusicServiceImp(musicApi, dispatcher);
  }
}
