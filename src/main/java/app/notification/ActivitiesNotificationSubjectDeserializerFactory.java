/*
 * Dagger factory that supplies an ActivitiesNotificationSubjectDeserializer built around the Gson
 * instance from the injected provider.
 */
package app.notification;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.play_share_user_activity.data.model.subject.ActivitiesNotificationSubjectDeserializer;

public final class ActivitiesNotificationSubjectDeserializerFactory implements Factory<ActivitiesNotificationSubjectDeserializer> {
    private final Provider<Gson> gsonProvider;

    public ActivitiesNotificationSubjectDeserializerFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    /**
     * Resolves the Gson provider on every call, so each deserializer gets whatever instance that
     * provider yields, and no deserializer is reused.
     */
    @Override
    public ActivitiesNotificationSubjectDeserializer get() {
        return newInstance(
                gsonProvider.get()
        );
    }

    public static ActivitiesNotificationSubjectDeserializerFactory create(Provider<Gson> gsonProvider) {
        return new ActivitiesNotificationSubjectDeserializerFactory(gsonProvider);
    }

    /**
     * Builds the deserializer directly from a Gson instance, without going through a provider.
     */
    public static ActivitiesNotificationSubjectDeserializer newInstance(Gson gson) {
        return new ActivitiesNotificationSubjectDeserializer(gson);
    }
}
