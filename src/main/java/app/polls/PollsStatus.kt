/*
 * Marker interface for poll statuses; it declares no members.
 */
package app.polls

interface PollsStatus
