/*
 * Carries out the actions offered in a program's extra menu: following or unfollowing, sharing,
 * and opening the program's web page. A follow action checks the favorite store first. It then
 * adds or removes the program id and sends the matching tracker event. Sharing and opening the web
 * page are handed to the ContextView. Both dependencies are fetched from Modules lazily, on first
 * use.
 */
package se.sr.android.views.components

import android.content.Intent
import android.net.Uri

import se.sr.android.views.ContextView
import se.sr.core.Modules
import se.sr.repo.models.follow.IFavoriteStore
import se.sr.repo.models.programs.IProgram
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

data class ProgramExtraMenu(val context: ContextView) : ExtraMenuAction(), ProgramActions {
  /**
   * Looked up on first access, so EventTracker must be registered in Modules before the first
   * follow action.
   */
  private val eventTracker: EventTracker by lazy {
    Modules.require(EventTracker::class.java)
  }

  private val favoriteStore: IFavoriteStore by lazy {
    Modules.require(IFavoriteStore::class.java)
  }

  override fun onFollow(program: IProgram) {
    // The action toggles: a program already in favorites is removed and an UnFollow event is sent,
    // otherwise it is added and a Follow event is sent; both events carry the same parameters.
    if (favoriteStore.isFavorite(program.id)) {
      favoriteStore.remove(program.id)
      eventTracker.send(Events.Menu.UnFollow(EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE),
          EventParameters.ChannelId(program.channel.id),
          EventParameters.ProgramName(program.name), EventParameters.ProgramId(program.id),
          EventParameters.ProgramCategory(program.category.name),
          EventParameters.ScreenName(EventParameters.ScreenName.Type.Program)))
    } else {
      favoriteStore.add(program.id)
      eventTracker.send(Events.Menu.Follow(EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE),
          EventParameters.ChannelId(program.channel.id),
          EventParameters.ProgramName(program.name), EventParameters.ProgramId(program.id),
          EventParameters.ProgramCategory(program.category.name),
          EventParameters.ScreenName(EventParameters.ScreenName.Type.Program)))
    }
  }

  override fun onShare(program: IProgram) {
    // When shareUtils is null the call is skipped and nothing happens.
    context.shareUtils?.share(program)
  }

  override fun openInWeb(program: IProgram) {
    // The program URL is handed to whichever activity handles ACTION_VIEW for it.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(program.url))
    context.startActivity(intent)
  }
}
