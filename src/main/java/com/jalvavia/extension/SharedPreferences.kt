package com.jalvavia.extension

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.json.Json

/** The one Json for the JSON values kept in shared preferences. */
val sharedPrefJson = Json { ignoreUnknownKeys = true }

/** The app's one preferences file. */
fun Context.sharedPreferences(): SharedPreferences =
    getSharedPreferences(packageName, Context.MODE_PRIVATE)
