package util;

public final class StringHelper {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
