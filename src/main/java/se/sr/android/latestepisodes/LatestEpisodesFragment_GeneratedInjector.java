package se.sr.android.latestepisodes;

/**
 * Implemented by the component that injects the fragment's members.
 */
public interface LatestEpisodesFragment_GeneratedInjector {

  /**
   * Injects the {@code @Inject} members of the given fragment.
   */
  void injectLatestEpisodesFragment(LatestEpisodesFragment latestEpisodesFragment);
}
