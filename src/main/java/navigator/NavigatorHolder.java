package navigator;

// Cicerone's navigator holder under the name that some components return; what they hand out is a
// routing.Navigator, the one holder that every such name stands for.
public interface NavigatorHolder extends com.github.terrakok.cicerone.NavigatorHolder {
}
