/*
 * Turns an SVG path string into an android Path. A regex first splits the string into command
 * letters and number tokens. One loop then walks those tokens through the shared cursor pos, which
 * next advances. Each command reads its numbers through next, adding the current point when the
 * command is lowercase, and draws onto the path at once. x and y carry the current point from one
 * command to the next.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** SVG path data (M L H V C Q Z, absolute and relative) parsed into a Path. */
public class PathData {
    public final Path path = new Path();
    private final ArrayList<String> tokens = new ArrayList<>();
    private int pos;

    private float next(float origin) {
        // If the tokens run out, this throws IndexOutOfBoundsException; a letter where a number is
        // expected throws NumberFormatException.
        return origin + Float.parseFloat(tokens.get(pos++));
    }

    public static PathData parse(String d) {
        PathData p = new PathData();
        // Commas and spaces never match, so they only separate tokens: "M5,5" yields M, 5, 5.
        Matcher m = Pattern.compile("[A-Za-z]|[-+]?[\\d.]+").matcher(d);
        while (m.find()) {
            p.tokens.add(m.group());
        }
        float x = 0, y = 0, startX = 0, startY = 0;
        char cmd = 0;
        while (p.pos < p.tokens.size()) {
            // A number where a letter could stand reuses the last command, so "L10 5 10 10" draws
            // two lines.
            if (Character.isLetter(p.tokens.get(p.pos).charAt(0))) {
                cmd = p.tokens.get(p.pos++).charAt(0);
            }
            boolean rel = Character.isLowerCase(cmd);
            // The offset is fixed before any number is read, so the control points of C and Q are
            // all relative to the start point, not to each other.
            float ox = rel ? x : 0, oy = rel ? y : 0;
            char u = Character.toUpperCase(cmd);
            switch (u) {
                case 'M':
                    startX = x = p.next(ox);
                    startY = y = p.next(oy);
                    p.path.moveTo(x, y);
                    cmd = rel ? 'l' : 'L'; // further pairs are lines
                    break;
                case 'L':
                case 'H':
                case 'V':
                    x = u == 'V' ? x : p.next(ox);
                    y = u == 'H' ? y : p.next(oy);
                    p.path.lineTo(x, y);
                    break;
                case 'C':
                    p.path.cubicTo(p.next(ox), p.next(oy), p.next(ox), p.next(oy),
                            x = p.next(ox), y = p.next(oy));
                    break;
                case 'Q':
                    p.path.quadTo(p.next(ox), p.next(oy), x = p.next(ox), y = p.next(oy));
                    break;
                case 'Z':
                    p.path.close();
                    x = startX;
                    y = startY;
                    cmd = 0; // a number after Z has no command
                    break;
                default:
                    throw new IllegalArgumentException("Unknown path command " + cmd);
            }
        }
        return p;
    }
}
