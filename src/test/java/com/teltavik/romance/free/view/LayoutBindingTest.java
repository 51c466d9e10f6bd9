package com.teltavik.romance.free.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.databinding.ConfirmDialogLayoutBinding;
import com.teltavik.romance.free.App;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's layouts as the code reaches them: a view binding class inflates its layout and finds its
 * views; a ButterKnife `_ViewBinding` binds the fields of the comment row view; every layout inflates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void viewBindingInflatesTheConfirmDialog() {
        Context context = ApplicationProvider.getApplicationContext();
        ConfirmDialogLayoutBinding binding = ConfirmDialogLayoutBinding.inflate(LayoutInflater.from(context));

        assertEquals(R.id.ok, binding.ok.getId());
        assertEquals(R.id.cancel, binding.cancel.getId());
        assertSame(binding.ok, binding.getRoot().findViewById(R.id.ok));
    }

    /** Each of the app's own layouts inflates in the app's theme (a <merge> one into its parent). */
    @Test
    @Config(application = App.class) // the reader's views read their style from MMKV, which App starts
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            try {
                boolean merge = Files.readString(file.toPath()).contains("<merge");
                LayoutInflater.from(context).inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), merge);
                count++;
            } catch (Exception e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
        assertTrue(count > 100);
    }

    @Test
    public void butterKnifeBindsTheCommentRow() {
        CommentItemView row = new CommentItemView(ApplicationProvider.getApplicationContext());

        assertEquals(R.id.user_name, row.userName.getId());
        assertEquals(R.id.like_num, row.likeNum.getId());
        assertSame(row.ratingbar, row.findViewById(R.id.ratingbar));
    }
}
