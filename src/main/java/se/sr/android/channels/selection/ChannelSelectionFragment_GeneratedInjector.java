/*
 * Declares the call through which a component fills ChannelSelectionFragment's fields.
 */
package se.sr.android.channels.selection;

public interface ChannelSelectionFragment_GeneratedInjector {
  void injectChannelSelectionFragment(ChannelSelectionFragment channelSelectionFragment);
}
