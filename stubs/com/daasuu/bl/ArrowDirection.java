// Stand-in for BubbleLayout (daasuu) com.daasuu.bl.ArrowDirection (not served by Maven Central): the side of the bubble the arrow is on.
package com.daasuu.bl;

public enum ArrowDirection {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
