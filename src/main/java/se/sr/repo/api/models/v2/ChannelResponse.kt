package se.sr.repo.api.models.v2

data class ChannelResponse(val copyright:String, val channels: List<ChannelEntity>)
