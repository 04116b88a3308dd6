/*
 * Two catalogue kinds, folder or playlist, as enum constants.
 */
package com.zenvotra.player.enums;

public enum SubVideoActivity_CatalogueType
{
    folder,playlist
}
