/*
 * Defines a Dagger map key for provider methods: each entry's key is the Presenter subclass named
 * in value, kept at runtime.
 */
package zalroria.zalrirex.dagger;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import zalroria.zalrirex.app.view.base.Presenter;

@MapKey @Documented @Target({ElementType.METHOD}) @Retention(RetentionPolicy.RUNTIME) public @interface PresenterKey {

    Class<? extends Presenter> value();
}
