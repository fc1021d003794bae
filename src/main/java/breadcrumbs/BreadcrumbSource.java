package breadcrumbs;

import androidx.annotation.NonNull;

/**
 * Where breadcrumb events come from; a handler subscribes to receive them.
 */
public interface BreadcrumbSource {
    void subscribe(@NonNull BreadcrumbHandler handler);
}
