package com.calsavex.ads;

import android.content.Intent;
import android.os.Bundle;

/**
 * The SDK's own activity: the ad formats show their full-screen ads in it, and a click-through
 * from outside an ad activity starts it with "cmd" = "redirect", the URL in "clk" and, for an app
 * click, "appId" and "cpnId".
 */
public class DioActivity extends DioGenericActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if ("redirect".equals(intent.getStringExtra("cmd"))) {
            setBackEnabled(true);
            if (intent.hasExtra("appId") && intent.hasExtra("cpnId")) {
                appPackage = intent.getStringExtra("appId");
            }
            doExtRedirect(intent.getStringExtra("clk"));
        }
    }
}
