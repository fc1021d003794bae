package activities.service;

/**
 * What the session component hands to the features: the repository of users' activity statuses
 * and the listener that hears of the delay config.
 */
public interface ServiceProvider2 {
    ActivitiesRepository getService();

    DelayConfigListener getDelayConfigListener();
}
