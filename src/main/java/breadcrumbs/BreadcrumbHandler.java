package breadcrumbs;

import androidx.annotation.NonNull;

/**
 * Callback that receives each breadcrumb as a non-null string.
 */
public interface BreadcrumbHandler{
    void onBreadcrumb(@NonNull String breadcrumb);
}
