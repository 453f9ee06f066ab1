/*
 * Packages every argument of the mini player composable into one object, so it can be passed
 * around as a two-argument Kotlin function and rendered later. The constructor captures the title,
 * subtitle, playback flags, image URL, sizes, click callbacks, the visibility transition state and
 * three ints. invoke forwards them unchanged, in that order, to
 * MiniPlayerKt.MiniPlayerWithProgressBar together with the Composer it receives as its first
 * argument. No field changes after construction, so every call renders with the same values.
 */
package se.sr.android.miniplayer.composables;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import se.sr.tracker.modelr2.MiniPlayerInteractionEvent;

/**
 * Every field is final and set once, so showing a new playback state needs a new instance rather
 * than a change to this one.
 */
public final class MiniPlayerContentLambda implements Function2 {

    public final float cornerRadius;
    public final MiniPlayerInteractionEvent.SoundType soundType;
    public final String title;
    public final String subtitle;
    public final boolean isPlaying;
    public final boolean isLive;
    public final boolean isExpanded;
    public final String imageUrl;
    /**
     * Raw Pair passed on untouched; nothing here checks what its two elements hold.
     */
    public final Pair sizes;
    public final boolean showControls;
    /**
     * This callback and the next two are only handed to the composable; this class never calls
     * them itself.
     */
    public final Function0 onPlayClick;
    public final Function0 onPauseClick;
    public final Function0 onClose;
    /**
     * Held by reference, so the composable and any other holder of this object read and drive the
     * same transition state.
     */
    public final MutableTransitionState visibilityState;
    public final int backgroundColor;
    public final int contentColor;
    public final int textColor;

    public MiniPlayerContentLambda(float cornerRadius, MiniPlayerInteractionEvent.SoundType soundType, String title, String subtitle, boolean isPlaying, boolean isLive, boolean isExpanded, String imageUrl, Pair sizes, boolean showControls, Function0 onPlayClick, Function0 onPauseClick, Function0 onClose, MutableTransitionState visibilityState, int backgroundColor, int contentColor, int textColor) {
        this.cornerRadius = cornerRadius;
        this.soundType = soundType;
        this.title = title;
        this.subtitle = subtitle;
        this.isPlaying = isPlaying;
        this.isLive = isLive;
        this.isExpanded = isExpanded;
        this.imageUrl = imageUrl;
        this.sizes = sizes;
        this.showControls = showControls;
        this.onPlayClick = onPlayClick;
        this.onPauseClick = onPauseClick;
        this.onClose = onClose;
        this.visibilityState = visibilityState;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.textColor = textColor;
    }

    /**
     * The first argument is cast to Composer, so any other object fails with ClassCastException
     * before anything is drawn.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // backgroundColor, contentColor and textColor are the changed, second changed and default
        // flags of MiniPlayerWithProgressBar and come after the composer; p1 is not used.
        MiniPlayerKt.MiniPlayerWithProgressBar(this.cornerRadius, this.soundType, this.title, this.subtitle, this.isPlaying, this.isLive, this.isExpanded, this.imageUrl, this.sizes, this.showControls, this.onPlayClick, this.onPauseClick, this.onClose, this.visibilityState, (Composer) p0, this.backgroundColor, this.contentColor, this.textColor);
        // Function2 must return an object, and Unit.INSTANCE is what Kotlin callers expect from a
        // function that has no result.
        return Unit.INSTANCE;
    }
}
