package ru.ixrenia.sdk.api.network.entities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import xyz.ixrenia.screenshot.SdkComponentHolder

/*
Универсальный класс для сбора различной информации об устройстве системы.
 */

data class DeviceInfo(
    val width: Int,
    val height: Int,
    val os: String,
    val device: String,
    val deviceVendor: String,
    val deviceModel: String,
    val ip: String,
    val orientation: String,
    val network: String,
    val language: String
) {

    companion object {
        /**
         * Builds a snapshot from the SDK's application context; display size is read at call time,
         * so rotation changes width, height and orientation.
         */
        fun get(): DeviceInfo {
            val applicationContext = SdkComponentHolder.getSdkComponent().context()

            val windowManager =
                applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)

            return DeviceInfo(

                width = displayMetrics.widthPixels,
                height = displayMetrics.heightPixels,
                os = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
                device = if (applicationContext.resources.configuration.smallestScreenWidthDp >= 600) "tablet" else "mobile",
                deviceVendor = Build.BRAND,
                deviceModel = Build.MODEL,
                ip = getIpAddress(applicationContext),
                orientation = if (displayMetrics.widthPixels > displayMetrics.heightPixels) "landscape" else "portrait",
                network = getNetworkType(applicationContext),
                language = Locale.getDefault().isO3Language,
            )
        }

        /**
         * Returns the first non-loopback IPv4 address, or "unknown", "error" or "permission
         * denied"; IPv6 addresses are skipped.
         */
        fun getIpAddress(context: Context): String {
            val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
            return when (hasPermission) {
                PackageManager.PERMISSION_GRANTED -> {
                    try {
                        // Interface order is whatever the system enumerates, so with several
                        // active interfaces the chosen address is not fixed.
                        for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                            for (hostAddress in Collections.list(networkInterface.inetAddresses)) {
                                if (!hostAddress.isLoopbackAddress && hostAddress is Inet4Address) {
                                    // Returning here leaves the whole function, not just the loop.
                                    return hostAddress.hostAddress.toString()
                                }
                            }
                        }
                        "unknown"
                    } catch (e: Exception) {
                        "error"
                    }
                }
                else -> "permission denied"
            }
        }

        /**
         * Suppression is backed by the explicit permission check below.
         */
        @SuppressLint("MissingPermission")
        fun getNetworkType(context: Context): String {
            val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)

            return when (hasPermission) {
                PackageManager.PERMISSION_GRANTED -> {
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Null when no network is connected, reported as "disabled".
                    val activeNetwork = connectivityManager.activeNetworkInfo

                    when {
                        activeNetwork!= null -> {
                            when (activeNetwork.type) {
                                // Only wifi and mobile are named; ethernet, VPN and others become
                                // "unknown".
                                ConnectivityManager.TYPE_WIFI -> {
                                    "wifi"
                                }
                                ConnectivityManager.TYPE_MOBILE -> {
                                    "mobile"
                                }
                                else -> {
                                    "unknown"
                                }
                            }
                        }
                        else -> {
                            "disabled"
                        }
                    }
                }
                else -> "permission denied"
            }
        }
    }
}
