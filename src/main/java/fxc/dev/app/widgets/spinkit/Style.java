/*
 * Enumerates fifteen named spinner styles; their declaration order fixes each constant's ordinal.
 */
package fxc.dev.app.widgets.spinkit;

public enum Style {
    ROTATING_PLANE,
    DOUBLE_BOUNCE,
    WAVE,
    WANDERING_CUBES,
    PULSE,
    CHASING_DOTS,
    THREE_BOUNCE,
    CIRCLE,
    CUBE_GRID,
    FADING_CIRCLE,
    FOLDING_CUBE,
    ROTATING_CIRCLE,
    MULTIPLE_PULSE,
    PULSE_RING,
    MULTIPLE_PULSE_RING
}
