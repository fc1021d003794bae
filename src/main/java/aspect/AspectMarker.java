/*
 * Marker interface adding no members to the AspectJ join point static part.
 */
package aspect;

public interface AspectMarker extends org.mp4parser.aspectj.lang.JoinPoint.StaticPart {
}
