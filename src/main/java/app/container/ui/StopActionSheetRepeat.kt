package app.container.ui

import org.greenrobot.eventbus.EventBus

/** Posted on the event bus when the container list is pulled to refresh. */
class StopActionSheetRepeat

/** Posts [event] on the default event bus. */
fun postEvent(event: Any) {
    EventBus.getDefault().post(event)
}
