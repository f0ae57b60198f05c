// Stand-in for rollingtextview's Strategy (library not served by the registry).
package com.yy.mobile.rollingtextview.strategy;

/**
 * How a RollingTextView moves from the old text to the new one.
 */
public final class Strategy {

    private final Direction direction;
    private final boolean carryBit;

    private Strategy(Direction direction, boolean carryBit) {
        this.direction = direction;
        this.carryBit = carryBit;
    }

    /**
     * Each character rolls through the char order like a counter's digit: a lower digit rolls
     * once more for each step its higher neighbours take.
     */
    public static Strategy CarryBitAnimation(Direction direction) {
        // Only the carry strategy can be built in this stub; the library's Strategy also offers
        // others, such as NormalAnimation and NoAnimation.
        return new Strategy(direction, true);
    }

    public Direction getDirection() {
        return direction;
    }

    public boolean isCarryBit() {
        return carryBit;
    }
}
