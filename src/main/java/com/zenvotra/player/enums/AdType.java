/*
 * Lists the four ad sources as lowercase enum constants.
 */
package com.zenvotra.player.enums;

public enum AdType {
    mopub, admob, fb, custom
}
