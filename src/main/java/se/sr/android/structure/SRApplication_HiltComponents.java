/*
 * Declares the abstract component classes of a Hilt dependency graph, one per scope, and the
 * modules that bind each component's Builder. SingletonC is the root and hands out builders for
 * ActivityRetainedC and ServiceC. ActivityRetainedC hands out ActivityC builders. ActivityC hands
 * out builders for FragmentC, ViewC and ViewModelC, and FragmentC hands out ViewWithFragmentC
 * builders. Each component also implements the *_GeneratedInjector interfaces of the classes it
 * injects, so each activity, fragment, service or receiver is injected by the component whose
 * lifetime matches it. A child component is made by taking its Builder from the parent, seeding it
 * with the owning instance, then calling build().
 */
package se.sr.android.structure;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import java.util.Map;
import java.util.Set;

import se.sr.android.alarm.triggered.AlarmNotificationReceiver_GeneratedInjector;
import se.sr.android.alarm.triggered.AlarmReceiver_GeneratedInjector;
import se.sr.android.alarm.triggered.AlarmTriggeredActivity_GeneratedInjector;
import se.sr.android.app.boot.BootActivity_GeneratedInjector;
import se.sr.android.channels.localchannels.LocalChannelListContainerFragment_GeneratedInjector;
import se.sr.android.channels.selection.ChannelSelectionFragment_GeneratedInjector;
import se.sr.android.channels.selection.WeatherStationSelectionFragment_GeneratedInjector;
import se.sr.android.develop.debugfeature.DebugFeaturesActivity_GeneratedInjector;
import se.sr.android.develop.playground.PlaygroundActivity_GeneratedInjector;
import se.sr.android.develop.playground.bridgetest.BridgeTestFragment_GeneratedInjector;
import se.sr.android.develop.remoteconfig.DeveloperOptionsFragment_GeneratedInjector;
import se.sr.android.episodelists.editable.DownloadedEpisodesFragment_GeneratedInjector;
import se.sr.android.episodelists.editable.ListeningHistoryFragment_GeneratedInjector;
import se.sr.android.episodelists.editable.SavedEpisodesFragment_GeneratedInjector;
import se.sr.android.episodelists.viewable.LatestEpisodesFragment_GeneratedInjector;
import se.sr.android.episodes.EpisodeGroupFragment_GeneratedInjector;
import se.sr.android.episodes.lists.EpisodeListAdapter;
import se.sr.android.episodes.page.EpisodePageFragment_GeneratedInjector;
import se.sr.android.episodes.page.EpisodeRecommendationsFragment_GeneratedInjector;
import se.sr.android.livearticle.ArticleLivePageFragment_GeneratedInjector;
import se.sr.android.musicplaylist.EpisodeMusicPlaylistFragment_GeneratedInjector;
import se.sr.android.mypage.MyPageFragment_GeneratedInjector;
import se.sr.android.mypage.colortheme.ColorThemeFragment_GeneratedInjector;
import se.sr.android.mypage.personalization.PersonalizationFragment_GeneratedInjector;
import se.sr.android.mypage.push.PushLocalChannelsFragment_GeneratedInjector;
import se.sr.android.mypage.push.PushProgramsFragment_GeneratedInjector;
import se.sr.android.mypage.push.PushSettingsFragment_GeneratedInjector;
import se.sr.android.mypage.soundquality.SoundQualityFragment_GeneratedInjector;
import se.sr.android.mypage.startpage.StartPageSelectionFragment_GeneratedInjector;
import se.sr.android.news.LatestNewsEpisodesFragment_GeneratedInjector;
import se.sr.android.news.NewsArticleCollectionFragment_GeneratedInjector;
import se.sr.android.news.NewsInOtherLanguagesFragment_GeneratedInjector;
import se.sr.android.news.article.ArticlePageFragment_GeneratedInjector;
import se.sr.android.news.page.NewsPageFragment_GeneratedInjector;
import se.sr.android.onboarding.OnboardingActivity_GeneratedInjector;
import se.sr.android.player.dialogs.ActivateNotificationsDialog_GeneratedInjector;
import se.sr.android.player.dialogs.PlaybackSpeedDialogFragment_GeneratedInjector;
import se.sr.android.player.dialogs.ShareDialogFragment_GeneratedInjector;
import se.sr.android.player.dialogs.SleepTimerDialogFragment_GeneratedInjector;
import se.sr.android.player.playlist.PlaylistFragment_GeneratedInjector;
import se.sr.android.player.view.PlayerActivity_GeneratedInjector;
import se.sr.android.program.ProgramFragment_GeneratedInjector;
import se.sr.android.programlists.FavoriteProgramsFragment_GeneratedInjector;
import se.sr.android.programlists.PopularProgramsFragment_GeneratedInjector;
import se.sr.android.programs.ProgramsFragment_GeneratedInjector;
import se.sr.android.programs.bychannel.ProgramsByChannelFragment_GeneratedInjector;
import se.sr.android.promotions.nps.NPSBottomSheet_GeneratedInjector;
import se.sr.android.promotions.programpromotion.ProgramPromotionActivity_GeneratedInjector;
import se.sr.android.push.GCMService_GeneratedInjector;
import se.sr.android.push.InstanceIdService_GeneratedInjector;
import se.sr.android.search.SearchResultsFragment_GeneratedInjector;
import se.sr.android.search.SearchViewFragment_GeneratedInjector;
import se.sr.android.sleep.SleepNotificationService_GeneratedInjector;
import se.sr.android.sleep.SleepReceiver_GeneratedInjector;
import se.sr.android.start.StartWebViewContainerFragment_GeneratedInjector;
import se.sr.android.tableau.TableauFragment_GeneratedInjector;
import se.sr.android.views.vma.VmaActivity_GeneratedInjector;
import se.sr.android.web.generic.GenericWebFragment_GeneratedInjector;
import se.sr.android.web.news.LocalFragment_GeneratedInjector;
import se.sr.android.web.news.SportFragment_GeneratedInjector;
import se.sr.android.web.pod.CampaignWebViewContainerFragment_GeneratedInjector;
import se.sr.player.AudioService_GeneratedInjector;
import se.sr.repor2.download.soundfile.service.SoundFileDownloadReceiver_GeneratedInjector;

public final class SRApplication_HiltComponents {
  /**
   * The constructor is private and empty, so the class is never instantiated; it only serves as a
   * namespace for the nested component types and modules.
   */
  private SRApplication_HiltComponents() {
  }

  /**
   * Component for views created inside a fragment. It is the leaf under FragmentC and exposes no
   * builders or injectors of its own.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Obtained from FragmentC.viewWithFragmentComponentBuilder(). view() seeds the component with
     * the View it serves, and build() then produces the component.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Returns the library builder type rather than Builder, so a chained call continues through
       * the ViewWithFragmentComponentBuilder interface.
       */
      abstract ViewWithFragmentComponentBuilder view(View view);

      abstract ViewWithFragmentComponent build();
    }
  }

  /**
   * Fragment-scoped component and a child of ActivityC. Each listed *_GeneratedInjector adds one
   * fragment or dialog type's inject method to this component.
   * DefaultViewModelFactories.FragmentEntryPoint lets those fragments reach their default view
   * model factory.
   */
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, LocalChannelListContainerFragment_GeneratedInjector, ChannelSelectionFragment_GeneratedInjector, WeatherStationSelectionFragment_GeneratedInjector, BridgeTestFragment_GeneratedInjector, DeveloperOptionsFragment_GeneratedInjector, DownloadedEpisodesFragment_GeneratedInjector, ListeningHistoryFragment_GeneratedInjector, SavedEpisodesFragment_GeneratedInjector, LatestEpisodesFragment_GeneratedInjector, EpisodeGroupFragment_GeneratedInjector, EpisodePageFragment_GeneratedInjector, EpisodeRecommendationsFragment_GeneratedInjector, ArticleLivePageFragment_GeneratedInjector, EpisodeMusicPlaylistFragment_GeneratedInjector, MyPageFragment_GeneratedInjector, ColorThemeFragment_GeneratedInjector, PersonalizationFragment_GeneratedInjector, PushLocalChannelsFragment_GeneratedInjector, PushProgramsFragment_GeneratedInjector, PushSettingsFragment_GeneratedInjector, SoundQualityFragment_GeneratedInjector, StartPageSelectionFragment_GeneratedInjector, LatestNewsEpisodesFragment_GeneratedInjector, NewsArticleCollectionFragment_GeneratedInjector, NewsInOtherLanguagesFragment_GeneratedInjector, ArticlePageFragment_GeneratedInjector, NewsPageFragment_GeneratedInjector, ActivateNotificationsDialog_GeneratedInjector, PlaybackSpeedDialogFragment_GeneratedInjector, ShareDialogFragment_GeneratedInjector, SleepTimerDialogFragment_GeneratedInjector, PlaylistFragment_GeneratedInjector, ProgramFragment_GeneratedInjector, FavoriteProgramsFragment_GeneratedInjector, PopularProgramsFragment_GeneratedInjector, ProgramsFragment_GeneratedInjector, ProgramsByChannelFragment_GeneratedInjector, NPSBottomSheet_GeneratedInjector, SearchResultsFragment_GeneratedInjector, SearchViewFragment_GeneratedInjector, StartWebViewContainerFragment_GeneratedInjector, BaseArticleCollectionFragment_GeneratedInjector, TableauFragment_GeneratedInjector, GenericWebFragment_GeneratedInjector, LocalFragment_GeneratedInjector, SportFragment_GeneratedInjector, CampaignWebViewContainerFragment_GeneratedInjector {
    // Supplies the factory-of-factories that DefaultViewModelFactories uses to build a fragment's
    // default view model factory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Leads one level down, creating a ViewWithFragmentC for views attached to this fragment.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Obtained from ActivityC.fragmentComponentBuilder(). fragment() seeds the Fragment and
    // build() creates the component, so each fragment gets its own child of its activity's
    // component.
    interface Builder extends FragmentComponentBuilder {
      @Override
      abstract FragmentComponentBuilder fragment(Fragment fragment);

      /**
       * Declared to return the library FragmentComponent type, which FragmentC implements.
       */
      @Override
      abstract FragmentComponent build();
    }
  }

  /**
   * Component for views attached directly to an activity, created through
   * ActivityC.viewComponentBuilder(). Unlike ViewWithFragmentC, it has no fragment component as
   * its parent.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * view() seeds the View before build(), in the same way as the fragment-view builder.
     */
    interface Builder extends ViewComponentBuilder {
      abstract ViewComponentBuilder view(View view);

      abstract ViewComponent build();
    }
  }

  /**
   * Component created for each view model. It implements
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint so that HiltViewModelFactory can look up how
   * to construct each view model.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Map consulted for view models that take extra arguments at creation time. It uses the raw
     * Map type, so keys and values are untyped here.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Map consulted for view models built without extra arguments. HiltViewModelFactory reads it
     * alongside the assisted map.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Obtained from ActivityC.getViewModelComponentBuilder(). savedStateHandle() and
     * viewModelLifecycle() both seed the component before build(), which gives every view model
     * its own saved state and lifecycle.
     */
    interface Builder extends ViewModelComponentBuilder {
      @Override
      abstract ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

      @Override
      abstract ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

      @Override
      abstract ViewModelComponent build();
    }
  }

  /**
   * Activity-scoped component and the parent of FragmentC, ViewC and ViewModelC. The listed
   * activity injectors are served from here, and the entry points let the fragment manager and the
   * view model factories reach this component.
   */
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, AlarmTriggeredActivity_GeneratedInjector, BootActivity_GeneratedInjector, DebugFeaturesActivity_GeneratedInjector, PlaygroundActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, PlayerActivity_GeneratedInjector, ProgramPromotionActivity_GeneratedInjector, MainTabActivity_GeneratedInjector, VmaActivity_GeneratedInjector {
    /**
     * Implements FragmentComponentManager.FragmentComponentBuilderEntryPoint, through which
     * FragmentComponentManager starts a FragmentC for a fragment of this activity.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Source of ViewModelC builders; one child component is built per view model through it.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Raw Map of view model keys, exposed for the activity-level view model factory.
     */
    public abstract Map getViewModelKeys();

    /**
     * Creates a ViewC for views attached directly to this activity.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * Obtained from ActivityRetainedC.activityComponentBuilder(). activity() seeds the Activity
     * instance, so each activity instance gets a new ActivityC under one retained parent.
     */
    interface Builder extends ActivityComponentBuilder {
      @Override
      abstract ActivityComponentBuilder activity(Activity activity);

      @Override
      abstract ActivityComponent build();
    }
  }

  /**
   * Sits between SingletonC and ActivityC. In the shown code, this is the only component that
   * builds ActivityC, so every activity-scoped graph descends from an instance of it.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, through which
     * ActivityComponentManager creates the ActivityC for the current activity instance.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Lifecycle object tied to this retained component, exposed through the retained-lifecycle
     * entry point.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Obtained from SingletonC.retainedComponentBuilder(). savedStateHandleHolder() seeds the
     * holder that carries saved state into this retained scope before build().
     */
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      abstract ActivityRetainedComponentBuilder savedStateHandleHolder(
          SavedStateHandleHolder savedStateHandleHolder);

      @Override
      abstract ActivityRetainedComponent build();
    }
  }

  /**
   * Service-scoped component. The four injector interfaces let those services be injected here,
   * and it exposes no child builders.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, GCMService_GeneratedInjector, InstanceIdService_GeneratedInjector, SleepNotificationService_GeneratedInjector, AudioService_GeneratedInjector {
    /**
     * Obtained from SingletonC.serviceComponentBuilder(). service() seeds the Service instance
     * before build(), giving each service its own component.
     */
    interface Builder extends ServiceComponentBuilder {
      @Override
      abstract ServiceComponentBuilder service(Service service);

      @Override
      abstract ServiceComponent build();
    }
  }

  /**
   * Root component with no parent and no Builder. The application itself, the listed broadcast
   * receivers and EpisodeListAdapter's entry point are all served from this scope rather than from
   * an activity or service component.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, AlarmNotificationReceiver_GeneratedInjector, AlarmReceiver_GeneratedInjector, EpisodeListAdapter.EpisodeListAdapterEntryPoint, SleepReceiver_GeneratedInjector, SRApplication_GeneratedInjector, SoundFileDownloadReceiver_GeneratedInjector {
    /**
     * Raw Set exposed through FragmentGetContextFix's entry point; FragmentGetContextFix reads it
     * when deciding whether its fragment getContext fix is disabled.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * First step from the root toward activity-scoped components. Of the shown components, only
     * ActivityRetainedC can then build an ActivityC.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Creates a ServiceC for a service instance. It is reached through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each *BuilderModule binds a nested Builder to its library builder interface, so code asking
   * for ViewWithFragmentComponentBuilder receives ViewWithFragmentC.Builder. There are seven
   * modules, one for each component with a Builder; SingletonC has no Builder and so has no
   * module.
   */
  interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentComponentBuilder resolve to FragmentC.Builder, which is what
   * ActivityC.fragmentComponentBuilder() returns.
   */
  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes ViewModelComponentBuilder resolve to ViewModelC.Builder, which is used for every view
   * model created under an activity.
   */
  interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ActivityRetainedComponentBuilder resolve to ActivityRetainedC.Builder, which is the
   * builder handed out by the root.
   */
  interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceComponentBuilder resolve to ServiceC.Builder, which is used whenever a service's
   * component is created.
   */
  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
