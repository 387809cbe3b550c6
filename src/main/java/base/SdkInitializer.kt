package base

import android.content.Context
import push.UmengSdk
import com.videogo.openapi.EZOpenSDK

/**
 * What "preInit" sets up before EZSdkManager.init: the base SDK, then the player SDK.
 */
object SdkInitializer {
    fun initSdk(ctx: Context) {
        UmengSdk.preInit(ctx)
    }

    /**
     * The player streams over P2P where the device allows it.
     */
    fun initPlayerSdk(ctx: Context) {
        EZOpenSDK.enableP2P(true)
    }
}
