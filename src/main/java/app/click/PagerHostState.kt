/*
 * BannerAdapter2 that also holds its activity and the selected page index.
 */
package app.click

import android.app.Activity
import app.banner.BannerAdapter2

class PagerHostState(val activity: Activity) : BannerAdapter2() {

    var currentPage: Int = 0

}
