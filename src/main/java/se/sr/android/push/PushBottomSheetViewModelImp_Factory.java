/*
 * Creates PushBottomSheetViewModelImp objects from a bottom-sheet tracker, the use case that adds
 * push to a favorite program, and notification utilities. get resolves all three providers at call
 * time and passes them to newInstance in constructor order. newInstance calls the constructor, so
 * each get returns a new view model.
 */
package se.sr.android.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.notifications.NotificationUtils;
import se.sr.domain.usecases.program.favorite.AddPushToFavoriteProgramUseCase;

public final class PushBottomSheetViewModelImp_Factory implements Factory<PushBottomSheetViewModelImp> {
  private final Provider<PushBottomSheetTracker> pushBottomSheetTrackerProvider;

  private final Provider<AddPushToFavoriteProgramUseCase> addPushToFavoriteProgramUseCaseProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public PushBottomSheetViewModelImp_Factory(
      Provider<PushBottomSheetTracker> pushBottomSheetTrackerProvider,
      Provider<AddPushToFavoriteProgramUseCase> addPushToFavoriteProgramUseCaseProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.pushBottomSheetTrackerProvider = pushBottomSheetTrackerProvider;
    this.addPushToFavoriteProgramUseCaseProvider = addPushToFavoriteProgramUseCaseProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public PushBottomSheetViewModelImp get() {
    // Providers are resolved left to right. If one throws, the ones after it are not called and no
    // view model is made.
    return newInstance(pushBottomSheetTrackerProvider.get(), addPushToFavoriteProgramUseCaseProvider.get(), notificationUtilsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get, so a failing provider shows up there
   * rather than here.
   */
  public static PushBottomSheetViewModelImp_Factory create(
      Provider<PushBottomSheetTracker> pushBottomSheetTrackerProvider,
      Provider<AddPushToFavoriteProgramUseCase> addPushToFavoriteProgramUseCaseProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new PushBottomSheetViewModelImp_Factory(pushBottomSheetTrackerProvider, addPushToFavoriteProgramUseCaseProvider, notificationUtilsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers.
   */
  public static PushBottomSheetViewModelImp newInstance(
      PushBottomSheetTracker pushBottomSheetTracker,
      AddPushToFavoriteProgramUseCase addPushToFavoriteProgramUseCase,
      NotificationUtils notificationUtils) {
    return new PushBottomSheetViewModelImp(pushBottomSheetTracker, addPushToFavoriteProgramUseCase, notificationUtils);
  }
}
