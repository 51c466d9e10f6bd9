/*
 * A singleton factory that returns a fresh DownloadPriorityQueue on every call and needs no
 * registry services.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.work.DownloadPriorityQueue

object DownloadPriorityQueueFactory :
    Function0<DownloadPriorityQueue> {

    override fun invoke(): DownloadPriorityQueue = DownloadPriorityQueue()
}
