/*
 * Shows a sign-in screen with Google and Facebook login, gated on an agreement checkbox whose text
 * carries clickable links. A click on a login button first goes through isAgreementChecked. If the
 * box is ticked, loginGoogle or loginFb records loginType and starts that provider's flow. Both
 * flows come back through onActivityResult, which uses loginType to pick the handler. A Google
 * result with request code 9001 yields an ID token, which bindGoogleAccount posts to the server
 * together with device and user fields. LoginCallback then handles the reply on the main thread.
 */
package com.teltavik.romance.free.activity

import app.analytics.Analytics
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService
import app.handlers.AgreementLinkSpan
import kotlinx.coroutines.launch
import app.core.LoginCallback
import app.core.LoginManager2
import app.ads2.HttpClientManager
import app.rx.RxUtils
import app.util.AppUtils
import app.util.ToastUtils
import java.util.Arrays
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class LoginActivity: BaseActivity(), View.OnClickListener {
    var back: ImageView? = null
    var facebook_login: ImageView? = null
    var google_login: ImageView? = null
    var xy_tv: TextView? = null
    var checkBox: CheckBox? = null
    private var animator: ObjectAnimator? = null
    private var googleSignInClient: GoogleSignInClient? = null
    private var callbackManager: CallbackManager? = null
    // 1 = Google sign-in, 2 = Facebook login
    private var loginType = 0
    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is chosen by AppUtils.isTargetCountry(). Both layouts must contain every view
        // id looked up below, or the `!!` calls throw.
        if (AppUtils.isTargetCountry()) {
            setContentView(R.layout.login_layout_ph)
        } else {
            setContentView(R.layout.login_layout)
        }
        back = findViewById(R.id.back)
        facebook_login = findViewById(R.id.facebook_login)
        // The Facebook button starts hidden, so the Facebook branch of onClick runs only if this
        // view is made visible again.
        facebook_login?.setVisibility(View.GONE)
        google_login = findViewById(R.id.google_login)
        xy_tv = findViewById(R.id.xy_tv)
        checkBox = findViewById(R.id.cb)
        // The Facebook token state is only logged here; it does not change which buttons are
        // shown.
        val accessToken = AccessToken.getCurrentAccessToken()
        val isFacebookLoggedIn = accessToken != null && !accessToken.isExpired
        AppUtils.logError("LoginActivity", "facebook isLoggedIn：$isFacebookLoggedIn")
        back!!.setOnClickListener(this)
        facebook_login!!.setOnClickListener(this)
        google_login!!.setOnClickListener(this)
        val spannableStringBuilder = SpannableStringBuilder()
        val str1 = "If you continue,you agree to the Service Agreement and Privacy Policy"
        val str2 = "Service Agreement"
        val str3 = "Privacy Policy"
        // The span ranges come from indexOf on str1, so str2 and str3 must appear in it word for
        // word. If either did not, indexOf would return -1 and setSpan would throw. With this
        // text, "Service Agreement" covers 33 to 50 and "Privacy Policy" covers 55 to 69.
        val start1 = str1.indexOf(str2)
        val start2 = str1.indexOf(str3)
        spannableStringBuilder.append(str1)
        // The two spans share a colour and differ only in the third argument: 1 on the agreement
        // text and 0 on the policy text.
        val agreement1 =
            AgreementLinkSpan(this, Color.parseColor("#996EFF"), 1)
        val policy1 = AgreementLinkSpan(this, Color.parseColor("#996EFF"), 0)
        spannableStringBuilder.setSpan(
            agreement1,
            start1,
            start1 + str2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            policy1,
            start2,
            start2 + str3.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod passes taps on the text through to the spans set on it; without it
        // the links would be drawn but would not react.
        xy_tv!!.setMovementMethod(LinkMovementMethod.getInstance())
        xy_tv!!.setText(spannableStringBuilder)
        // The "from" extra may be missing, in which case the value is null, which is why the map
        // values are nullable.
        val params = HashMap<String, String?>()
        params["from"] = getIntent().getStringExtra("from")
        Analytics.getInstance().logEventWithParams("Login_Show", params)
    }

    /**
     * loginType 2 makes onActivityResult forward the result to this CallbackManager. Each attempt
     * creates a new manager and replaces any earlier one. The callback is registered right after
     * the login is launched, but still before any activity result can reach this activity.
     */
    private fun loginFb() {
        loginType = 2
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"))
        LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(this))
    }

    /**
     * Requests an ID token and the email, then launches the sign-in intent with request code 9001.
     * onActivityResult accepts that code only while loginType is 1.
     */
    fun loginGoogle() {
        loginType = 1
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID")
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, options)
        FirebaseAuth.getInstance()
        val signInIntent = googleSignInClient?.signInIntent
        if (signInIntent != null) {
            startActivityForResult(signInIntent, 9001)
        }
    }

    /**
     * Sends the Google ID token to the bindGoogle endpoint. Package, version code, device id, mode
     * and timestamp are always set. user_id is set only when a stored primary user has a non-empty
     * id; otherwise it keeps BindParams' default. The stored black box and master_id values fall
     * back to empty strings.
     */
    fun bindGoogleAccount(str: String?) {
        val instance: LoginManager2 = LoginManager2.getInstance()
        AppUtils.logInfo("LoginManager", "bindGoogle")
        val primaryUser = UserPersist.getPrimaryUser()
        val bindParams = BookService.BindParams()
        bindParams.package_name = "com.teltavik.romance.free"
        bindParams.version_code = "200300"
        bindParams.device_id = AppUtils.getOpenUdid(App.instance)
        bindParams.access_token = str
        bindParams.mode = "original"
        if (primaryUser != null && !TextUtils.isEmpty(primaryUser.user_id)) {
            bindParams.user_id = primaryUser.user_id
        }
        bindParams.td_black_box =
            AppUtils.getString2("BLACK_BOX", "")
        bindParams.master_id = AppUtils.getString2("master_id", "")
        // Whole seconds, so 12,345,678 ms becomes 12,345.
        bindParams.ts = System.currentTimeMillis() / 1000L
        onRestRequestStart("Loading...")
        // The HttpClientManager is created lazily with a double check. The outer check skips the
        // lock once an instance exists, and the inner check under the class lock stops two threads
        // from both creating one.
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val httpClientManager = HttpClientManager.instance!!
        val observable = httpClientManager.retrofit.create(BookService::class.java).bindGoogle(bindParams)
        RxUtils.register(observable)
        // The request runs on the IO scheduler and its result arrives on the main thread, so
        // LoginCallback can update the UI. This activity is passed as three of LoginCallback's
        // arguments.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginCallback(instance, this, this, this, 0))
    }

    // Shakes the agreement checkbox and shows a hint when it is not ticked.
    val isAgreementChecked: Boolean
        get() {
            // Each read has side effects: while the box exists and is unticked, every read shows
            // the toast and replays the animation. If checkBox is null, the result is false and no
            // hint is shown.
            val box = checkBox
            if (box != null && !box.isChecked()) {
                // The animator is built on the first unticked read and reused after that. It
                // bounces translationY from 0 to -100 px and back over 1000 ms.
                if (animator == null) {
                    val objectAnimator =
                        ObjectAnimator.ofFloat(box, "translationY", 0f, -100f, 0f)
                    objectAnimator.setInterpolator(BounceInterpolator())
                    objectAnimator.setDuration(1000)
                    animator = objectAnimator
                }
                ToastUtils.showToast(0, "Please tick to agree")
                animator?.start()
            }
            return checkBox?.isChecked() ?: false
        }

    /**
     * loginType decides which provider handles the result, so a CallbackManager left over from an
     * earlier Facebook attempt is skipped after a Google attempt.
     */
    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        val manager = callbackManager
        if (manager != null && loginType == 2) {
            manager.onActivityResult(i, i2, intent)
        }
        super.onActivityResult(i, i2, intent)
        if (i == 9001 && loginType == 1) {
            val handleSignInResult = GoogleSignIn.getSignedInAccountFromIntent(intent)
            // getResult throws ApiException when sign-in fails or is cancelled; the method then
            // returns without binding and without a message.
            try {
                bindGoogleAccount(handleSignInResult.getResult(ApiException::class.java).idToken)
            } catch (unused: ApiException) {
            }
        }
    }

    /**
     * Back finishes the activity. Each login button starts its flow only when isAgreementChecked
     * is true, and other ids do nothing. The Google id is tested before the && so the hint never
     * shows for other views. lifecycleScope runs the launches on the main thread and drops them
     * once the activity is destroyed.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.back) {
            finish()
        } else if (id != R.id.facebook_login) {
            if (id == R.id.google_login && isAgreementChecked) {
                lifecycleScope.launch {
                    loginGoogle()
                }
            }
        } else if (isAgreementChecked) {
            lifecycleScope.launch {
                loginFb()
            }
        }
    }

    companion object
}
