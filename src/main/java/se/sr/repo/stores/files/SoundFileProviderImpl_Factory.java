/*
 * Creates a SoundFileProviderImpl from an Android Context. get() fetches a Context on every call
 * and hands it to newInstance, which calls the constructor, so each call returns a new instance.
 */
package se.sr.repo.stores.files;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundFileProviderImpl_Factory implements Factory<SoundFileProviderImpl> {
  private final Provider<Context> contextProvider;

  public SoundFileProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SoundFileProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new SoundFileProviderImpl_Factory(contextProvider);
  }

  public static SoundFileProviderImpl newInstance(Context context) {
    return new SoundFileProviderImpl(context);
  }

  @Override
  public SoundFileProviderImpl get() {
    return newInstance(contextProvider.get());
  }
}
