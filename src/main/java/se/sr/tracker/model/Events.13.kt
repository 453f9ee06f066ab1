package se.sr.tracker.model

abstract class Events
{
    // Private, so only classes nested inside Events can extend it; no other file can define a new
    // event type.
    private constructor(parameters: List<EventParameters>) {
        this.parameters = parameters
    }

    // Holds the list exactly in the order each subclass passes to the constructor. Being a var, it
    // can be replaced after construction without changing the subclass's own properties.
    var parameters: List<EventParameters>

    class SoundDetailPage {
        // Data-class equality, hashCode and copy use only these constructor properties, never the
        // inherited parameters list.
        data class AddToMyList(val audioType: EventParameters.AudioType, val channelName: EventParameters.ChannelName,
                               val channelId: EventParameters.ChannelId, val programName: EventParameters.ProgramName,
                               val programId: EventParameters.ProgramId, val audioName: EventParameters.AudioName,
                               val audioId: EventParameters.AudioId, val programCategory: EventParameters.ProgramCategory,
                               val audioLength: EventParameters.AudioLength, val screenName: EventParameters.ScreenName,
                               val origin: EventParameters.Origin) : Events(listOf(audioType, channelName, channelId, programName,
                                                            programId, audioName, audioId, programCategory, audioLength, screenName, origin))

        // Takes the same eleven parameters in the same order as AddToMyList.
        data class Download(val audioType: EventParameters.AudioType, val channelName: EventParameters.ChannelName,
                            val channelId: EventParameters.ChannelId, val programName: EventParameters.ProgramName,
                            val programId: EventParameters.ProgramId, val audioName: EventParameters.AudioName,
                            val audioId: EventParameters.AudioId, val programCategory: EventParameters.ProgramCategory,
                            val audioLength: EventParameters.AudioLength, val screenName: EventParameters.ScreenName,
                            val origin: EventParameters.Origin) : Events(listOf(audioType, channelName, channelId, programName,
                                                                            programId, audioName, audioId, programCategory, audioLength, screenName, origin))

    }
}
