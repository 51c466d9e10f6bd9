/*
 * Handles the discover screen's header taps: param 0 slides the recently read book panel in or
 * collapses it, and the other values open search, VIP or the inbox with source "Discover". The
 * expanded flag, animator and panel layout all live on DiscoverFragment, and this listener reads
 * and writes them.
 */
package com.teltavik.romance.free.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import com.teltavik.romance.free.activity.InboxActivity
import com.teltavik.romance.free.activity.SearchActivity
import com.teltavik.romance.free.activity.VIPActivity
import app.core.SunTimes
import app.display.CursorUtils

class DiscoverClickListener(val `fun`: DiscoverFragment, val param: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val self = `fun`
        when (param) {
            0 -> {
                if (self.isExpanded) {
                    self.collapse()
                    return
                }
                var anim = self.animator
                // A tap during a running slide-in is ignored. Otherwise a new 400 ms animator
                // moves the panel up from 100 dp below its place, and the panel is marked expanded
                // at once, before the animation ends.
                if (anim == null || !anim.isRunning) {
                    anim = ObjectAnimator.ofFloat(self.leastReadBookLayout, "translationY", CursorUtils.dpToPx(self.activity, 100.0).toFloat(), 0f)
                    self.animator = anim
                    anim?.duration = 400
                    self.animator?.addListener(ArrowAnimationListener(self, 1))
                    self.animator?.start()
                    self.isExpanded = true
                    SunTimes.getInstance().state = 1
                }
            }
            1 -> {
                self.startActivity(Intent(self.context, SearchActivity::class.java))
            }
            2 -> {
                VIPActivity.gotoActivity(self.context!!, "Discover")
            }
            else -> {
                // Any param other than 0, 1 or 2 opens the inbox.
                InboxActivity.gotoActivity(self.activity!!, "Discover")
            }
        }
    }

}
