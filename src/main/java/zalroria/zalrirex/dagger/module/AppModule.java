/*
 * Binds Context to the supplied Application and Resources to that context's resources, both as
 * singletons, and pulls in CacheModule's bindings.
 */
package zalroria.zalrirex.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = CacheModule.class)
public class AppModule {

    @Provides @Singleton Resources provideResources(Context context) {
        return context.getResources();
    }

    @Provides @Singleton Context provideContext(Application application) {
        return application;
    }

}
