package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class as a record whose properties are exposed by index.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RecordMarker {
}
