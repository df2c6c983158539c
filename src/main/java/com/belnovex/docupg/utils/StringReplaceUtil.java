package com.belnovex.docupg.utils;

public class StringReplaceUtil {

    /**
     * Keeps the first four and the last four digits of a card number and stars the rest.
     */
    public static String bankCardReplaceWithStar(String bankCard) {
        if (bankCard == null || bankCard.length() <= 8) {
            return bankCard;
        }
        StringBuilder sb = new StringBuilder(bankCard.substring(0, 4));
        for (int i = 4; i < bankCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(bankCard.substring(bankCard.length() - 4)).toString();
    }

    /**
     * Drops the blank lines and spaces at the end of a typed text.
     */
    public static String endFormat(String str) {
        if (str == null) {
            return null;
        }
        int end = str.length();
        while (end > 0 && Character.isWhitespace(str.charAt(end - 1))) {
            end--;
        }
        return str.substring(0, end);
    }
}
