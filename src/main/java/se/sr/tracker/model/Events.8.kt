package se.sr.tracker.model

import se.sr.tracker.model.EventParameters.*

sealed class Events(private val parameters: List<EventParameters>) {
	class Module {
		/**
		 * Every field is required, and the list order fixes which value wins on a duplicate name.
		 */
		data class ShowMore(
			val audioType: AudioType,
			val channelName: ChannelName,
			val channelId: ChannelId,
			val programName: ProgramName,
			val programId: ProgramId,
			val audioName: AudioName,
			val audioId: AudioId,
			val programCategory: ProgramCategory,
			val audioLength: AudioLength,
			val playListName: PlayListName,
			val daysFromPublish: DayFromPublish,
			val publishDate: PublishDate,
			val contentType: ContentType,
			val screenName: ScreenName,
			val puffText: PuffText,
			val moduleName: ModuleName,
			val modulePosition: ModulePosition,
		): Events(
			listOf(
				audioType,
				channelName,
				channelId,
				programName,
				programId,
				audioName,
				audioId,
				programCategory,
				audioLength,
				playListName,
				daysFromPublish,
				publishDate,
				contentType,
				screenName,
				puffText,
				moduleName,
				modulePosition,
			)
		)
		/**
		 * The data comes entirely from the parameters that baseParameters reports.
		 */
		data class Start(val baseParameters: BaseParameters): Events(baseParameters.getAllParameters())
		data class Swipe(
			val screenName: ScreenName,
			val puffText: PuffText?,
			val moduleName: ModuleName,
			val modulePosition: ModulePosition
		): Events(
			listOfNotNull(
				screenName,
				puffText,
				moduleName,
				modulePosition,
			)
		)
	}

	sealed class Pause: Events(emptyList())
	sealed class Like: Events(emptyList())
	sealed class Mute: Events(emptyList()){
		data class Start(val baseParameters: BaseParameters): Mute(baseParameters.getAllParameters())
		data class End(val baseParameters: BaseParameters): Mute(baseParameters.getAllParameters())
	}
	sealed class Resume(parameters: List<EventParameters>): Events(parameters) {
		data class Initial(val screenName: ScreenName, val moduleName: ModuleName, val modulePosition: ModulePosition): Resume(listOf(screenName, moduleName, modulePosition))
	}
	// A null search text is dropped, so the event then carries no search key at all rather than an
	// empty value.
	sealed class Search (searchText: SearchText?): Events(listOfNotNull(searchText)) {
		data class Initial(val searchText: SearchText? = null) : Search(searchText)
	}
	sealed class Subscribe: Events(emptyList())
	sealed class Views: Events(emptyList())
	sealed class Minimize: Events(emptyList())
	sealed class Stop: Events(emptyList())

	// Builds the map from the parameter list in order, so when two parameters share a name the
	// later one overwrites the earlier. A class built on an empty list yields an empty map.
	open fun getData(): Map<String, String> {
		val map = mutableMapOf<String, String>()
		parameters.forEach { map[it.name] = it.parameter }
		return map
	}
}
