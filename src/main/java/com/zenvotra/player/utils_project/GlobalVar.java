/*
 * Mutable static values shared process-wide by any class that reads or writes them.
 */
package com.zenvotra.player.utils_project;

public class GlobalVar {

    public static int fullPageAdCount = 0;
    public static boolean isPortate = true;

}
