/*
 * Lifecycle observer that registers its owner with EventBusHelper on create and unregisters it on
 * destroy, and gates event handlers by the resume state. While resumed, execute runs a block at
 * once. Before the first resume and while paused, execute queues the block keyed by its event, and
 * onResume replays the queue. canExecute and cache are shared state guarded by executeLock, and
 * find expects that lock to be held.
 */
package com.telnelix.cloudeye.thirdparty

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import eventbus.EventBusHelper
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class EventBusObserver : DefaultLifecycleObserver {

    var label: String? = null

    /**
     * False until the first onResume, so events that arrive before the owner resumes are queued,
     * not run.
     */
    private var canExecute: Boolean = false

    /**
     * mutableMapOf gives a LinkedHashMap, so notifyEvent replays handlers in insertion order.
     */
    private val cache = mutableMapOf<Any, (event: Any) -> Unit>()

    private val executeLock = ReentrantLock()

    /**
     * Only onResume calls this, inside withLock, so handlers run while executeLock is held.
     */
    private fun notifyEvent() {
        val iterator = cache.entries.iterator()
        // Each entry is removed before it runs, so a queued handler runs at most once. canExecute is
        // rechecked on every step.
        while (iterator.hasNext() && canExecute) {
            val entry = iterator.next()
            iterator.remove()
            entry.value(entry.key)
        }
    }

    fun execute(event: Any, block: (event: Any) -> Unit) {
        executeLock.withLock {
            if (canExecute) {
                block(event)
            } else {
                // Removing an equal key before putting it again moves it to the end of the
                // insertion order, so that event replays after the events queued since.
                val queued = this.find(event)
                if (queued != null) {
                    cache.remove(event)
                }
                cache[event] = block
            }
        }
    }

    /**
     * Returns the block of the first cached key, in insertion order, whose runtime class matches.
     * It takes no lock, so callers hold executeLock.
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

    /**
     * Unregistering first keeps the owner registered only once if onCreate sees an owner that is
     * already registered.
     */
    override fun onCreate(owner: LifecycleOwner) {
        if (EventBusHelper.isRegistered(owner)) {
            EventBusHelper.unregister(owner)
        }
        EventBusHelper.register(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing under the lock means a queued handler can't be replayed after the owner is
        // gone.
        executeLock.withLock {
            cache.clear()
        }
        if (EventBusHelper.isRegistered(owner)) {
            EventBusHelper.unregister(owner)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        executeLock.withLock {
            canExecute = false
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        executeLock.withLock {
            canExecute = true
            notifyEvent()
        }
    }

    /**
     * Matches by key equality, unlike find, which matches by class. Returns the removed handler,
     * or null if none was queued.
     */
    fun remove(event: Any): ((event: Any) -> Unit)? {
        return executeLock.withLock {
            cache.remove(event)
        }
    }
}
