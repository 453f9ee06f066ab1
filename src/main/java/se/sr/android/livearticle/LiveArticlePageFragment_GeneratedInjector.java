/*
 * Cast target for the component in inject(), which hands it this fragment type.
 */
package se.sr.android.livearticle;

public interface LiveArticlePageFragment_GeneratedInjector {
  void injectLiveArticlePageFragment(LiveArticlePageFragment liveArticlePageFragment);
}
