/*
 * Supplies an AmazonTopicsConfig by reading a List of AmazonTopicsConfig.Config from its single
 * provider on every get() and passing that list to the AmazonTopicsConfig constructor through
 * newInstance. Nothing is cached, so each call yields a new config object.
 */
package se.sr.repor2.push.aws;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.List;

public final class AmazonTopicsConfig_Factory implements Factory<AmazonTopicsConfig> {
  private final Provider<List<AmazonTopicsConfig.Config>> configsProvider;

  public AmazonTopicsConfig_Factory(Provider<List<AmazonTopicsConfig.Config>> configsProvider) {
    this.configsProvider = configsProvider;
  }

  @Override
  public AmazonTopicsConfig get() {
    return newInstance(configsProvider.get());
  }

  public static AmazonTopicsConfig_Factory create(
      Provider<List<AmazonTopicsConfig.Config>> configsProvider) {
    return new AmazonTopicsConfig_Factory(configsProvider);
  }

  public static AmazonTopicsConfig newInstance(List<AmazonTopicsConfig.Config> configs) {
    return new AmazonTopicsConfig(configs);
  }
}
