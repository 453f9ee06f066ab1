package se.sr.android.mypage.push;

/**
 * Generated entry point for a Fragment.
 */
public interface PushLocalChannelsFragment_GeneratedInjector {
  /**
   * Implemented by the component; the base fragment casts its generated component to this type.
   */
  void injectPushLocalChannelsFragment(PushLocalChannelsFragment pushLocalChannelsFragment);
}
