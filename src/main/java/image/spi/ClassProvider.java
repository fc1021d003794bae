package image.spi;

/**
 * Marks a provider of classes for the image service lookup; EmptyClassProvider provides none.
 */
public interface ClassProvider {
}
