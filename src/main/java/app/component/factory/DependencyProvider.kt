/*
 * Exposes a RequestSigner under the name appDependencies.
 */
package app.component.factory

import app.request.signing.RequestSigner

public interface DependencyProvider {
    public val appDependencies: RequestSigner
}
