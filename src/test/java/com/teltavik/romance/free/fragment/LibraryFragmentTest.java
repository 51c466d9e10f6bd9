/*
 * Signs in an account, opens the Library page on its Novels shelf and waits for the
 * recommendations heading. It then adds book 1003 to that account's shelf by a direct server call,
 * pulls the refresh layout down and waits for the book's title. The shown helper walks the view
 * tree depth first and counts only visible TextViews whose whole text equals the string.
 */
package com.teltavik.romance.free.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.MainActivity;
import com.teltavik.romance.free.data.bean.PrimaryUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Accounts;
import testing.Pull;
import testing.Screen;
import testing.Tap;

/**
 * The Library tab's Novels shelf, against the book-server stand-in: a book put on the reader's shelf
 * (here from another device) shows after a pull-down, with the shelf's recommendations, and no error.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentTest {

    @Test
    public void aBookAddedToTheLibraryShowsInNovelsAfterAPullDown() throws Exception {
        // The later shelf call sends this account's session token, so the shelf it changes is the
        // one the screen shows.
        PrimaryUser reader = Accounts.signIn("fb-novels");
        Context app = ApplicationProvider.getApplicationContext();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(0);
        Tap.on(main.findViewById(R.id.btnNovels));
        View screen = main.getWindow().getDecorView();
        // Waiting for the first shelf load to finish means the book's title can only come from the
        // refresh.
        Screen.waitUntil(() -> shown(screen, "Recommended for your shelf"));

        // The post goes straight to the server, so the app can learn of the book only by
        // reloading.
        Accounts.post("user/book_shelf", Accounts.json("book_id", "1003"), reader.session_token);
        Pull.down((SmartRefreshLayout) main.findViewById(R.id.refresh));
        Screen.waitUntil(() -> shown(screen, "The Clockmaker's Apprentice"));
        assertTrue(Screen.texts(screen).toString(), shown(screen, "The Clockmaker's Apprentice"));
        // the shelf's page, not its error view
        View novels = (View) main.findViewById(R.id.refresh).getParent().getParent().getParent();
        assertFalse(shown(novels, "Network error. Tap to retry"));
    }

    private static boolean shown(View view, String text) {
        // isShown needs the view and all its ancestors to be visible, and contentEquals compares
        // the text as a CharSequence, so styled text matches too.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The loop condition checks the type on each pass, so a view that is not a group ends the
        // loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
