package push

import android.content.Context
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Umeng's common and push SDKs as the app sets them up.
 */
object UmengSdk {
    const val APP_KEY = "YOUR_UMENG_APP_KEY"
    const val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
    const val CHANNEL = "cloudeye"

    fun preInit(ctx: Context) {
        UMConfigure.preInit(ctx, APP_KEY, CHANNEL)
    }

    fun initialize(ctx: Context) {
        UMConfigure.init(ctx, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET)
    }

    /**
     * The push resources live in the app's R package, which differs from its code's package.
     */
    fun configure(ctx: Context) {
        PushAgent.getInstance(ctx).setResourcePackageName(ctx.packageName)
    }

    /**
     * Returns once the push agent has answered, after onToken or onError ran.
     */
    suspend fun register(ctx: Context, onToken: (String) -> Unit, onError: (String, String) -> Unit) =
        suspendCancellableCoroutine { cont ->
            PushAgent.getInstance(ctx).register(object : IUmengRegisterCallback {
                override fun onSuccess(deviceToken: String) {
                    onToken(deviceToken)
                    cont.resume(Unit)
                }

                override fun onFailure(errCode: String, errDesc: String) {
                    onError(errCode, errDesc)
                    cont.resume(Unit)
                }
            })
        }
}
