/*
 * Empty final class with no fields, methods or explicit constructors.
 */
package dating.publishvideo;

public final class PublishVideoStub {
}
