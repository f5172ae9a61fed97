/*
 * Applies the base image filter's size and aspect checks unchanged, overriding nothing.
 */
package image.filter;

public class DefaultImageFilter extends ImageFilter {
}
