/*
 * Binds the episode tags layout: a FrameLayout root holding a WrapLayout and three TextViews for
 * the date, duration and live tags. Both inflate overloads end in bind, which looks up the four
 * children by id. bind builds the binding only when all four are present, and otherwise throws
 * with the first missing id's resource name.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.views.components.WrapLayout;

public final class EpisodeTagsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView episodeTagsTagDate;

  @NonNull
  public final TextView episodeTagsTagDuration;

  @NonNull
  public final TextView episodeTagsTagLive;

  @NonNull
  public final WrapLayout episodeTagsWrapLayout;

  private EpisodeTagsViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView episodeTagsTagDate, @NonNull TextView episodeTagsTagDuration,
      @NonNull TextView episodeTagsTagLive, @NonNull WrapLayout episodeTagsWrapLayout) {
    this.rootView = rootView;
    this.episodeTagsTagDate = episodeTagsTagDate;
    this.episodeTagsTagDuration = episodeTagsTagDuration;
    this.episodeTagsTagLive = episodeTagsTagLive;
    this.episodeTagsWrapLayout = episodeTagsWrapLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeTagsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately so bind always
    // receives the inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.episode_tags_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeTagsViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run date, duration, live, wrap layout; the first null breaks out with id still set to
    // that view's id. So if the live tag is absent, the message names episode_tags_tag_live even
    // though the wrap layout was never checked.
    missingId: {
      id = R.id.episode_tags_tag_date;
      TextView episodeTagsTagDate = ViewBindings.findChildViewById(rootView, id);
      if (episodeTagsTagDate == null) {
        break missingId;
      }

      id = R.id.episode_tags_tag_duration;
      TextView episodeTagsTagDuration = ViewBindings.findChildViewById(rootView, id);
      if (episodeTagsTagDuration == null) {
        break missingId;
      }

      id = R.id.episode_tags_tag_live;
      TextView episodeTagsTagLive = ViewBindings.findChildViewById(rootView, id);
      if (episodeTagsTagLive == null) {
        break missingId;
      }

      id = R.id.episode_tags_wrap_layout;
      WrapLayout episodeTagsWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeTagsWrapLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another class throws ClassCastException
      // here, after all four children were found.
      return new EpisodeTagsViewBinding((FrameLayout) rootView, episodeTagsTagDate,
          episodeTagsTagDuration, episodeTagsTagLive, episodeTagsWrapLayout);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
