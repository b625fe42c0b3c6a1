// Hidden-string call of the program: a pass-through that decodes nothing and hands its argument back.
package luaj.a;

public class w {
    public static String k(String s) {
        return s;
    }
}
