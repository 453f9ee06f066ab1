/*
 * Makes EpisodeListViewModelImp objects, which need no dependencies. get() and newInstance() each
 * build a new one, while create() returns a single shared factory.
 */
package se.sr.android.episodelists;

import dagger.internal.Factory;

public final class EpisodeListViewModelImp_Factory implements Factory<EpisodeListViewModelImp> {
  @Override
  public EpisodeListViewModelImp get() {
    return newInstance();
  }

  public static EpisodeListViewModelImp_Factory create() {
    return InstanceHolder.instance();
  }

  public static EpisodeListViewModelImp newInstance() {
    return new EpisodeListViewModelImp();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used; every create() returns this one object.
     */
    private static final EpisodeListViewModelImp_Factory INSTANCE = new EpisodeListViewModelImp_Factory();

    static EpisodeListViewModelImp_Factory instance() {
      return INSTANCE;
    }
  }
}
