package ru.lannera.trainer.fit.core;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import ru.lannera.trainer.fit.R;

/**
 * The languages the app offers, in the order the language lists show them. toString() gives the
 * language code that LocaleRepository stores. The app has no flag art, so each row shows the app
 * icon.
 */
public enum ApplicationLocales {
    ENGLISH("en", "English", R.drawable.ic_women_launcher),
    RUSSIAN("ru", "Русский", R.drawable.ic_women_launcher);

    private final String code;
    private final String selfName;
    @DrawableRes
    private final int drawableRes;

    ApplicationLocales(String code, String selfName, @DrawableRes int drawableRes) {
        this.code = code;
        this.selfName = selfName;
        this.drawableRes = drawableRes;
    }

    /**
     * The language's name in that language.
     */
    public String getSelfName() {
        return selfName;
    }

    @DrawableRes
    public int getDrawableRes() {
        return drawableRes;
    }

    /**
     * The language code at a list position, or null when there is no such position.
     */
    @Nullable
    public static String get(int index) {
        ApplicationLocales[] values = values();
        if (index < 0 || index >= values.length) return null;
        return values[index].toString();
    }

    @Override
    public String toString() {
        return code;
    }
}
