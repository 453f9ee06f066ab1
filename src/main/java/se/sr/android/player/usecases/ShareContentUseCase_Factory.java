/*
 * Supplies ShareContentUseCase objects, which take no dependencies. Every get() builds a new use
 * case through newInstance. create hands out one shared factory instead of allocating a new
 * factory for each caller.
 */
package se.sr.android.player.usecases;

import dagger.internal.Factory;

public final class ShareContentUseCase_Factory implements Factory<ShareContentUseCase> {
  @Override
  public ShareContentUseCase get() {
    return newInstance();
  }

  public static ShareContentUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareContentUseCase newInstance() {
    return new ShareContentUseCase();
  }

  // Holds the shared factory instance, created on first use.
  private static final class InstanceHolder {
    private static final ShareContentUseCase_Factory INSTANCE = new ShareContentUseCase_Factory();
  }
}
