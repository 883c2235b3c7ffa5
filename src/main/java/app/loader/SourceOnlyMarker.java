/*
 * Documented marker for methods, parameters and fields; SOURCE retention means the compiler
 * discards it, so it never reaches class files.
 */
package app.loader;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface SourceOnlyMarker {
    // marker-only annotation
}
