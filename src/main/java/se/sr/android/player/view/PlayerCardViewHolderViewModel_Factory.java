/*
 * Supplies PlayerCardViewHolderViewModel objects from five dependencies: a FollowStateUseCase, use
 * cases for removing and adding favourite programs, an EventTracker and a ProgramModule. A
 * provider for each is kept from construction, and none is called until get(). get() asks each
 * provider once and forwards the results through newInstance to the view model's constructor. The
 * constructor, create, get and newInstance keep the same argument order.
 */
package se.sr.android.player.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.android.player.usecases.FollowStateUseCase;
import se.sr.domain.usecases.program.favorite.AddFavoriteProgramUseCase;
import se.sr.domain.usecases.program.favorite.RemoveFavoriteProgramsUseCase;
import se.sr.repo.stores.programs.ProgramModule;
import se.sr.tracker.model.EventTracker;

public final class PlayerCardViewHolderViewModel_Factory implements Factory<PlayerCardViewHolderViewModel> {
  private final Provider<FollowStateUseCase> followStateUseCaseProvider;

  private final Provider<RemoveFavoriteProgramsUseCase> removeFavoriteProgramsUseCaseProvider;

  private final Provider<AddFavoriteProgramUseCase> addFavoriteProgramUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ProgramModule> programModuleProvider;

  /**
   * Only stores the providers, so building the factory resolves no dependency.
   */
  public PlayerCardViewHolderViewModel_Factory(
      Provider<FollowStateUseCase> followStateUseCaseProvider,
      Provider<RemoveFavoriteProgramsUseCase> removeFavoriteProgramsUseCaseProvider,
      Provider<AddFavoriteProgramUseCase> addFavoriteProgramUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ProgramModule> programModuleProvider) {
    this.followStateUseCaseProvider = followStateUseCaseProvider;
    this.removeFavoriteProgramsUseCaseProvider = removeFavoriteProgramsUseCaseProvider;
    this.addFavoriteProgramUseCaseProvider = addFavoriteProgramUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.programModuleProvider = programModuleProvider;
  }

  @Override
  public PlayerCardViewHolderViewModel get() {
    // Every call asks all five providers, so each view model gets whatever they return at that
    // moment. Scoped providers may hand back the same objects.
    return newInstance(followStateUseCaseProvider.get(), removeFavoriteProgramsUseCaseProvider.get(), addFavoriteProgramUseCaseProvider.get(), eventTrackerProvider.get(), programModuleProvider.get());
  }

  public static PlayerCardViewHolderViewModel_Factory create(
      Provider<FollowStateUseCase> followStateUseCaseProvider,
      Provider<RemoveFavoriteProgramsUseCase> removeFavoriteProgramsUseCaseProvider,
      Provider<AddFavoriteProgramUseCase> addFavoriteProgramUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<ProgramModule> programModuleProvider) {
    return new PlayerCardViewHolderViewModel_Factory(followStateUseCaseProvider, removeFavoriteProgramsUseCaseProvider, addFavoriteProgramUseCaseProvider, eventTrackerProvider, programModuleProvider);
  }

  /**
   * Direct construction path for callers that already hold the five dependencies, bypassing the
   * providers.
   */
  public static PlayerCardViewHolderViewModel newInstance(FollowStateUseCase followStateUseCase,
      RemoveFavoriteProgramsUseCase removeFavoriteProgramsUseCase,
      AddFavoriteProgramUseCase addFavoriteProgramUseCase, EventTracker eventTracker,
      ProgramModule programModule) {
    return new PlayerCardViewHolderViewModel(followStateUseCase, removeFavoriteProgramsUseCase, addFavoriteProgramUseCase, eventTracker, programModule);
  }
}
