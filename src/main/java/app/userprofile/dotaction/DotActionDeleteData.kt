/*
 * Delete payload that adds nothing beyond the inherited label.
 */
package app.userprofile.dotaction

class DotActionDeleteData : DotActionData()
