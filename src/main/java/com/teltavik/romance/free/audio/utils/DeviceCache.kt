package com.teltavik.romance.free.audio.utils

/**
 * Device facts probed once per process for the request headers (HeaderInterceptor); null until
 * the first probe.
 */
object DeviceCache {
    var language: String? = null
    var vpnDetected: Boolean? = null
    var proxyDetected: Boolean? = null
    var developerEnabled: Boolean? = null
    var emulatorDetected: Boolean? = null
    var usbDebugEnabled: Boolean? = null
    var simOperator: String? = null
}
