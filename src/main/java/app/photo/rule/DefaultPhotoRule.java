/*
 * Applies the BasePhotoRule limits and messages unchanged, with nothing overridden.
 */
package app.photo.rule;

public class DefaultPhotoRule extends BasePhotoRule {
}
