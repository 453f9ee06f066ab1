/*
 * Delivers the AmazonClient by delegating to AmazonClientModule.provideAmazonClient with a Context
 * taken from its provider on each get(). The module is held as a plain reference rather than
 * through a Provider, so every call reaches the same module object.
 */
package se.sr.repor2.push.aws.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.repor2.push.aws.AmazonClient;

public final class AmazonClientModule_ProvideAmazonClientFactory implements Factory<AmazonClient> {
  private final AmazonClientModule module;

  private final Provider<Context> contextProvider;

  public AmazonClientModule_ProvideAmazonClientFactory(AmazonClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AmazonClient get() {
    return provideAmazonClient(module, contextProvider.get());
  }

  public static AmazonClientModule_ProvideAmazonClientFactory create(AmazonClientModule module,
      Provider<Context> contextProvider) {
    return new AmazonClientModule_ProvideAmazonClientFactory(module, contextProvider);
  }

  public static AmazonClient provideAmazonClient(AmazonClientModule instance, Context context) {
    // checkNotNull turns a null return from the module method into a NullPointerException at this
    // point, instead of letting null reach the classes that depend on the client.
    return Preconditions.checkNotNull(instance.provideAmazonClient(context));
  }
}
