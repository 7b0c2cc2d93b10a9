package unnamed;

/**
 * Trailing placeholder of the image-text grid's category list, dropped before a page is appended.
 */
public final class ProgressItem extends Category {
}
