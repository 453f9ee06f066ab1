/*
 * Builds a MusicService by passing a MusicApiR2 from its provider to the module's
 * provideMusicService method on every get() call.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.api.endpoints.v2.MusicApiR2;
import se.sr.repor2.services.MusicService;

public final class MusicServiceModule_ProvideMusicServiceFactory implements Factory<MusicService> {
  private final MusicServiceModule module;

  /**
   * Kept unresolved, so the API is requested only when get() runs, not when the factory is built.
   */
  private final Provider<MusicApiR2> musicApiR2Provider;

  public MusicServiceModule_ProvideMusicServiceFactory(MusicServiceModule module,
      Provider<MusicApiR2> musicApiR2Provider) {
    this.module = module;
    this.musicApiR2Provider = musicApiR2Provider;
  }

  @Override
  public MusicService get() {
    return provideMusicService(module, musicApiR2Provider.get());
  }

  public static MusicServiceModule_ProvideMusicServiceFactory create(MusicServiceModule module,
      Provider<MusicApiR2> musicApiR2Provider) {
    return new MusicServiceModule_ProvideMusicServiceFactory(module, musicApiR2Provider);
  }

  public static MusicService provideMusicService(MusicServiceModule instance,
      MusicApiR2 musicApiR2) {
    // Lets callers that already hold a MusicApiR2 invoke the module directly while keeping the
    // non-null check, which throws on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicService(musicApiR2));
  }
}
