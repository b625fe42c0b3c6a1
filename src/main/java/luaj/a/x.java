// Hidden-string call of the program: a pass-through that decodes nothing and hands its argument back.
package luaj.a;

public class x {
    public static String decode(String s) {
        return s;
    }
}
