/*
 * Documented marker for methods only; it is kept in class files but runtime reflection cannot read
 * it.
 */
package app.loader;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodMarker {
    // marker-only annotation
}
