package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** One string preference of [wrapper], under [key]. */
class PreferenceHolder(@JvmField val wrapper: PreferenceWrapper, @JvmField val key: String) {

    /** The current value ("" when unset). */
    fun get(): String = wrapper.getString(key, "") ?: ""

    /** The value now, then again each time it is written, until the collector stops. */
    fun flow(): Flow<String> = callbackFlow {
        val prefs = wrapper.prefs
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) trySend(get())
        }
        trySend(get())
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
