/*
 * Invoked by the rate dialog's Later and Already Done buttons.
 */
package com.zenvotra.player.interfaces;

public interface RateDialogListener {
     void closedIt();
}
