/*
 * Adds no members, so implementing it means implementing BaseFeature alone.
 */
package verificationapi

import app.di.registry.BaseFeature

interface VerificationStep : BaseFeature {

}
