/*
 * Fills the five dependency fields of an AudioService from providers. injectMembers fetches each
 * provider's value and writes it straight into the matching field through the static inject
 * methods. The order is fixed: item provider, audio observable, remote config, build config,
 * tracking data layer. The static setters can also set one field on its own without building a
 * whole injector.
 */
package se.sr.player;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repo.player.AudioObservable;
import se.sr.tracker.data.TrackingDataLayer;

public final class AudioService_MembersInjector implements MembersInjector<AudioService> {
  private final Provider<ItemProvider> itemProvider;

  private final Provider<AudioObservable> audioObservableProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<TrackingDataLayer> trackingDataLayerProvider;

  public AudioService_MembersInjector(Provider<ItemProvider> itemProvider,
      Provider<AudioObservable> audioObservableProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<TrackingDataLayer> trackingDataLayerProvider) {
    this.itemProvider = itemProvider;
    this.audioObservableProvider = audioObservableProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.trackingDataLayerProvider = trackingDataLayerProvider;
  }

  public static MembersInjector<AudioService> create(Provider<ItemProvider> itemProvider,
      Provider<AudioObservable> audioObservableProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<TrackingDataLayer> trackingDataLayerProvider) {
    return new AudioService_MembersInjector(itemProvider, audioObservableProvider, firebaseRemoteConfigProvider, buildConfigProvider, trackingDataLayerProvider);
  }

  @Override
  public void injectMembers(AudioService instance) {
    // Every call asks each provider anew, so whether two services get the same object is decided
    // by the providers' scoping, not here. If a provider throws partway, the fields before it are
    // already written and the ones after it stay as they were.
    injectItemProvider(instance, itemProvider.get());
    injectAudioObservable(instance, audioObservableProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectTrackingDataLayer(instance, trackingDataLayerProvider.get());
  }

  public static void injectItemProvider(AudioService instance, ItemProvider itemProvider) {
    // The field is written directly, so AudioService must keep it non-private and in this package.
    // The same holds for the other four fields set below.
    instance.itemProvider = itemProvider;
  }

  public static void injectAudioObservable(AudioService instance, AudioObservable audioObservable) {
    instance.audioObservable = audioObservable;
  }

  public static void injectFirebaseRemoteConfig(AudioService instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectBuildConfigProvider(AudioService instance,
      IBuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }

  public static void injectTrackingDataLayer(AudioService instance,
      TrackingDataLayer trackingDataLayer) {
    instance.trackingDataLayer = trackingDataLayer;
  }
}
