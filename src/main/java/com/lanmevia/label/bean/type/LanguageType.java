package com.lanmevia.label.bean.type;

/**
 * Languages the app can be switched to, each with its locale's language code.
 */
public enum LanguageType {
    CHINESE("zh"),
    ENGLISH("en"),
    JAPANESE("ja");

    private final String language;

    LanguageType(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
