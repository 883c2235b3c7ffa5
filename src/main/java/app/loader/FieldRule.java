/*
 * Annotation carrying an enabled flag, a value and include and exclude name lists; by default it
 * is disabled and everything is empty.
 */
package app.loader;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface FieldRule {
    boolean enabled() default false;

    String value() default "";

    String[] includes() default {};

    String[] excludes() default {};

    // Both nested wrappers target fields and hold one FieldRule each; with no explicit retention
    // they default to CLASS.
    @Target({ElementType.FIELD})
    @interface FieldRules {
        FieldRule rule();
    }

    @Target({ElementType.FIELD})
    @interface MethodRules {
        FieldRule rule();
    }
}
