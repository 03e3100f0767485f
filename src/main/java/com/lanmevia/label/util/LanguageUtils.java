/*
 * Stores the user's language choice as an integer in Hawk and resolves it to a language code,
 * falling back to the device language when no choice is stored; updateLanguage then applies a code
 * to a context's resources and, on Android N and later, to the process default locale.
 */
package com.lanmevia.label.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.lanmevia.label.bean.type.LanguageType;
import com.orhanobut.hawk.Hawk;

import java.util.Locale;

public class LanguageUtils {

    private static final String KEY_LANGUAGE_TYPE = "language_type";

    public static void putLanguageType(int languageType) {
        Hawk.put(KEY_LANGUAGE_TYPE, languageType);
    }

    /**
     * Returns 0 when nothing is stored; in getLanguage 1, 2 and 3 select Chinese, English and
     * Japanese, and any other value follows the system.
     */
    public static int getLanguageType() {
        return Hawk.get(KEY_LANGUAGE_TYPE, 0);
    }

    public static String getLanguage() {
        int languageType = getLanguageType();
        if (languageType == 1) {
            return LanguageType.CHINESE.getLanguage();
        } else if (languageType == 2) {
            return LanguageType.ENGLISH.getLanguage();
        }  else if (languageType == 3) {
            return LanguageType.JAPANESE.getLanguage();
        }

        // No explicit choice: follow the system language
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Reads the device configuration rather than Locale.getDefault(), because
            // updateLanguage overwrites the default locale on N and later.
            return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        } else {
            return Locale.getDefault().getLanguage();
        }
    }

    public static Context updateLanguage(Context context, String language) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        Locale locale = new Locale(language);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.forLanguageTags(language);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            Locale.setDefault(locale);
            context.createConfigurationContext(configuration);
        }else {
            configuration.setLocale(locale);
        }
        // Runs on every API level so the pre-N branch, which only edits the configuration object,
        // takes effect; the same context that was passed in is returned.
        resources.updateConfiguration(configuration, dm);
        return context;
    }
}
