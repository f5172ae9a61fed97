package me.venus.module.chat.helper;

import android.icu.text.Transliterator;

/**
 * Chinese text in pinyin (plain Latin letters, no tones), to sort and index names by sound.
 */
public class PinyinHelper {
    private Transliterator transliterator;

    /**
     * The text in pinyin, or defaultValue when it does not begin with a letter (digits, signs).
     */
    public String toPinyin(String text, String defaultValue) {
        if (text == null || text.isEmpty()) {
            return defaultValue;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        String latin = transliterator.transliterate(text).replace(" ", "");
        if (latin.isEmpty() || !Character.isLetter(latin.charAt(0))) {
            return defaultValue;
        }
        return latin;
    }
}
