package com.teltavik.romance.free.tools.newad.utils

import android.app.Activity
import android.app.Application

/**
 * The detached activity the ad SDKs get when no real activity is alive (AdHelper.getActivity): it
 * is never started; AdHelper sets its base context, application and window manager by reflection.
 */
class SupportActivityProxy(application: Application) : Activity()
