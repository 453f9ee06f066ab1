/*
 * Builds a SoundFileUtil from a Context taken from the stored provider. get() fetches the Context
 * again on every call, so the result follows whatever that provider returns, and newInstance()
 * skips the provider entirely.
 */
package se.sr.repor2.download.soundfile.util;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class SoundFileUtil_Factory implements Factory<SoundFileUtil> {
  private final Provider<Context> contextProvider;

  public SoundFileUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundFileUtil get() {
    return newInstance(contextProvider.get());
  }

  public static SoundFileUtil_Factory create(Provider<Context> contextProvider) {
    return new SoundFileUtil_Factory(contextProvider);
  }

  public static SoundFileUtil newInstance(Context context) {
    return new SoundFileUtil(context);
  }
}
