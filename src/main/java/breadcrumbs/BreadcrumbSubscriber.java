package breadcrumbs;

import logging.Logger2;

/**
 * Never registers the handler; it only logs that registration failed.
 */
public class BreadcrumbSubscriber implements BreadcrumbSource {
    @Override
    public void subscribe(BreadcrumbHandler notNullHandler) {
        Logger2.getLogger().log("Could not register handler for breadcrumbs events.");
    }
}
