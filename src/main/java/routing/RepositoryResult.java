package routing;

import com.github.terrakok.cicerone.BaseRouter;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;

// Cicerone (one router and the holder of the navigator that carries out its commands) under the
// name that the navigation components use: b.a(router) makes one, a() is its holder, b() its router.
public final class RepositoryResult<T extends BaseRouter> {
    public static final Creator b = new Creator();

    private final Cicerone<T> cicerone;
    private final Navigator holder;

    private RepositoryResult(T router) {
        cicerone = Cicerone.Companion.create(router);
        NavigatorHolder delegate = cicerone.getNavigatorHolder();
        holder = new Navigator() {
            @Override
            public void setNavigator(com.github.terrakok.cicerone.Navigator navigator) {
                delegate.setNavigator(navigator);
            }

            @Override
            public void removeNavigator() {
                delegate.removeNavigator();
            }
        };
    }

    public Navigator a() {
        return holder;
    }

    public T b() {
        return cicerone.getRouter();
    }

    public static final class Creator {
        private Creator() {
        }

        public <T extends BaseRouter> RepositoryResult<T> a(T router) {
            return new RepositoryResult<>(router);
        }
    }
}
