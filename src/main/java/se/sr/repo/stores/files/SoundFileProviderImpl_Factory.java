package se.sr.repo.stores.files;

import android.content.Context;

import sc.b_2;

import yd.a_2;

/**
 * Creates a SoundFileProviderImpl from a Context on every get().
 */
public final class SoundFileProviderImpl_Factory implements b_2<SoundFileProviderImpl> {
  private final a_2<Context> contextProvider;

  public SoundFileProviderImpl_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SoundFileProviderImpl_Factory create(a_2<Context> contextProvider) {
    return new SoundFileProviderImpl_Factory(contextProvider);
  }

  public static SoundFileProviderImpl newInstance(Context context) {
    return new SoundFileProviderImpl(context);
  }

  @Override
  public SoundFileProviderImpl get() {
    // The Context is read from its provider at call time.
    return newInstance(contextProvider.get());
  }
}
