package com.honeywell.ispmobile.ispcore.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches all the fonts used in the application. Supports different fonts through passing type
 */
public class FontCache {
    /**
     * Keyed by the integer passed to getFont. An unknown type gets its own entry, which holds the
     * fallback black font.
     */
    private static Map<Integer, Typeface> mFontMap = new HashMap<>();

    /**
     * Get font for each type
     *
     * @param fontType font type(italic,bold etc.) needed
     * @return typeface containing requeted font. Returns default font,if the font type is not found
     */
    public static Typeface getFont(Context context, int fontType) {

        // A cached typeface is returned without reading assets again.
        if (mFontMap.containsKey(fontType)) {
            return mFontMap.get(fontType);
        }

        // The typeface is cached under the requested key, not the resolved constant. For example,
        // type 42 stores the black font under 42.
        Typeface tr = Typeface.createFromAsset(context.getAssets(),
                FontType.fromType(fontType).getPath());
        mFontMap.put(fontType, tr);
        return tr;
    }

    /**
     * Map with supported fonts in honeywell sans and its value
     */
    public enum FontType {
        HONEYWELLSANS_BLACK(0, "fonts/HoneywellSans-Black.otf"),
        HONEYWELLSANS_BLACKITALIC(1, "fonts/HoneywellSans-BlackIItalic.otf"),
        HONEYWELLSANS_BOLD(2, "fonts/HoneywellSans-Bold.otf"),
        HONEYWELLSANS_BOLDITALIC(3, "fonts/HoneywellSans-BoldItalic.otf"),
        HONEYWELLSANS_BOOK(4, "fonts/HoneywellSans-Book.otf"),
        HONEYWELLSANS_BOOKITALIC(5, "fonts/HoneywellSans-BookItalic.otf"),
        HONEYWELLSANS_EXTRABOLD(6, "fonts/HoneywellSans-Extrabold.otf"),
        HONEYWELLSANS_EXTRABOLDITALIC(7, "fonts/HoneywellSans-ExtraBoldItalic.otf"),
        HONEYWELLSANS_LIGHT(8, "fonts/HoneywellSans-Light.otf"),
        HONEYWELLSANS_LIGHTITALIC(9, "fonts/HoneywellSans-LightItalic.otf"),
        HONEYWELLSANS_MEDIUM(10, "fonts/HoneywellSans-Medium.otf"),
        HONEYWELLSANS_MEDIUMITALIC(11, "fonts/HoneywellSans-MediumItalic.otf");

        private String mFontPath;
        private int mType;

        FontType(int type, String fontPath) {
            mType = type;
            mFontPath = fontPath;
        }

        /**
         *
         * @param fontType integer mapped to a font type
         * @return Returns fontType based on the passed integer
         */
        public static FontType fromType(int fontType) {
            // Each of types 0 to 11 matches exactly one constant.
            for (FontType type : FontType.values()) {
                if (type.mType == fontType) {
                    return type;
                }
            }
            // Any other integer, including a negative one, resolves to the black font instead of
            // failing.
            return HONEYWELLSANS_BLACK;

        }

        public String getPath() {
            return mFontPath;
        }

    }
}
