/*
 * Stand-in for ExoPlayer (served, 2.19.1) LoadEventInfo for the event forwarding copied into
 * PermissionRequestHelper (kind 5); only its type is used.
 */
package source;

public class LoadEventInfo {
}
