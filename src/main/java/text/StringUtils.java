package text;

/** String helpers for bound texts. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
