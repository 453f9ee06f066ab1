/*
 * Builds MusicRepositoryImp objects for Dagger from a MusicService provider and three providers of
 * Cache<List<Song>>. get() resolves all four at call time and passes them to newInstance, which
 * calls the constructor in the same order. The three caches have one type, so only their position
 * tells them apart.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.List;

import se.sr.domain.models.music.Song;
import se.sr.repor2.cache.Cache;
import se.sr.repor2.services.MusicService;

public final class MusicRepositoryImp_Factory implements Factory<MusicRepositoryImp> {
  private final Provider<MusicService> musicServiceProvider;

  /**
   * This field and the next two share the type Provider<Cache<List<Song>>>. Reordering them in the
   * constructor, get() or newInstance would still compile and would hand the repository the wrong
   * cache, for example the episode cache in the channel slot.
   */
  private final Provider<Cache<List<Song>>> episodeSongCacheProvider;

  private final Provider<Cache<List<Song>>> channelSongCacheProvider;

  private final Provider<Cache<List<Song>>> channelLiveSongCacheProvider;

  public MusicRepositoryImp_Factory(Provider<MusicService> musicServiceProvider,
      Provider<Cache<List<Song>>> episodeSongCacheProvider,
      Provider<Cache<List<Song>>> channelSongCacheProvider,
      Provider<Cache<List<Song>>> channelLiveSongCacheProvider) {
    this.musicServiceProvider = musicServiceProvider;
    this.episodeSongCacheProvider = episodeSongCacheProvider;
    this.channelSongCacheProvider = channelSongCacheProvider;
    this.channelLiveSongCacheProvider = channelLiveSongCacheProvider;
  }

  @Override
  public MusicRepositoryImp get() {
    return newInstance(musicServiceProvider.get(), episodeSongCacheProvider.get(), channelSongCacheProvider.get(), channelLiveSongCacheProvider.get());
  }

  public static MusicRepositoryImp_Factory create(Provider<MusicService> musicServiceProvider,
      Provider<Cache<List<Song>>> episodeSongCacheProvider,
      Provider<Cache<List<Song>>> channelSongCacheProvider,
      Provider<Cache<List<Song>>> channelLiveSongCacheProvider) {
    return new MusicRepositoryImp_Factory(musicServiceProvider, episodeSongCacheProvider, channelSongCacheProvider, channelLiveSongCacheProvider);
  }

  public static MusicRepositoryImp newInstance(MusicService musicService,
      Cache<List<Song>> episodeSongCache, Cache<List<Song>> channelSongCache,
      Cache<List<Song>> channelLiveSongCache) {
    return new MusicRepositoryImp(musicService, episodeSongCache, channelSongCache, channelLiveSongCache);
  }
}
