package se.sr.android.news.episode.page;

import hc.a_2;

import se.sr.tracker.model.EventTracker;

/**
 * Injects the event tracker into ArticlePageFragment's field after the fragment has been
 * constructed.
 */
public final class ArticlePageFragment_MembersInjector implements a_2<ArticlePageFragment> {
  private final yd.a_2<EventTracker> eventTrackerProvider;

  public ArticlePageFragment_MembersInjector(yd.a_2<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static a_2<ArticlePageFragment> create(
      yd.a_2<EventTracker> eventTrackerProvider) {
    return new ArticlePageFragment_MembersInjector(eventTrackerProvider);
  }

  /**
   * The provider is asked once per injection, so scoping decides whether fragments share one
   * tracker.
   */
  @Override
  public void injectMembers(ArticlePageFragment instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private.
   */
  public static void injectEventTracker(ArticlePageFragment instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
