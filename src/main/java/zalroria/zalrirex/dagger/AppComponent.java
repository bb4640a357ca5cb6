package zalroria.zalrirex.dagger;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import zalroria.zalrirex.app.main.MyApplication;
import zalroria.zalrirex.dagger.module.AppModule;
import zalroria.zalrirex.dagger.module.CacheModule;
import zalroria.zalrirex.dagger.module.DataModule;
import zalroria.zalrirex.dagger.module.NetworkModule;
import zalroria.zalrirex.dagger.module.PresenterModule;
import zalroria.zalrirex.dagger.module.RxModule;
import zalroria.zalrirex.dagger.module.ServiceBindingModule;
import zalroria.zalrirex.dagger.module.UtilsModule;

/**
 * The application graph. DaggerAppComponent implements it; MyApplication builds it once and is
 * injected with the activity, fragment and service injectors.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        NetworkModule.class,
        DataModule.class,
        CacheModule.class,
        RxModule.class,
        UtilsModule.class,
        PresenterModule.class,
        ActivityBuilderModule.class,
        ServiceBindingModule.class,
        WidgetBuilderModule.class})
public interface AppComponent {

    void inject(MyApplication application);

    @Component.Builder
    interface Builder {

        /**
         * The network module the component is built with. It is shared, so code outside the graph
         * can switch it to the fallback server (isTimeout) and build holders from it directly.
         */
        NetworkModule networkModule = new NetworkModule();

        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
