/*
 * Defines four call kinds as enum constants, compared by identity.
 */
package com.zenvotra.player.enums;

public enum CommonVideoFrag_CallType {
    favourites, allvideos, subvideos,search
}
