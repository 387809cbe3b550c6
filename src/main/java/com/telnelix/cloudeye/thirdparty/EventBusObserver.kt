package com.telnelix.cloudeye.thirdparty

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import eventbus.EventBusHelper
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Handlers sent while paused are kept and replayed on resume. Handlers sent while resumed run at
 * once, under the lock.
 */
class EventBusObserver : DefaultLifecycleObserver {

    var label: String? = null

    private var canEx: Boolean = false

    private val cache = mutableMapOf<Any, (event: Any) -> Unit>()

    private val exlock = ReentrantLock()

    private fun notifyEvent() {
        val it = cache.entries.iterator()
        // Each entry is removed before it runs, so a queued handler runs at most once. canEx is
        // rechecked on every step.
        while (it.hasNext() && canEx) {
            val entry = it.next()
            it.remove()
            entry.value(entry.key)
        }
    }

    fun execute(event: Any, block: (event: Any) -> Unit) {
        exlock.withLock {
            if (canEx) {
                block(event)
            } else {
                val immut = this.find(event)
                if (immut != null) {
                    cache.remove(event)
                }
                // Keyed by the event itself, so queuing an equal event again keeps only the newest
                // block.
                cache[event] = block
            }
        }
    }

    /**
     * Returns the block of the first cached key, in insertion order, whose runtime class matches.
     * It takes no lock, so callers hold exlock.
     */
    fun find(event: Any): ((event: Any) -> Unit)? {
        var key: Any? = null
        for (entry in cache.keys) {
            if (entry::class.java == event::class.java) {
                key = entry
                break
            }
        }
        return if (key != null) {
            cache[key]
        } else {
            null
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Unregistering first keeps the owner from being registered twice.
        if (EventBusHelper.isRegistered(owner)) {
            EventBusHelper.unregister(owner)
        }
        EventBusHelper.register(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        exlock.withLock {
            // Cleared under the lock so no queued handler replays after destroy.
            cache.clear()
        }
        if (EventBusHelper.isRegistered(owner)) {
            EventBusHelper.unregister(owner)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        exlock.withLock {
            canEx = false
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        exlock.withLock {
            canEx = true
            notifyEvent()
        }
    }

    fun remove(event: Any): ((event: Any) -> Unit)? {
        return exlock.withLock {
            cache.remove(event)
        }
    }
}
