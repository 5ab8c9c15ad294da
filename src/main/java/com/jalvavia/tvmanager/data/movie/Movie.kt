package com.jalvavia.tvmanager.data.movie

/** A movie to play: its title and stream URI. */
data class Movie(@JvmField val title: String, val streamUri: String)
