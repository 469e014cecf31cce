package photo.picker.core;

/**
 * Stand-in for the photo picker's image engine (not served). Android's own picker draws its
 * thumbnails itself, so the engine is only handed on.
 */
public interface ImageEngine {
}
