package routing;

import com.github.terrakok.cicerone.NavigatorHolder;

// Cicerone's navigator holder under the name that the navigation components use, with its two calls
// under the short names that the screens call: a() takes the navigator off, b() puts one on. The
// components hand it out under the other names of the holder too, which it extends.
public interface Navigator extends NavigatorHolder, navigator.Navigator, navigation.Navigator,
        navigator.NavigatorHolder {
    default void a() {
        removeNavigator();
    }

    default void b(com.github.terrakok.cicerone.Navigator navigator) {
        setNavigator(navigator);
    }
}
