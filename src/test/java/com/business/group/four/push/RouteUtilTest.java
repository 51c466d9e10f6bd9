package com.business.group.four.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push route string "action:NNNN?k=v&&k=v" that every push carries as its target. */
@RunWith(RobolectricTestRunner.class)
public class RouteUtilTest {

    @Test
    public void parsesTheActionAndItsParameters() {
        Bundle route = RouteUtil.Companion.parseRouteString("action:1003?book_id=1001&&book_name=A=B&&bad&&book_id=1002");
        assertEquals("1003", route.getString("action"));
        // the last value of a repeated key wins; a value may hold '='; a parameter without '=' is dropped
        assertEquals("1002", route.getString("book_id"));
        assertEquals("A=B", route.getString("book_name"));
        assertEquals(3, route.size());
        assertNull(RouteUtil.Companion.parseRouteString(""));
    }
}
