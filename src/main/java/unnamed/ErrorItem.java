package unnamed;

/**
 * Trailing placeholder of the image-text grid's commodity list, dropped before a page is appended.
 */
public final class ErrorItem extends CommodityItem {
}
