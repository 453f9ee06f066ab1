package se.sr.repo.api

import dg.a0_2

import gg.f_2

import xc.t_2

interface TopsyApi {

    /**
     * start and stop are sent as given; this interface applies no unit or range check to them.
     */
    @f_2("listenduration")
    fun sendTopsyEvent(
        @gg.t_2(PARAM_AUDIO_ID) audioId: Int,
        @gg.t_2(PARAM_PUBLICATION_ID) publicationId: Int,
        @gg.t_2(PARAM_START) start: Long,
        @gg.t_2(PARAM_STOP) stop: Long,
        @gg.t_2(PARAM_APP) app: String = KEY_APP,
        @gg.t_2(PARAM_PLATFORM) platform: String = KEY_PLATFORM,
        @gg.t_2(PARAM_CLIENT_ID) cid: String
    ): t_2<a0_2<Void>>


    @f_2("push/open")
    fun sendTopsyPushOpenEvent(
        @gg.t_2(PARAM_CLIENT_ID) cid: String,
        @gg.t_2(PARAM_PUSH_ID) pushid: Int,
    ): t_2<a0_2<Void>>

    companion object {

        // KEY_PLATFORM and KEY_SUBCATEGORY share a value but fill different parameters.
        const val KEY_APP = "play"
        const val KEY_PLATFORM = "android"
        const val KEY_SOURCE = "srapi"
        const val KEY_CATEGORY = "sr-appar"
        const val KEY_SUBCATEGORY = "android"

        const val PARAM_APP = "app"
        const val PARAM_PLATFORM = "platform"
        const val PARAM_CLIENT_ID = "cid"
        const val PARAM_PUSH_ID = "pushid"
        const val PARAM_SOURCE = "source"
        const val PARAM_CATEGORY = "category"
        const val PARAM_SUBCATEGORY = "subcategory"
        const val PARAM_AUDIO_ID = "audioId"
        const val PARAM_PUBLICATION_ID = "publicationId"
        const val PARAM_START = "start"
        const val PARAM_STOP = "stop"
    }
}
