/*
 * Creates PlayerCarouselAdapter instances from a Provider of PlayerCardViewHolderViewModel. get
 * fetches one view model per call and passes it through newInstance to the adapter constructor,
 * while create only wraps the provider.
 */
package se.sr.android.player.view;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerCarouselAdapter_Factory implements Factory<PlayerCarouselAdapter> {
  private final Provider<PlayerCardViewHolderViewModel> playerCardViewHolderViewModelProvider;

  public PlayerCarouselAdapter_Factory(
      Provider<PlayerCardViewHolderViewModel> playerCardViewHolderViewModelProvider) {
    this.playerCardViewHolderViewModelProvider = playerCardViewHolderViewModelProvider;
  }

  @Override
  public PlayerCarouselAdapter get() {
    // Each get builds a new adapter and asks for a view model again, so two adapters share a view
    // model only if the provider returns the same object.
    return newInstance(playerCardViewHolderViewModelProvider.get());
  }

  public static PlayerCarouselAdapter_Factory create(
      Provider<PlayerCardViewHolderViewModel> playerCardViewHolderViewModelProvider) {
    return new PlayerCarouselAdapter_Factory(playerCardViewHolderViewModelProvider);
  }

  public static PlayerCarouselAdapter newInstance(
      PlayerCardViewHolderViewModel playerCardViewHolderViewModel) {
    return new PlayerCarouselAdapter(playerCardViewHolderViewModel);
  }
}
