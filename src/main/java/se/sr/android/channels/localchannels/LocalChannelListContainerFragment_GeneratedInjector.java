/*
 * Declares the call through which a component fills LocalChannelListContainerFragment's fields.
 */
package se.sr.android.channels.localchannels;

public interface LocalChannelListContainerFragment_GeneratedInjector {
  void injectLocalChannelListContainerFragment(
      LocalChannelListContainerFragment localChannelListContainerFragment);
}
