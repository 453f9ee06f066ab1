package se.sr.repo.models.channels

/**
 * Top-level channel list response; channels is non-null here, unlike programcategories in
 * categories.
 */
data class ChannelResponse(val copyright : String , val channels: List<ChannelEntity>)
