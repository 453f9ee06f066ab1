package se.sr.android.player.view;

import hc.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerActivity_MembersInjector implements a_2<PlayerActivity> {
  private final yd.a_2<PlayerCarouselAdapter> carouselAdapterProvider;

  public PlayerActivity_MembersInjector(yd.a_2<PlayerCarouselAdapter> carouselAdapterProvider) {
    this.carouselAdapterProvider = carouselAdapterProvider;
  }

  public static a_2<PlayerActivity> create(
      yd.a_2<PlayerCarouselAdapter> carouselAdapterProvider) {
    return new PlayerActivity_MembersInjector(carouselAdapterProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // The adapter is fetched from the provider on every injectMembers call, so injecting twice can
    // assign two different adapters.
    injectCarouselAdapter(instance, carouselAdapterProvider.get());
  }

  // Writes the field directly, so carouselAdapter must stay visible to this package.
  public static void injectCarouselAdapter(PlayerActivity instance,
      PlayerCarouselAdapter carouselAdapter) {
    instance.carouselAdapter = carouselAdapter;
  }
}
