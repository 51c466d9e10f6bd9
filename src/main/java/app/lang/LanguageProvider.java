/*
 * Single-method source of a language string for callers needing one.
 */
package app.lang;

public interface LanguageProvider {

    public abstract String getLanguage();
}
