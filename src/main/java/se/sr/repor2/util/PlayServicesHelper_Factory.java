/*
 * Supplies PlayServicesHelper instances: get() fetches a Context from the stored provider and
 * constructs a new helper through newInstance each time it is called.
 */
package se.sr.repor2.util;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class PlayServicesHelper_Factory implements Factory<PlayServicesHelper> {
  private final Provider<Context> contextProvider;

  public PlayServicesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayServicesHelper get() {
    return newInstance(contextProvider.get());
  }

  public static PlayServicesHelper_Factory create(Provider<Context> contextProvider) {
    return new PlayServicesHelper_Factory(contextProvider);
  }

  /**
   * Being static, this lets a caller that already holds a Context build the helper without going
   * through a provider.
   */
  public static PlayServicesHelper newInstance(Context context) {
    return new PlayServicesHelper(context);
  }
}
