package com.jalvavia.tvmanager.data

import kotlinx.serialization.Serializable

/** A portal profile, stored as JSON under "portalUrl" by the portal screens. */
@Serializable
data class Profile(val id: Long)
