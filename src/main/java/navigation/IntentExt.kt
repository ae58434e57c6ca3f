package navigation

import android.content.Intent
import app.navigation2.IntentExtras

/** Stores obj under name as JSON, as [IntentExtras.putExtraObject] does; a null obj adds nothing. */
fun Intent.putExtraObject(name: String, obj: Any?) {
    IntentExtras.putExtraObject(this, name, obj)
}

/** Reads back an object stored by [putExtraObject]; a missing or empty extra gives null. */
@Suppress("UNCHECKED_CAST")
fun <T> Intent.getExtraObject(name: String, clazz: Class<T>): T? {
    return IntentExtras.getExtraObject(this, name, clazz) as T?
}
