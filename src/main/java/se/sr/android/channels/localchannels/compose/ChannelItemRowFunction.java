/*
 * Carries every value one channel row needs. When Compose calls it as a two-argument function with
 * a Composer and an Integer, it forwards all of them to ChannelItemRowKt.invokeChannelItemRow. The
 * fields are fixed at construction, so each call draws the same row, and new data needs a new
 * instance.
 */
package se.sr.android.channels.localchannels.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelItemRowFunction implements Function2 {
    public final String channelName;
    public final String channelSubtitle;
    public final int logoResId;
    public final String logoUrl;
    public final int progressValue;
    public final Function0 onClickAction;
    public final Function0 onLongClickAction;
    public final Function0 onFavoriteAction;
    public final Function0 onRemoveAction;
    public final boolean isSelected;
    public final String statusText;
    /**
     * A boxed Integer, so a row can have no status icon. It is the only number field that can be
     * null.
     */
    public final Integer statusIconResId;
    public final String timeText;
    public final String secondaryText;
    public final int titleColor;
    public final int backgroundColor;
    public final int textColor;

    /**
     * Seventeen parameters, many sharing a type: four Function0, five int and six String. Swapping
     * neighbours therefore still compiles, so keep the order in step with the fields and with
     * invoke().
     */
    public ChannelItemRowFunction(String channelName, String channelSubtitle, int logoResId, String logoUrl,
                                  int progressValue, Function0 onClickAction,
                                  Function0 onLongClickAction, Function0 onFavoriteAction,
                                  Function0 onRemoveAction, boolean isSelected, String statusText,
                                  Integer statusIconResId, String timeText, String secondaryText,
                                  int titleColor, int backgroundColor, int textColor) {
        this.channelName = channelName;
        this.channelSubtitle = channelSubtitle;
        this.logoResId = logoResId;
        this.logoUrl = logoUrl;
        this.progressValue = progressValue;
        this.onClickAction = onClickAction;
        this.onLongClickAction = onLongClickAction;
        this.onFavoriteAction = onFavoriteAction;
        this.onRemoveAction = onRemoveAction;
        this.isSelected = isSelected;
        this.statusText = statusText;
        this.statusIconResId = statusIconResId;
        this.timeText = timeText;
        this.secondaryText = secondaryText;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        // Arguments follow the order invokeChannelItemRow declares, then the Composer and the
        // Integer. The two casts throw ClassCastException if the function is invoked with other
        // types, and the callee's return value is passed straight back.
        return ChannelItemRowKt.invokeChannelItemRow(
                channelName,
                channelSubtitle,
                logoResId,
                logoUrl,
                progressValue,
                onClickAction,
                onLongClickAction,
                onFavoriteAction,
                onRemoveAction,
                isSelected,
                statusText,
                statusIconResId, // Nullable Int
                timeText,
                secondaryText,
                titleColor,
                backgroundColor,
                textColor,
                (Composer) composer,
                (Integer) integer
        );
    }
}
