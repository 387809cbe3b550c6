package com.telnelix.cloudeye.util

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object WifiScanner {
    /**
     * Asks for the location permission, starts a Wi-Fi scan and hands on the results once Android
     * reports them; onError gets the reason when the permission is refused or the scan fails.
     */
    fun scan(activity: Activity, onList: (List<ScanResult>) -> Unit, onError: (String) -> Unit) {
        XXPermissions.with(activity)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    startScan(activity, onList, onError)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    onError("未获得定位权限")
                }
            })
    }

    private fun startScan(activity: Activity, onList: (List<ScanResult>) -> Unit, onError: (String) -> Unit) {
        val context = activity.applicationContext
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                context.unregisterReceiver(this)
                if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)) {
                    onList(wifiManager.scanResults)
                } else {
                    onError("Wi-Fi扫描失败")
                }
            }
        }
        context.registerReceiver(receiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        @Suppress("DEPRECATION")
        if (!wifiManager.startScan()) {
            context.unregisterReceiver(receiver)
            onError("Wi-Fi扫描未能启动")
        }
    }

    /**
     * The band of a channel frequency in MHz: 2 (2.4 GHz), 5 or 6 GHz, 0 when unknown.
     */
    fun toFrequency(mhz: Int): Int = when (mhz) {
        in 2400..2500 -> 2
        in 4900..5899 -> 5
        in 5925..7125 -> 6
        else -> 0
    }
}
