package fe.sat;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The rules of a CFDI attribute, put on its getter and read by XmlUtils. The defaults check
 * nothing.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RegistroSat {

    String nombre();

    boolean obligatorio() default false;

    int min() default 0;

    int max() default Integer.MAX_VALUE;

    /** 0 text, 1 number, 2 date; numbers and dates are written with formato. */
    int tipo() default 0;

    String patron() default "";

    String formato() default "";

    double valorMin() default -Double.MAX_VALUE;
}
