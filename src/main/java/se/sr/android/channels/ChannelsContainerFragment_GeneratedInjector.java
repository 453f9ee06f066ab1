/*
 * Declares the one call through which a component fills the injected fields of a
 * ChannelsContainerFragment.
 */
package se.sr.android.channels;

public interface ChannelsContainerFragment_GeneratedInjector {
  void injectChannelsContainerFragment(
      ChannelsContainerFragment unsafeCastedChannelsContainerFragment);
}
