// Hidden-string call of the program: a pass-through that decodes nothing and hands its argument back.
package luaj.util;

public class StringCipher {
    public static String decrypt(String s) {
        return s;
    }
}
