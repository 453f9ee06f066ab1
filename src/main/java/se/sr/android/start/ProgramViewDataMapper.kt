/*
 * Maps a program to a carousel program card and defines what happens when that card is clicked.
 * createProgramViewData chooses the card image through getImageUrl and passes the name, id,
 * description, image and optional extra text to the card. Its click action forwards the click's
 * app section to the optional recommendations callback and requests navigation to the program
 * screen. Only when the click carries a label does it also report the tap through both Messaging
 * and the EventTracker.
 */
package se.sr.android.start

import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.program.ProgramFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.utils.ImageUrl
import se.sr.metrics.personalization.AppSection
import se.sr.repo.models.programs.IProgram
import se.sr.tracker.model.EventParameters.AudioType
import se.sr.tracker.model.EventParameters.ChannelId
import se.sr.tracker.model.EventParameters.ChannelName
import se.sr.tracker.model.EventParameters.ContentType
import se.sr.tracker.model.EventParameters.ModuleName
import se.sr.tracker.model.EventParameters.PlayListName
import se.sr.tracker.model.EventParameters.ProgramCategory
import se.sr.tracker.model.EventParameters.ProgramId
import se.sr.tracker.model.EventParameters.ProgramName
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.model.Events.Module.BaseParameters

fun createProgramViewData(
    eventTracker: EventTracker,
    program: IProgram,
    screenName: String,
    showTextOnProgramImage: Boolean,
    extra: String? = null,
    recommendationsClickAction: ((AppSection?) -> Unit)? = null
): CarouselCardViewData.ProgramCardViewData {
    val imageUrl = getImageUrl(program, showTextOnProgramImage)

    // The trailing lambda is the click action, run on each click with the data the card supplies.
    return CarouselCardViewData.ProgramCardViewData(
        program.name,
        program.id,
        program.description,
        imageUrl,
        extra
    ) { extraData: CardViewClickActionData ->
        recommendationsClickAction?.invoke(extraData.appSection)

        val label = extraData.label
        // Navigation carries a factory that builds a new ProgramFragment for this program id; this
        // runs even for unlabelled clicks.
        Messaging.send(Navigation.FragmentRequest {
            ProgramFragment
                .newInstance(program.id)
        })
        // A null or empty label skips both tracking calls.
        if (!label.isNullOrEmpty()) {
            val trackingData = listOf(
                CustomDefinitions(1, program.channel.name),
                CustomDefinitions(2, program.channel.id.toString()),
                CustomDefinitions(3, program.name),
                CustomDefinitions(4, program.id.toString()),
                CustomDefinitions(17, program.category.name)
            )
            Messaging.send(Tracking.Carousel("klick_objekt", label, trackingData))
            // The label serves as both content type and module name, while audio type is always
            // episode and the screen is always Home.
            eventTracker.send(
                Events.Module.Tap(
                    BaseParameters(
                        audioType = AudioType(AudioType.Type.EPISODE),
                        channelName = ChannelName(program.channel.name),
                        channelId = ChannelId(program.channel.id),
                        programName = ProgramName(program.name),
                        programId = ProgramId(program.id),
                        playListName = PlayListName(program.name),
                        categoryName = ProgramCategory(program.category.name),
                        contentType = ContentType(label),
                        screenName = ScreenName(ScreenName.Type.Home),
                        moduleName = ModuleName(label)
                    )
                )
            )
        }
    }
}

/**
 * With text shown, the program's image is used unchanged; otherwise the wide image is converted to
 * the default square preset, and a missing wide image gives null.
 */
private fun getImageUrl(program: IProgram, showTextOnProgramImage: Boolean): String? =
    if (showTextOnProgramImage) {
        program.image
    } else {
        program.imageWide?.let {
            ImageUrl.getImageUrl(it, ImageUrl.Preset.DEFAULT_SQUARE)
        }
    }
