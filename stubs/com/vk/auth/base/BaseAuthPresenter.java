// Stand-in (stubs/): the VK sign-in library's presenter base (not in the first commit): it holds the screen's view
// between attachView and destroy, and reports phone validation and silent errors to that view. In Java so that
// its screens override getScreen() as the first commit writes them.
package com.vk.auth.base;

import android.content.Intent;
import android.os.Bundle;
import authresult.AuthResult;
import com.vk.auth.main.AuthStatSender;
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult;

public abstract class BaseAuthPresenter<V extends AuthBaseScreenView> implements AuthBaseView<V> {

    /** What the presenter hears of a phone validation. */
    public interface ValidationListener {
        void onSuccess();

        void onError(Throwable error);
    }

    protected V view;

    @Override
    public abstract AuthStatSender.Screen getScreen();

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void finish() {
    }

    @Override
    public void saveState(Bundle outState) {
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public ValidationListener validationListener() {
        return new ValidationListener() {
            @Override
            public void onSuccess() {
                if (view != null) view.setProgressVisible(false);
            }

            @Override
            public void onError(Throwable error) {
                if (view == null) return;
                view.setProgressVisible(false);
                view.showErrorMessage(String.valueOf(error.getMessage()), null, null);
            }
        };
    }

    /** An error that the screen doesn't show: the progress ends. */
    public void onSilentError(Throwable error) {
        if (view != null) view.setProgressVisible(false);
    }

    public static void handleValidatePhoneResult(BaseAuthPresenter<?> presenter, String phone, VkAuthValidatePhoneResult result) {
        presenter.validationListener().onSuccess();
    }

    /** Where a screen hands the sign-in on: the sign-in host's router (AuthLibBridge.router). */
    public interface Router {
        void navigateNext(AuthResult authResult);

        /** Opens the screen a command names (AuthRouter); a host that shows none ignores it. */
        default void navigate(com.vk.auth.main.AuthRouter command) {
        }

        /** Signs in with an outside service's OAuth state (the host's sign-in; a host that signs in none ignores it). */
        default void performAuth(authstate.OAuthState.Result result) {
        }
    }

    /** The sign-in's result so far, which the next step takes: none until the host has one. */
    protected AuthResult authResult;

    protected Router router() {
        return com.vk.auth.internal.AuthLibBridge.INSTANCE.getRouter();
    }

    protected com.vk.auth.main.AuthModel authModel() {
        return com.vk.auth.internal.AuthLibBridge.INSTANCE.getAuthModel();
    }

    /** Where a screen's steps are told: the registration funnel. */
    protected com.vk.registration.funnels.RegistrationFunnel authDelegate() {
        return com.vk.registration.funnels.RegistrationFunnel.INSTANCE;
    }

    /** Goes on with the sign-in from an outside service's OAuth state: the host's router signs in. */
    protected void performAuth(authstate.OAuthState.Result result) {
        router().performAuth(result);
    }

    /** The presenter's sign-in observer (the SDK's is the listed BaseAuthObserver over its view and router): the kinds' hooks. */
    public class PresenterAuthObserver extends AuthResultObserver {
    }
}
