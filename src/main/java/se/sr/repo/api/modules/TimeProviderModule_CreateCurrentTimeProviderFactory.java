/*
 * Supplies the Function0<Long> time function from TimeProviderModule. It has no dependencies, so
 * one shared factory object serves all callers. Every get() still asks the module again and checks
 * the result for null.
 */
package se.sr.repo.api.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeProviderModule_CreateCurrentTimeProviderFactory implements Factory<Function0<Long>> {
  // Delegates straight to the static method; no inputs are needed.
  @Override
  public Function0<Long> get() {
    return createCurrentTimeProvider();
  }

  // Returns the single shared factory instead of constructing a new one each call.
  public static TimeProviderModule_CreateCurrentTimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function0<Long> createCurrentTimeProvider() {
    return Preconditions.checkNotNullFromProvides(TimeProviderModule.INSTANCE.createCurrentTimeProvider());
  }

  // The JVM initializes this holder only on first access to INSTANCE, and only once, so the
  // factory is created lazily without explicit locking.
  private static final class InstanceHolder {
    private static final TimeProviderModule_CreateCurrentTimeProviderFactory INSTANCE = new TimeProviderModule_CreateCurrentTimeProviderFactory();
  }
}
