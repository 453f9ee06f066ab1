/*
 * Fills the injectable fields of an ArticlePageFragment, which here is the single EventTracker
 * field.
 */
package se.sr.android.news.episode.page;

import dagger.MembersInjector;

import se.sr.tracker.model.EventTracker;
import javax.inject.Provider;

public final class ArticlePageFragment_MembersInjector implements MembersInjector<ArticlePageFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  public ArticlePageFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<ArticlePageFragment> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new ArticlePageFragment_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(ArticlePageFragment instance) {
    // Asks the provider for a tracker on every injectMembers call, so the fragment gets whatever
    // instance the provider's scoping yields.
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(ArticlePageFragment instance,
      EventTracker eventTracker) {
    // Assigns the field directly, so eventTracker must stay visible within this package.
    instance.eventTracker = eventTracker;
  }
}
