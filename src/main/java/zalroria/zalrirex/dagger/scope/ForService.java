/*
 * A Dagger scope: a component carrying it reuses one instance of each binding marked with it.
 */
package zalroria.zalrirex.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForService {
}
