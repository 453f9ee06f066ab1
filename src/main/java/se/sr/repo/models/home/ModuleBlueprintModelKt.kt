/*
 * Turns start-api module entities into home-screen blueprints by switching first on the entity's
 * ContentType and then, for premium, news, editorial, program, episode and playlist types, on its
 * Variant in a private helper. Each accepted type and variant pair gets its own fixed id from 0 to
 * 20, a DecodingTypesStart, a SourceTypesStart and a constant tracking label, so the only entity
 * data carried over is its title. The functions hold no state and can be called in any order. The
 * JvmName annotation pins the Java-facing class name of these top-level functions.
 */
@file:JvmName("ModuleBlueprintModelKt")

package se.sr.repo.models.home

import se.sr.repo.api.models.startapi.ContentType
import se.sr.repo.api.models.startapi.ModuleBlueprintEntity
import se.sr.repo.api.models.startapi.Variant

/**
 * Maps a module from the start api to the blueprint used by the home screen.
 * Returns null when the type or variant combination is not supported.
 */
fun ModuleBlueprintEntity.toModuleBlueprintModel(): ModuleBlueprintModel? {
    // Only the type picks the branch; logo, greeting, channels, live and links ignore the variant,
    // so every entity of those types maps to the same blueprint.
    return when (this.type) {
        // The logo is the only blueprint with a null tracking label.
        ContentType.LOGO -> {
            ModuleBlueprintModel(
                id = 0L,
                title = title,
                decodingType = DecodingTypesStart.LOGO,
                sourceType = SourceTypesStart.LOGO,
                trackingLabel = null,
            )
        }

        ContentType.GREETING -> {
            ModuleBlueprintModel(
                id = 1L,
                title = title,
                decodingType = DecodingTypesStart.GREETING,
                sourceType = SourceTypesStart.GREETING,
                trackingLabel = "greeting",
            )
        }

        // Channels decode as CHANNEL but take the MAIN source, unlike logo, greeting and links,
        // whose source and decoding kinds share a name.
        ContentType.CHANNELS -> {
            ModuleBlueprintModel(
                id = 2L,
                title = title,
                decodingType = DecodingTypesStart.CHANNEL,
                sourceType = SourceTypesStart.MAIN,
                trackingLabel = "direktsändningar",
            )
        }

        // Example: a PREMIUM entity with Variant.SECONDARY goes to toPremiumModule and comes back
        // with id 4, PREMIUM_MIDDLE and label premiumyta 2.
        ContentType.PREMIUM -> {
            this.toPremiumModule()
        }

        // Live is fixed at id 6 and pairs LIVE_ARTICLE decoding with the LIVE_LARGE source for any
        // variant.
        ContentType.LIVE -> {
            ModuleBlueprintModel(
                id = 6L,
                title = title,
                decodingType = DecodingTypesStart.LIVE_ARTICLE,
                sourceType = SourceTypesStart.LIVE_LARGE,
                trackingLabel = "largepuff",
            )
        }

        // News accepts only TOPNEWS and CURATEDNEWS, so a NEWS entity with Variant.PRIMARY yields
        // null.
        ContentType.NEWS -> {
            this.toNewsModule()
        }

        ContentType.EDITORIALCOLLECTION -> {
            this.toEditorialCollectionModule()
        }

        ContentType.PROGRAM -> {
            this.toProgramModule()
        }

        ContentType.EPISODE -> {
            this.toEpisodeModule()
        }

        // Links take id 17, which leaves 18 to 20 for the three playlist variants.
        ContentType.LINKS -> {
            ModuleBlueprintModel(
                id = 17L,
                title = title,
                decodingType = DecodingTypesStart.LINKS,
                sourceType = SourceTypesStart.LINKS,
                trackingLabel = "från sveriges radio",
            )
        }

        ContentType.PLAYLISTCOLLECTION -> {
            this.toPlaylistCollectionModule()
        }

        else -> {
            // A ContentType without a branch here maps to null; a new branch would need an unused
            // id, and the next free one is 21.
            null
        }
    }
}

/**
 * Playlist collections are the only blueprints that replace a null title with an empty string.
 * Their three variants share one tracking label and differ only in id and source position.
 */
private fun ModuleBlueprintEntity.toPlaylistCollectionModule(): ModuleBlueprintModel? {
    return when (this.variant) {
        Variant.PRIMARY -> {
            ModuleBlueprintModel(
                id = 18L,
                title = this.title ?: "",
                decodingType = DecodingTypesStart.PLAYLIST_COLLECTION,
                sourceType = SourceTypesStart.PLAYLIST_COLLECTION_TOP,
                trackingLabel = "storyplaylist",
            )
        }

        Variant.SECONDARY -> {
            ModuleBlueprintModel(
                id = 19L,
                title = this.title ?: "",
                decodingType = DecodingTypesStart.PLAYLIST_COLLECTION,
                sourceType = SourceTypesStart.PLAYLIST_COLLECTION_MIDDLE,
                trackingLabel = "storyplaylist",
            )
        }

        Variant.TERTIARY -> {
            ModuleBlueprintModel(
                id = 20L,
                title = this.title ?: "",
                decodingType = DecodingTypesStart.PLAYLIST_COLLECTION,
                sourceType = SourceTypesStart.PLAYLIST_COLLECTION_BOTTOM,
                trackingLabel = "storyplaylist",
            )
        }

        else -> {
            // Any variant other than primary, secondary or tertiary leaves a playlist collection
            // unmapped.
            null
        }
    }
}

private fun ModuleBlueprintEntity.toEpisodeModule(): ModuleBlueprintModel? {
    return when (this.variant) {
        // Shares SourceTypesStart.RECOMMENDED with the program branch, so decodingType and id (15
        // here, 13 there) are what set the two apart.
        Variant.RECOMMENDED -> {
            ModuleBlueprintModel(
                id = 15L,
                title = this.title,
                decodingType = DecodingTypesStart.EPISODE,
                sourceType = SourceTypesStart.RECOMMENDED,
                trackingLabel = "rekommenderat för dig",
            )
        }

        Variant.NEWSBROADCASTS -> {
            ModuleBlueprintModel(
                id = 16L,
                title = this.title,
                decodingType = DecodingTypesStart.EPISODE,
                sourceType = SourceTypesStart.LATEST_NEWS,
                trackingLabel = "senaste nyhetssändningarna",
            )
        }

        else -> {
            null
        }
    }
}

/**
 * Program ids don't follow branch order: POPULAR takes 12, RECOMMENDED 13 and LISTENINGHISTORY 14.
 */
private fun ModuleBlueprintEntity.toProgramModule(): ModuleBlueprintModel? {
    return when (this.variant) {
        Variant.RECOMMENDED -> {
            ModuleBlueprintModel(
                id = 13L,
                title = this.title,
                decodingType = DecodingTypesStart.PROGRAM,
                sourceType = SourceTypesStart.RECOMMENDED,
                trackingLabel = "program att upptäcka",
            )
        }

        Variant.POPULAR -> {
            ModuleBlueprintModel(
                id = 12L,
                title = this.title,
                decodingType = DecodingTypesStart.PROGRAM,
                sourceType = SourceTypesStart.POPULAR,
                trackingLabel = "populära program",
            )
        }

        // Listening history is the only variant anywhere that maps to LOCAL_LISTEN_HISTORY.
        Variant.LISTENINGHISTORY -> {
            ModuleBlueprintModel(
                id = 14L,
                title = this.title,
                decodingType = DecodingTypesStart.PROGRAM,
                sourceType = SourceTypesStart.LOCAL_LISTEN_HISTORY,
                trackingLabel = "nyligen lyssnat",
            )
        }

        else -> {
            null
        }
    }
}

/**
 * Primary, secondary and tertiary map to ids 9, 10 and 11 and to the TOP, MID and LOW sources. The
 * last digit of the tracking label counts 1 to 3 in the same order.
 */
private fun ModuleBlueprintEntity.toEditorialCollectionModule(): ModuleBlueprintModel? {
    return when (this.variant) {
        Variant.PRIMARY -> {
            ModuleBlueprintModel(
                id = 9L,
                title = this.title,
                decodingType = DecodingTypesStart.EDITORIAL_COLLECTION,
                sourceType = SourceTypesStart.EDITORIAL_TOP,
                trackingLabel = "redaktionen tipsar 1",
            )
        }

        Variant.SECONDARY -> {
            ModuleBlueprintModel(
                id = 10L,
                title = this.title,
                decodingType = DecodingTypesStart.EDITORIAL_COLLECTION,
                sourceType = SourceTypesStart.EDITORIAL_MID,
                trackingLabel = "redaktionen tipsar 2",
            )
        }

        Variant.TERTIARY -> {
            ModuleBlueprintModel(
                id = 11L,
                title = this.title,
                decodingType = DecodingTypesStart.EDITORIAL_COLLECTION,
                sourceType = SourceTypesStart.EDITORIAL_LOW,
                trackingLabel = "redaktionen tipsar 3",
            )
        }

        else -> null
    }
}

/**
 * Both accepted news variants decode as ARTICLE, so source type, id and label are what separate
 * them.
 */
private fun ModuleBlueprintEntity.toNewsModule(): ModuleBlueprintModel? {
    return when (this.variant) {
        Variant.TOPNEWS -> {
            ModuleBlueprintModel(
                id = 7L,
                title = this.title,
                decodingType = DecodingTypesStart.ARTICLE,
                sourceType = SourceTypesStart.STANDARD_NEWS_COLLECTIONS,
                trackingLabel = "nyhetskarusellen",
            )
        }

        Variant.CURATEDNEWS -> {
            ModuleBlueprintModel(
                id = 8L,
                title = this.title,
                decodingType = DecodingTypesStart.ARTICLE,
                sourceType = SourceTypesStart.CURATED_NEWS_COLLECTIONS,
                trackingLabel = "fördjupande nyhetslistor",
            )
        }
        else -> null
    }
}

/**
 * Premium follows the same primary, secondary and tertiary pattern as the editorial and playlist
 * collections, with ids 3 to 5 and the TOP, MIDDLE and BOTTOM sources.
 */
private fun ModuleBlueprintEntity.toPremiumModule(): ModuleBlueprintModel? {
    return when (this.variant) {
        Variant.PRIMARY -> {
            ModuleBlueprintModel(
                id = 3L,
                title = this.title,
                decodingType = DecodingTypesStart.PREMIUM,
                sourceType = SourceTypesStart.PREMIUM_TOP,
                trackingLabel = "premiumyta 1",
            )
        }

        Variant.SECONDARY -> {
            ModuleBlueprintModel(
                id = 4L,
                title = this.title,
                decodingType = DecodingTypesStart.PREMIUM,
                sourceType = SourceTypesStart.PREMIUM_MIDDLE,
                trackingLabel = "premiumyta 2",
            )
        }

        // Tertiary is the last premium slot; any other variant, such as POPULAR or NEWSBROADCASTS,
        // falls through to null below.
        Variant.TERTIARY -> {
            ModuleBlueprintModel(
                id = 5L,
                title = this.title,
                decodingType = DecodingTypesStart.PREMIUM,
                sourceType = SourceTypesStart.PREMIUM_BOTTOM,
                trackingLabel = "premiumyta 3",
            )
        }

        else -> null
    }
}
