/*
 * Checks LoginActivity as an anonymous reader reaches it from a book's comments page. reach()
 * builds that path and clears any started intents, so each test sees only what login starts.
 * Google sign-in is refused until the agreement box is ticked, and then starts a Google sign-in
 * activity for request 9001. A cancelled result sends no bind and leaves the reader anonymous. A
 * Google result and a direct Facebook callback each bind the account on the server, finish the
 * page and store the bound user through UserPersist. The agreement text's two link spans each
 * start WebActivity.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.util.Base64;
import android.widget.CheckBox;
import android.widget.TextView;


import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.bean.PrimaryUser;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.user.UserPersist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import app.handlers.AgreementLinkSpan;
import testing.Accounts;
import testing.Screen;
import testing.StandInServer;

/**
 * The login screen as an anonymous reader reaches it (tapping "write a comment" on a book's
 * comments): sign-in waits for the agreement box; Google sign-in starts Google's sign-in activity
 * for request 9001, a cancelled sign-in leaves the reader anonymous, and a signed-in Google or
 * Facebook account is bound on the book-server stand-in and kept as the app's user; the agreement
 * links open the legal pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signInWaitsForTheAgreementBoxThenStartsGoogleSignIn() throws Exception {
        LoginActivity login = reach("device-login-box");
        // The shadow is kept so that both taps read intents from the same recorded queue.
        ShadowActivity shadow = shadowOf(login);

        // With the box unticked, the tap starts nothing and only shows the toast.
        Taps.click(login.findViewById(R.id.google_login));
        assertNull(shadow.getNextStartedActivity());
        assertEquals("Please tick to agree", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        Taps.click(login.findViewById(R.id.google_login));
        // The sign-in is started for a result, so it appears on the for-result queue together with
        // its request code.
        ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
        assertEquals(9001, signIn.requestCode);
        // Only the action's prefix is checked; the action itself is passed as the message if the
        // check fails.
        assertTrue(signIn.intent.getAction(), signIn.intent.getAction().startsWith("com.google.android.gms.auth."));
    }

    @Test
    public void aCancelledGoogleSignInLeavesTheReaderAnonymous() throws Exception {
        LoginActivity login = reach("device-login-cancel");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        Taps.click(login.findViewById(R.id.google_login));
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // The bind count is taken before the result, since earlier tests in the same run may
        // already have sent this request; the check below compares against this baseline.
        int binds = Collections.frequency(StandInServer.server.requests(), "POST /login/google");

        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        // The condition never holds, so this only lets pending work run for the full wait before
        // the checks.
        Screen.waitUntil(() -> false);

        assertFalse(login.isFinishing());
        assertEquals(binds, Collections.frequency(StandInServer.server.requests(), "POST /login/google"));
        assertTrue(UserPersist.isAnonymousLogin());
    }

    @Test
    public void aGoogleAccountIsBoundAndKeptAsTheUser() throws Exception {
        // An anonymous user exists first, so the Google bind attaches to that user's id.
        PrimaryUser anonymous = Accounts.anonymous("device-login-google");
        // reach(null) keeps the anonymous user just created instead of making another one.
        LoginActivity login = reach(null);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        Taps.click(login.findViewById(R.id.google_login));
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;

        // The answer Google's sign-in activity gives: the account, with the id token asked for.
        String idToken = jwt("{\"sub\":\"118000042\",\"email\":\"maple.reader@example.test\",\"name\":\"Maple Reader\"}");
        // zaa builds the account Google's sign-in returns. The expiry of Long.MAX_VALUE / 1000
        // seconds lies far ahead and still fits a long when multiplied by 1000.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("118000042", idToken, "maple.reader@example.test",
                "Maple Reader", "Maple", "Reader", null, Long.MAX_VALUE / 1000, "118000042", Set.of());
        // These two extras carry the account and status that the sign-in result is read from.
        Intent answer = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, answer);
        Screen.waitUntil(login::isFinishing);

        assertTrue(login.isFinishing());
        PrimaryUser user = UserPersist.getPrimaryUser();
        // The user id is unchanged, so the Google account was bound to the anonymous user rather
        // than creating a new one.
        assertEquals(anonymous.user_id, user.user_id);
        assertEquals("google", user.login_site);
        assertEquals("Maple Reader", user.name);
        assertFalse(UserPersist.isAnonymousLogin());
    }

    @Test
    public void aFacebookAccountBoundBeforeComesBackAsItsUser() throws Exception {
        // The Facebook account is bound on the server first, and then a new anonymous user becomes
        // the app's current one.
        PrimaryUser facebook = Accounts.signIn("fb-login-1207");
        Accounts.anonymous("device-login-fb");
        LoginActivity login = reach(null);

        // The token's user id matches the Facebook account bound above, and it expires an hour
        // from now.
        AccessToken token = new AccessToken("fb-token-1207", "fb-app", "fb-login-1207", List.of("public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000L), null, null);
        // The callback is called directly with the login result, so no Facebook screen is
        // involved.
        new FacebookLoginCallback(login).onSuccess(new LoginResult(token, Set.of("public_profile"), Set.of()));
        Screen.waitUntil(login::isFinishing);

        assertTrue(login.isFinishing());
        assertTrue(StandInServer.server.requests().contains("POST /login/fb"));
        PrimaryUser user = UserPersist.getPrimaryUser();
        // The stored user is the Facebook account's earlier user, not the anonymous one it
        // replaced.
        assertEquals(facebook.user_id, user.user_id);
        assertEquals("facebook", user.login_site);
    }

    @Test
    public void theAgreementLinksOpenTheLegalPages() throws Exception {
        LoginActivity login = reach("device-login-links");
        TextView agreement = login.findViewById(R.id.xy_tv);
        Spanned text = (Spanned) agreement.getText();
        // The agreement text is a Spanned string with exactly two AgreementLinkSpan links.
        AgreementLinkSpan[] links = text.getSpans(0, text.length(), AgreementLinkSpan.class);
        assertEquals(2, links.length);

        for (AgreementLinkSpan link : links) {
            // The span's own text determines which title the started WebActivity must show.
            String linked = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(agreement);
            Intent web = shadowOf(login).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(linked.equals("Privacy Policy") ? "Privacy Policy" : "Terms of Service", web.getStringExtra("title"));
            assertTrue(web.getStringExtra("url").startsWith("https://"));
        }
    }

    /**
     * The login screen from the intent the comments page starts for an anonymous reader (device
     * null: the reader signed up already).
     */
    private static LoginActivity reach(String device) throws Exception {
        // A non-null device first creates an anonymous user; null keeps whatever user the test set
        // up.
        if (device != null) {
            Accounts.anonymous(device);
        }
        BookDetailEntity book = new Gson().fromJson(Accounts.get("v1/detail/1001", null), BookDetailEntity.class);
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        CommentsActivity.gotoActivity(from, null, book);
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // For an anonymous reader, the "write a comment" tap starts LoginActivity, and its "from"
        // extra is checked before building the page.
        Taps.click(comments.findViewById(R.id.edit_rl));
        Intent intent = shadowOf(comments).getNextStartedActivity();
        assertEquals("Comment", intent.getStringExtra("from"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Clearing the queue keeps intents started while LoginActivity was set up from reaching
        // the tests' getNext calls.
        shadowOf(login).clearNextStartedActivities();
        return login;
    }

    /** An unsigned id token carrying the given claims (the stand-in reads, not verifies, them). */
    private static String jwt(String claims) {
        // These flags give URL-safe text with no line breaks or padding, the form each
        // dot-separated token part takes.
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        // The token's three parts are a header with alg "none", the encoded claims, and a fixed
        // ".sig" that is not a real signature.
        return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + ".sig";
    }
}
