/*
 * Calls a named one-argument method by reflection on each live observer in a list, passing one
 * event object, either on the calling thread or through OSUtils.runOnMainUIThread. Entries may be
 * plain objects or WeakReferences, and cleared references are skipped.
 */
package com.onesignal

import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException

class ObserverDispatcher {
    var methodName: String? = null
    var observers: MutableList<Any>? = null
    var runOnUiThread: Boolean = false

    constructor(methodName: String?, runOnUiThread: Boolean) {
        this.methodName = methodName
        this.runOnUiThread = runOnUiThread
        this.observers = mutableListOf()
    }

    /**
     * Leaves observers null, so observers must be assigned before notifyObservers is called, or
     * its !! throws.
     */
    constructor()

    fun notifyObservers(t: Any): Boolean {
        var fired = false
        for (o in this.observers!!) {
            var observer: Any?
            if (o is WeakReference<*>) {
                observer = o.get()
            } else {
                observer = o
            }
            if (observer == null) continue
            val obClass = observer.javaClass
            try {
                // getDeclaredMethod finds only a method declared on the observer's own class whose
                // parameter type is exactly t's runtime class; if there is none, the exception is
                // printed and the observer is skipped.
                val method = obClass.getDeclaredMethod(
                    this.methodName,
                    t.javaClass
                )
                method.isAccessible = true

                // 按配置交给 OSUtils 调度，或直接在当前线程调用
                if (this.runOnUiThread) OSUtils.runOnMainUIThread {
                    try {
                        method.invoke(observer, t)
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }
                } else try {
                    method.invoke(observer, t)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                // Set as soon as the method is found, even if the scheduled call has not run yet
                // or its invocation throws, so true means at least one observer declares the
                // method.
                fired = true
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }
        }

        return fired
    }
}
