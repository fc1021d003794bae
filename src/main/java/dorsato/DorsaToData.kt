/*
 * Sealed root of the payload variants, letting a when over them be exhaustive.
 */
package dorsato

sealed class DorsaToData
