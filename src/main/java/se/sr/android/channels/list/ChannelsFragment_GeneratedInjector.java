/*
 * Declares the call a component implements to inject a ChannelsFragment.
 */
package se.sr.android.channels.list;

public interface ChannelsFragment_GeneratedInjector {
  void injectChannelsFragment(ChannelsFragment channelsFragment);
}
