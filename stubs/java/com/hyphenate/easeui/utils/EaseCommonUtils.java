// Stand-in for EaseUI (small working replacement written from this app's callers): index letter of a contact's nick.
package com.hyphenate.easeui.utils;

import android.text.TextUtils;

import com.hyphenate.easeui.domain.EaseUser;

import java.io.UnsupportedEncodingException;

public class EaseCommonUtils {
    // GB2312 section-position where each pinyin initial starts (level-1 hanzi are sorted by pinyin); the last is the end.
    private static final int[] POSITIONS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635,
            3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /**
     * Sets the upper-case first letter of the nick (of its pinyin for a common Chinese character), "#" otherwise.
     */
    public static void setUserInitialLetter(EaseUser user) {
        String letter = "#";
        String nick = user.getNick();
        if (!TextUtils.isEmpty(nick)) {
            char c = Character.toUpperCase(nick.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                letter = String.valueOf(c);
            } else {
                try {
                    byte[] b = String.valueOf(c).getBytes("GB2312");
                    int pos = b.length == 2 ? ((b[0] & 0xff) - 160) * 100 + (b[1] & 0xff) - 160 : 0;
                    for (int i = 0; i < LETTERS.length(); i++) {
                        if (pos >= POSITIONS[i] && pos < POSITIONS[i + 1]) {
                            letter = String.valueOf(LETTERS.charAt(i));
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        user.setInitialLetter(letter);
    }
}
