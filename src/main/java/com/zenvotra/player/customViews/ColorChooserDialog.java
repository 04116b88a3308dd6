/*
 * Colour picker dialog: all of the layout's fifteen buttons share this dialog as their click
 * handler, and onClick reads the picked colour back from the tapped button's background.
 */
package com.zenvotra.player.customViews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.zenvotra.player.R;
import com.zenvotra.player.interfaces.ColorListener;

/**
 * Dialog of fifteen colour buttons. Each button's background is its colour; a tap passes that
 * colour to the ColorListener and closes the dialog.
 */
public class ColorChooserDialog extends Dialog implements View.OnClickListener
{
    /**
     * May stay null; a tap then only closes the dialog.
     */
    private ColorListener colorListener;

    public ColorChooserDialog(Context context)
    {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_colorpicker);
        // Every id must exist in dialog_colorpicker, or findViewById returns null and setting the
        // listener throws.
        int[] buttons = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8,
                R.id.b9, R.id.b10, R.id.b11, R.id.b12, R.id.b13, R.id.b14, R.id.b15};
        for (int id : buttons)
        {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setColorListener(ColorListener colorListener)
    {
        this.colorListener = colorListener;
    }

    @Override
    public void onClick(View v)
    {
        if (colorListener != null)
        {
            // Each button's background must be a plain ColorDrawable; any other drawable makes
            // this cast throw.
            colorListener.OnColorClick(v, ((ColorDrawable) v.getBackground()).getColor());
        }
        dismiss();
    }
}
