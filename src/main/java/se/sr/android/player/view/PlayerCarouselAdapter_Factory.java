package se.sr.android.player.view;

import sc.b_2;

import yd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerCarouselAdapter_Factory implements b_2<PlayerCarouselAdapter> {
  private final a_2<PlayerCardViewHolderViewModel> playerCardViewHolderViewModelProvider;

  public PlayerCarouselAdapter_Factory(
      a_2<PlayerCardViewHolderViewModel> playerCardViewHolderViewModelProvider) {
    this.playerCardViewHolderViewModelProvider = playerCardViewHolderViewModelProvider;
  }

  @Override
  public PlayerCarouselAdapter get() {
    return newInstance(playerCardViewHolderViewModelProvider.get());
  }

  public static PlayerCarouselAdapter_Factory create(
      a_2<PlayerCardViewHolderViewModel> playerCardViewHolderViewModelProvider) {
    return new PlayerCarouselAdapter_Factory(playerCardViewHolderViewModelProvider);
  }

  // Static constructor path that bypasses the provider, for callers that already hold the view
  // model.
  public static PlayerCarouselAdapter newInstance(
      PlayerCardViewHolderViewModel playerCardViewHolderViewModel) {
    return new PlayerCarouselAdapter(playerCardViewHolderViewModel);
  }
}
