/*
 * Captures every input the start page needs. When invoked as a two-argument function with a
 * Composer and an int, it passes them all to StartPageKt.recomposeStartPage and returns that
 * call's result. Four content areas (home, sport, radio, podcast) each bring a
 * WebLifecycleEventProducer, a GetWebViewConfigurationUseCase and a URL, and sport also brings a
 * tag. The remaining inputs are two view models, callbacks, two top tabs and four integers. All
 * fields are final, so one instance can be invoked repeatedly with the same captured values.
 */
package se.sr.android.start.composable;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import se.sr.android.channels.viewmodels.ChannelsViewModel;
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel;
import se.sr.android.web.common.eventproducers.WebLifecycleEventProducer;
import se.sr.domain.models.start.StartPageTopTab;
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase;

public final class StartPageContent implements Function2 {

    /**
     * The four lifecycle producers are stored in the order home, sport, radio, podcast, matching
     * constructor parameters l to l4.
     */
    public final WebLifecycleEventProducer homeLifecycleEvents;
    public final WebLifecycleEventProducer sportLifecycleEvents;
    public final WebLifecycleEventProducer radioLifecycleEvents;
    public final WebLifecycleEventProducer podcastLifecycleEvents;
    public final GetWebViewConfigurationUseCase homeWebViewConfig;
    public final String homeUrl;
    public final GetWebViewConfigurationUseCase sportWebViewConfig;
    public final String sportUrl;
    public final String sportTag;
    public final GetWebViewConfigurationUseCase radioWebViewConfig;
    public final String radioUrl;
    public final GetWebViewConfigurationUseCase podcastWebViewConfig;
    public final String podcastUrl;
    public final ChannelsViewModel channelsViewModel;
    public final ExtraBroadcastViewModel extraBroadcastViewModel;
    public final Function1 onNavigate;
    public final StartPageTopTab topTab;
    public final StartPageTopTab secondaryTopTab;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function1 onPageChanged;
    public final Function1 onTabClick;
    /**
     * selectedIndex, pageCount, initialPage and tabCount are taken from i to i4 in that order.
     */
    public final int selectedIndex;
    public final int pageCount;
    public final int initialPage;
    public final int tabCount;

    /**
     * Arguments are stored purely by position, so these 26 parameters must stay in the order in
     * which invoke passes the fields to recomposeStartPage. Swapping two values of the same type,
     * such as two of the four ints or the two Function0 callbacks, still compiles but wires the
     * wrong value.
     */
    public StartPageContent(WebLifecycleEventProducer l, WebLifecycleEventProducer l2, WebLifecycleEventProducer l3, WebLifecycleEventProducer l4, GetWebViewConfigurationUseCase getWebViewConfigurationUseCase, String str, GetWebViewConfigurationUseCase getWebViewConfigurationUseCase2, String str2, String str3, GetWebViewConfigurationUseCase getWebViewConfigurationUseCase3, String str4, GetWebViewConfigurationUseCase getWebViewConfigurationUseCase4, String str5, ChannelsViewModel channelsViewModel, ExtraBroadcastViewModel extraBroadcastViewModel, Function1 function1, StartPageTopTab startPageTopTab, StartPageTopTab startPageTopTab2, Function0 function0, Function0 function02, Function1 function12, Function1 function13, int i, int i2, int i3, int i4) {
        this.homeLifecycleEvents = l;
        this.sportLifecycleEvents = l2;
        this.radioLifecycleEvents = l3;
        this.podcastLifecycleEvents = l4;
        this.homeWebViewConfig = getWebViewConfigurationUseCase;
        this.homeUrl = str;
        this.sportWebViewConfig = getWebViewConfigurationUseCase2;
        this.sportUrl = str2;
        this.sportTag = str3;
        this.radioWebViewConfig = getWebViewConfigurationUseCase3;
        this.radioUrl = str4;
        this.podcastWebViewConfig = getWebViewConfigurationUseCase4;
        this.podcastUrl = str5;
        this.channelsViewModel = channelsViewModel;
        this.extraBroadcastViewModel = extraBroadcastViewModel;
        this.onNavigate = function1;
        this.topTab = startPageTopTab;
        this.secondaryTopTab = startPageTopTab2;
        this.onRefresh = function0;
        this.onRetry = function02;
        this.onPageChanged = function12;
        this.onTabClick = function13;
        this.selectedIndex = i;
        this.pageCount = i2;
        this.initialPage = i3;
        this.tabCount = i4;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer, otherwise the cast or the unboxing
     * throws. The 26 captured fields go first, followed by the composer and the int, for 28
     * arguments in all.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return StartPageKt.recomposeStartPage(this.homeLifecycleEvents, this.sportLifecycleEvents, this.radioLifecycleEvents, this.podcastLifecycleEvents, this.homeWebViewConfig, this.homeUrl, this.sportWebViewConfig, this.sportUrl, this.sportTag, this.radioWebViewConfig, this.radioUrl, this.podcastWebViewConfig, this.podcastUrl, this.channelsViewModel, this.extraBroadcastViewModel, this.onNavigate, this.topTab, this.secondaryTopTab, this.onRefresh, this.onRetry, this.onPageChanged, this.onTabClick, this.selectedIndex, this.pageCount, this.initialPage, this.tabCount, composer, intValue);
    }
}
