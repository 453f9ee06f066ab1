/*
 * Builds PushProgramViewModel from a PushProgramTracker and four program favorite use cases
 * covering push subscription status, adding and removing push for a favorite program, and loading
 * programs for push settings. The factory instance keeps a Provider for each and resolves all five
 * on every get(), create only wraps Providers, and newInstance builds from resolved values. All
 * paths reach one constructor, so argument order here must track its parameter order.
 */
package se.sr.android.mypage.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.program.favorite.AddPushToFavoriteProgramUseCase;
import se.sr.domain.usecases.program.favorite.FollowPushSubscriptionStatusForProgramUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramsForPushSettingsUseCase;
import se.sr.domain.usecases.program.favorite.RemovePushFavoriteProgramUseCase;

public final class PushProgramViewModel_Factory implements Factory<PushProgramViewModel> {
  /**
   * Provider of the use case that follows push subscription status for a program; first
   * constructor argument.
   */
  private final Provider<FollowPushSubscriptionStatusForProgramUseCase> followPushSubscriptionStatusForProgramUseCaseProvider;

  /**
   * Second constructor argument; resolved in the same pass as the four use cases.
   */
  private final Provider<PushProgramTracker> pushProgramTrackerProvider;

  private final Provider<AddPushToFavoriteProgramUseCase> addPushToFavoriteProgramUseCaseProvider;

  private final Provider<RemovePushFavoriteProgramUseCase> removePushFavoriteProgramUseCaseProvider;

  /**
   * Last constructor argument, supplying the use case that gets programs for push settings.
   */
  private final Provider<GetProgramsForPushSettingsUseCase> getProgramsForPushSettingsUseCaseProvider;

  public PushProgramViewModel_Factory(
      Provider<FollowPushSubscriptionStatusForProgramUseCase> followPushSubscriptionStatusForProgramUseCaseProvider,
      Provider<PushProgramTracker> pushProgramTrackerProvider,
      Provider<AddPushToFavoriteProgramUseCase> addPushToFavoriteProgramUseCaseProvider,
      Provider<RemovePushFavoriteProgramUseCase> removePushFavoriteProgramUseCaseProvider,
      Provider<GetProgramsForPushSettingsUseCase> getProgramsForPushSettingsUseCaseProvider) {
    this.followPushSubscriptionStatusForProgramUseCaseProvider = followPushSubscriptionStatusForProgramUseCaseProvider;
    this.pushProgramTrackerProvider = pushProgramTrackerProvider;
    this.addPushToFavoriteProgramUseCaseProvider = addPushToFavoriteProgramUseCaseProvider;
    this.removePushFavoriteProgramUseCaseProvider = removePushFavoriteProgramUseCaseProvider;
    this.getProgramsForPushSettingsUseCaseProvider = getProgramsForPushSettingsUseCaseProvider;
  }

  @Override
  public PushProgramViewModel get() {
    // Each call resolves all five Providers once, left to right, and returns a fresh view model;
    // instances are not cached here.
    return newInstance(followPushSubscriptionStatusForProgramUseCaseProvider.get(), pushProgramTrackerProvider.get(), addPushToFavoriteProgramUseCaseProvider.get(), removePushFavoriteProgramUseCaseProvider.get(), getProgramsForPushSettingsUseCaseProvider.get());
  }

  /**
   * Wraps the five Providers without resolving any; their order must match this factory's
   * constructor.
   */
  public static PushProgramViewModel_Factory create(
      Provider<FollowPushSubscriptionStatusForProgramUseCase> followPushSubscriptionStatusForProgramUseCaseProvider,
      Provider<PushProgramTracker> pushProgramTrackerProvider,
      Provider<AddPushToFavoriteProgramUseCase> addPushToFavoriteProgramUseCaseProvider,
      Provider<RemovePushFavoriteProgramUseCase> removePushFavoriteProgramUseCaseProvider,
      Provider<GetProgramsForPushSettingsUseCase> getProgramsForPushSettingsUseCaseProvider) {
    return new PushProgramViewModel_Factory(followPushSubscriptionStatusForProgramUseCaseProvider, pushProgramTrackerProvider, addPushToFavoriteProgramUseCaseProvider, removePushFavoriteProgramUseCaseProvider, getProgramsForPushSettingsUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved values, skipping Providers, with the same
   * argument order as get().
   */
  public static PushProgramViewModel newInstance(
      FollowPushSubscriptionStatusForProgramUseCase followPushSubscriptionStatusForProgramUseCase,
      PushProgramTracker pushProgramTracker,
      AddPushToFavoriteProgramUseCase addPushToFavoriteProgramUseCase,
      RemovePushFavoriteProgramUseCase removePushFavoriteProgramUseCase,
      GetProgramsForPushSettingsUseCase getProgramsForPushSettingsUseCase) {
    return new PushProgramViewModel(followPushSubscriptionStatusForProgramUseCase, pushProgramTracker, addPushToFavoriteProgramUseCase, removePushFavoriteProgramUseCase, getProgramsForPushSettingsUseCase);
  }
}
