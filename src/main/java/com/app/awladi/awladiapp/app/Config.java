package com.app.awladi.awladiapp.app;

/**
 * App-wide values: the signed-in user's id and the titles of the five categories.
 */
public class Config {

    /**
     * Set from the saved user when MainActivity starts; the child requests are made for it.
     */
    public static int user_id;

    /**
     * Titles of categories 1 to 5, as MainReportsActivity names them; any other type gives "".
     */
    public static String getCategoryTitle(int type) {
        switch (type) {
            case 1:
                return "إيماني";
            case 2:
                return "سلوكى";
            case 3:
                return "عقلى";
            case 4:
                return "ادارة الذات";
            case 5:
                return "اسرى";
            default:
                return "";
        }
    }
}
