/*
 * Wraps greenrobot's default EventBus, so every caller posts to and registers on one shared bus.
 */
package eventbus

import org.greenrobot.eventbus.EventBus

/**
 * The app's one event bus, greenrobot's default instance.
 */
object EventBusHelper {
    fun post(event: Any) = EventBus.getDefault().post(event)

    fun register(subscriber: Any) = EventBus.getDefault().register(subscriber)

    fun unregister(subscriber: Any) = EventBus.getDefault().unregister(subscriber)

    /**
     * Lets a caller check first, because greenrobot throws when a subscriber is registered twice.
     */
    fun isRegistered(subscriber: Any): Boolean = EventBus.getDefault().isRegistered(subscriber)
}
