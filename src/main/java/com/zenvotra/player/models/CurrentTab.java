/*
 * Declares six fixed enum constants, one for each tab value.
 */
package com.zenvotra.player.models;

public enum CurrentTab
{
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal().
     */
    folderFragment,
    selectedFolderFragment,
    allVideosFragment,
    favourtiesFragment,
    inAppFragment,
    policyFragment
}
