/*
 * Creates PlayerProgressUseCase from a remote-config object, a PlaylistPlayer and a clock
 * function. The forward, live-state, next, previous and rewind button factories in this package
 * all take a provider of this use case.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.player.PlaylistPlayer;

public final class PlayerProgressUseCase_Factory implements Factory<PlayerProgressUseCase> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<PlaylistPlayer> playerProvider;

  /**
   * Function0<Long> is a Kotlin no-argument function returning a Long. The function itself is
   * passed on, not a reading of it, so the use case gets a time value whenever it invokes it
   * rather than one fixed at construction.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  public PlayerProgressUseCase_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlaylistPlayer> playerProvider,
      Provider<Function0<Long>> currentTimeProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.playerProvider = playerProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public PlayerProgressUseCase get() {
    // Providers are resolved config, player, clock, and a new use case is built each call.
    return newInstance(firebaseRemoteConfigProvider.get(), playerProvider.get(), currentTimeProvider.get());
  }

  public static PlayerProgressUseCase_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlaylistPlayer> playerProvider, Provider<Function0<Long>> currentTimeProvider) {
    return new PlayerProgressUseCase_Factory(firebaseRemoteConfigProvider, playerProvider, currentTimeProvider);
  }

  public static PlayerProgressUseCase newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig, PlaylistPlayer player,
      Function0<Long> currentTime) {
    return new PlayerProgressUseCase(firebaseRemoteConfig, player, currentTime);
  }
}
