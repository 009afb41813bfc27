/*
 * Shortens trace names: a 200-character name keeps its first 127 characters, and names of 127 or
 * fewer pass unchanged.
 */
package unnamed;

public final class TraceNames {
    /** The name cut to the 127 characters a trace section allows. */
    public static String sectionName(String name) {
        return name.length() > 127 ? name.substring(0, 127) : name;
    }
}
