/*
 * Marks classes with a boolean setting, true unless set otherwise, that reflection can read at run
 * time.
 */
package app.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自动注册EventBus
 *
 * @Target 指定注解的作用目标
 * @Retention 指定注解的存活时间
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoRegister {
    boolean isRegister() default true;
}
