/*
 * Three scale modes as enum constants; declaration order fixes their ordinals.
 */
package com.zenvotra.player.enums;

public enum VideoScaleType
{
    Fit,Half,Normal
}
