package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Holds the application context from App.onCreate on, and the activity that is resumed now.
 */
class AppContextHolder private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        private val instance = AppContextHolder()

        fun getInstance(): AppContextHolder = instance
    }

    lateinit var context: Context
        private set

    private var topActivity: WeakReference<Activity>? = null

    fun init(app: Application) {
        context = app
        app.registerActivityLifecycleCallbacks(this)
    }

    fun getString(id: Int): String = context.getString(id)

    fun getTopActivity(): Activity? = topActivity?.get()

    override fun onActivityResumed(activity: Activity) {
        topActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (topActivity?.get() === activity) {
            topActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
