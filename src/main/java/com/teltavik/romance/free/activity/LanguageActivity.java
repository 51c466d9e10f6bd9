/*
 * Shows a language picker with three slots (English, Filipino, Español), with the current language
 * in the first slot and the other two below it. onCreate fills the slots from the saved LANGUAGE
 * and COUNTRY preferences. A tap on a slot copies that slot's code and country into language and
 * country, then calls applyLanguage to reorder the slots and relabel the complete button. Only the
 * complete button writes the pair back to preferences and starts login through LoginManager2. The
 * lang*Code and lang*Country fields link what each slot shows to what a tap on it selects.
 */
package com.teltavik.romance.free.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;

import java.util.HashMap;

import app.analytics.Analytics;
import app.core.LoginManager2;
import app.util.AppUtils;

public class LanguageActivity extends BaseActivity {

    @BindView(R.id.language1) TextView mLanguage1;
    @BindView(R.id.language2) TextView mLanguage2;
    @BindView(R.id.language3) TextView mLanguage3;
    @BindView(R.id.complete) TextView mComplete;
    public String language;
    public String country;

    /**
     * Code and country behind each visible slot. They are rewritten whenever the order changes, so
     * what a slot selects depends on the last run of onCreate or applyLanguage.
     */
    public String lang1Code;
    public String lang1Country;
    public String lang2Code;
    public String lang2Country;
    public String lang3Code;
    public String lang3Country;

    @Override
    public boolean setTransparentStatusEnable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);

        // This local hides the field until it is copied below. Any saved value other than "phi" or
        // "es", including the empty default, gives the English-first order.
        String language = AppUtils.getString2("LANGUAGE", "");
        if ("phi".equals(language)) {
            mLanguage1.setText("Filipino");
            lang1Code = "phi";
            lang1Country = "PH";
            mLanguage2.setText("English");
            lang2Code = "en";
            lang2Country = "US";
            mLanguage3.setText("Español");
            lang3Code = "es";
            lang3Country = "ES";
        } else if ("es".equals(language)) {
            mLanguage1.setText("Español");
            lang1Code = "es";
            lang1Country = "ES";
            mLanguage2.setText("English");
            lang2Code = "en";
            lang2Country = "US";
            mLanguage3.setText("Filipino");
            lang3Code = "phi";
            lang3Country = "PH";
        } else {
            mLanguage1.setText("English");
            lang1Code = "en";
            lang1Country = "US";
            mLanguage2.setText("Filipino");
            lang2Code = "phi";
            lang2Country = "PH";
            mLanguage3.setText("Español");
            lang3Code = "es";
            lang3Country = "ES";
        }

        this.language = language;
        // With no saved COUNTRY this stays empty, and it is saved unchanged if complete is tapped
        // before any pick.
        country = AppUtils.getString2("COUNTRY", "");

        Analytics.getInstance().logEvent("LangPage_Show");
    }

    @OnClick({R.id.language1, R.id.language2, R.id.language3, R.id.complete
    , R.id.back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.language1:
                // The field must be set before applyLanguage, which reads it to choose the order.
                // Example: from the default order (en, phi, es), a tap on language3 sets "es" and
                // "ES". applyLanguage then moves Español to slot 1 and relabels complete
                // "Completado".
                language = lang1Code;
                country = lang1Country;
                applyLanguage();
                // Logged after the change, so LangName is the newly picked code.
                HashMap<String, Object> params = new HashMap<>();
                params.put("LangName", language);
                params.put("From", "LangPage_Show");
                Analytics.getInstance().logEventWithParams("Lang_Pick", params);
                break;
            case R.id.language2:
                language = lang2Code;
                country = lang2Country;
                applyLanguage();
                HashMap<String, Object> params2 = new HashMap<>();
                params2.put("LangName", language);
                params2.put("From", "LangPage_Show");
                Analytics.getInstance().logEventWithParams("Lang_Pick", params2);
                break;
            case R.id.language3:
                language = lang3Code;
                country = lang3Country;
                applyLanguage();
                HashMap<String, Object> params3 = new HashMap<>();
                params3.put("LangName", language);
                params3.put("From", "LangPage_Show");
                Analytics.getInstance().logEventWithParams("Lang_Pick", params3);
                break;
            case R.id.complete:
                // Blocks repeat taps. The flag is never cleared in this class, so later taps on
                // complete do nothing while this activity lives.
                if (!submitted) {
                    submitted = true;
                    // Picks only change fields; the preferences are written here and nowhere else
                    // in this class.
                    AppUtils.putString2("LANGUAGE", language);
                    AppUtils.putString2("COUNTRY", country);

                    HashMap<String, Object> params5 = new HashMap<>();
                    params5.put("LangName", language);
                    Analytics.getInstance().logEventWithParams("LangPage_Completed", params5);

                    LoginManager2.getInstance().loginFromActivity(this,
                            new com.google.android.gms.auth.api.signin.internal.h_2((Object) this, 21));
                }
                break;
        }
    }
    public boolean submitted = false;

    /**
     * Rebuilds the three slots from the language field, with the chosen language first and the
     * other two in a fixed order, the same ordering onCreate uses. It also sets the complete label
     * in that language, which onCreate does not do. Any value other than "es" or "phi" gives the
     * English order and "Completed".
     */
    public final void applyLanguage() {
        if ("es".equals(language)) {
            mLanguage1.setText("Español");
            lang1Code = "es";
            lang1Country = "ES";
            mLanguage2.setText("English");
            lang2Code = "en";
            lang2Country = "US";
            mLanguage3.setText("Filipino");
            lang3Code = "phi";
            lang3Country = "PH";
            mComplete.setText("Completado");
        } else if ("phi".equals(language)) {
            mLanguage1.setText("Filipino");
            lang1Code = "phi";
            lang1Country = "PH";
            mLanguage2.setText("English");
            lang2Code = "en";
            lang2Country = "US";
            mLanguage3.setText("Español");
            lang3Code = "es";
            lang3Country = "ES";
            mComplete.setText("Nakumpleto");
        } else {
            mLanguage1.setText("English");
            lang1Code = "en";
            lang1Country = "US";
            mLanguage2.setText("Filipino");
            lang2Code = "phi";
            lang2Country = "PH";
            mLanguage3.setText("Español");
            lang3Code = "es";
            lang3Country = "ES";
            mComplete.setText("Completed");
        }
    }
}
