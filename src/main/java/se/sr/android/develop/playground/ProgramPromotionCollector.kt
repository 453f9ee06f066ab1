/*
 * When the collected flow emits true, this launches the program promotion activity with a fixed
 * sample promotion passed as an intent extra. False values are ignored. The sample carries two
 * image variants of different sizes and a random id, so every launch gets a new promotion.
 */
package se.sr.android.develop.playground

import kotlinx.coroutines.flow.FlowCollector
import android.content.Intent
import android.net.Uri
import java.util.UUID
import se.sr.android.promotions.programpromotion.ProgramPromotionActivity
import se.sr.domain.models.Image
import se.sr.domain.models.Size
import se.sr.domain.models.promotion.ProgramPromotion

internal class ProgramPromotionCollector(
    private val activity: PlaygroundActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // The activity itself is the context for both the intent and startActivity, so the new
            // screen opens in the activity's own task.
            activity.startActivity(Intent(activity, ProgramPromotionActivity::class.java).apply {
                // Each Size repeats the width and height named in the preset query of its URL, so
                // the declared dimensions match the requested image.
                val desktopImageUrl = "https://static-cdn.broadcaster.example/images/premium/5343.jpg?preset=350x490"
                val desktopImageSize = Size(350, 490)
                val mobileImageUrl = "https://static-cdn.broadcaster.example/images/5343/9ecdb219-02f7-42d9-8610-dc8ff704dc9d.jpg?preset=512x512"
                val mobileImageSize = Size(512, 512)
                // The extra key has to match the one the promotion activity reads. Passing the
                // object through putExtra requires ProgramPromotion to be Parcelable or
                // Serializable.
                putExtra(
                    "program_promotion",
                    ProgramPromotion(
                        id = UUID.randomUUID().toString(),
                        image = Image(
                            photographer = "fotografen",
                            variants = listOf(
                                Image.Variant(
                                    Uri.parse(desktopImageUrl),
                                    desktopImageSize
                                ), Image.Variant(
                                    Uri.parse(mobileImageUrl),
                                    mobileImageSize
                                )
                            ),
                        ),
                        programId = 1234,
                        description = "Podden om vår tids mest spännande personer. Alltid först i Ljudappen.",
                        actionText = "Lyssna nu",
                        altText = "Alt text"
                    )
                )
            })
        }
    }
}
