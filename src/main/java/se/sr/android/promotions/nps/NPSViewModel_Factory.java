/*
 * Builds NPSViewModel from three dependencies: NPSDialogSeenUseCase, NPSTracker and
 * FirebaseRemoteConfig. The constructor and create only store the Providers. get reads one value
 * from each, in field order, and passes them to newInstance, which calls the NPSViewModel
 * constructor with the same argument order.
 */
package se.sr.android.promotions.nps;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.domain.usecases.nps.NPSDialogSeenUseCase;

public final class NPSViewModel_Factory implements Factory<NPSViewModel> {
  private final Provider<NPSDialogSeenUseCase> npsDialogSeenUseCaseProvider;

  /**
   * The tracker comes in through this Provider rather than being built by this class.
   */
  private final Provider<NPSTracker> npsTrackerProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public NPSViewModel_Factory(Provider<NPSDialogSeenUseCase> npsDialogSeenUseCaseProvider,
      Provider<NPSTracker> npsTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.npsDialogSeenUseCaseProvider = npsDialogSeenUseCaseProvider;
    this.npsTrackerProvider = npsTrackerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public NPSViewModel get() {
    // No caching happens here: each call makes a separate NPSViewModel and reads all three
    // Providers again.
    return newInstance(npsDialogSeenUseCaseProvider.get(), npsTrackerProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static NPSViewModel_Factory create(
      Provider<NPSDialogSeenUseCase> npsDialogSeenUseCaseProvider,
      Provider<NPSTracker> npsTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new NPSViewModel_Factory(npsDialogSeenUseCaseProvider, npsTrackerProvider, firebaseRemoteConfigProvider);
  }

  public static NPSViewModel newInstance(NPSDialogSeenUseCase npsDialogSeenUseCase,
      NPSTracker npsTracker, FirebaseRemoteConfig firebaseRemoteConfig) {
    return new NPSViewModel(npsDialogSeenUseCase, npsTracker, firebaseRemoteConfig);
  }
}
