/*
 * Supplies CarHelper instances: get() pulls a Context from the stored provider and passes it to
 * newInstance, which calls the constructor, so every get() call builds a fresh CarHelper.
 */
package se.sr.repor2.util;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class CarHelper_Factory implements Factory<CarHelper> {
  private final Provider<Context> contextProvider;

  public CarHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CarHelper get() {
    return newInstance(contextProvider.get());
  }

  public static CarHelper_Factory create(Provider<Context> contextProvider) {
    return new CarHelper_Factory(contextProvider);
  }

  public static CarHelper newInstance(Context context) {
    return new CarHelper(context);
  }
}
