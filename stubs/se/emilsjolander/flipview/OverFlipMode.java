/*
 * Stand-in for OverFlipMode of the se.emilsjolander.flipview library, which no registry reachable
 * here serves. Written from this project's callers; only the value they use.
 */
package se.emilsjolander.flipview;

/**
 * How a FlipView answers a drag past its first or last page.
 */
public enum OverFlipMode {
    /** The page follows the finger at a fraction of the drag and springs back on release. */
    RUBBER_BAND
}
