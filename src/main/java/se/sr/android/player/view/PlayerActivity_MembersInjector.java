/*
 * Sets the carouselAdapter field of a PlayerActivity from a Provider. injectMembers fetches one
 * adapter and hands it to the static injectCarouselAdapter, which does the plain field write.
 */
package se.sr.android.player.view;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<PlayerCarouselAdapter> carouselAdapterProvider;

  public PlayerActivity_MembersInjector(Provider<PlayerCarouselAdapter> carouselAdapterProvider) {
    this.carouselAdapterProvider = carouselAdapterProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<PlayerCarouselAdapter> carouselAdapterProvider) {
    return new PlayerActivity_MembersInjector(carouselAdapterProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    injectCarouselAdapter(instance, carouselAdapterProvider.get());
  }

  // Writes the field directly with no null check, so the field cannot be private. Callers that
  // already hold an adapter can use this without going through a provider.
  public static void injectCarouselAdapter(PlayerActivity instance,
      PlayerCarouselAdapter carouselAdapter) {
    instance.carouselAdapter = carouselAdapter;
  }
}
