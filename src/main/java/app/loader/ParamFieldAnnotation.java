/*
 * Documented marker for methods, parameters and fields; CLASS retention keeps it in bytecode but
 * hides it from runtime reflection.
 */
package app.loader;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface ParamFieldAnnotation {
    // marker-only annotation
}
