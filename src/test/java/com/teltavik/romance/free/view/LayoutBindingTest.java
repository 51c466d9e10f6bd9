package com.teltavik.romance.free.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.databinding.ConfirmDialogLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's layouts as the code reaches them: a view binding class inflates its layout and finds its
 * views; a ButterKnife `_ViewBinding` binds the fields of the comment row view.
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

    @Test
    public void butterKnifeBindsTheCommentRow() {
        CommentItemView row = new CommentItemView(ApplicationProvider.getApplicationContext());

        assertEquals(R.id.user_name, row.userName.getId());
        assertEquals(R.id.like_num, row.likeNum.getId());
        assertSame(row.ratingbar, row.findViewById(R.id.ratingbar));
    }
}
