/*
 * Complain payload that adds nothing beyond the inherited label.
 */
package app.userprofile.dotaction

class DotActionComplainData : DotActionData()
