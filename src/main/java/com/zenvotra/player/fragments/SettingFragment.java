/*
 * A settings screen that shows the stored autoplay flag and accent color, and offers share, rate
 * and web page actions. onCreateView inflates the layout, initialize looks up the views, and then
 * setting fills them from MyPrefrences and wires the listeners. Changing autoplay or picking a
 * color writes the preference and calls refreshActivity, which reruns setting and asks the host
 * HomeActivity to refresh its theme.
 */
package com.zenvotra.player.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvotra.player.R;
import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.customViews.ColorChooserDialog;
import com.zenvotra.player.interfaces.ColorListener;
import com.zenvotra.player.utils_project.CommonMethods;
import com.zenvotra.player.utils_project.MyPrefrences;

public class SettingFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * The host activity, used for the theme refresh, the package name in share, and the rate
     * action; it is null until newInstance or onCreateView sets it.
     */
    HomeActivity homeActivity;
    LinearLayout linear_share, linear_rateus, linear_background;
    MyPrefrences myPrefrences;
    CheckBox switch_autoplay;
    /**
     * The root inflated in onCreateView; initialize looks up every child view from it, so it must
     * be set first.
     */
    View view;
    TextView textView_privacypolicy, textView_applipie, textView_applipiecontact;
    ImageView imageView_accentcolor;

    /**
     * This factory sets homeActivity, and onCreateView sets it again from the host, so a fragment
     * the system rebuilds after a rotation has it too.
     */
    public static SettingFragment newInstance(HomeActivity home) {
        SettingFragment fragment = new SettingFragment();
        fragment.homeActivity = home;
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Reassigned from the host each time the view is built; the cast throws ClassCastException
        // if the fragment sits in any other activity.
        homeActivity = (HomeActivity) getActivity();

        // Order matters: setting reads the views that initialize finds, and would hit null fields
        // if it ran first.
        initialize();
        setting();

        return view;
    }




    private void initialize() {
        myPrefrences = new MyPrefrences(getContext());
        switch_autoplay = view.findViewById(R.id.switch_autoplay);
        linear_share = view.findViewById(R.id.linear_share);
        linear_rateus = view.findViewById(R.id.linear_rateus);
        textView_privacypolicy = view.findViewById(R.id.textView_privacypolicy);
        textView_applipie = view.findViewById(R.id.textView_applipie);
        textView_applipiecontact = view.findViewById(R.id.textView_applipiecontact);
        linear_background = view.findViewById(R.id.linear_background);
        imageView_accentcolor = view.findViewById(R.id.imageView_accentcolor);
    }

    private void setting() {
        // The box is set before the listener is attached, so restoring the stored value cannot
        // fire onCheckedChanged; on later calls the listener is attached, but setChecked with an
        // unchanged value does not notify it.
        switch_autoplay.setChecked(myPrefrences.getISAUTOPLAY());
        switch_autoplay.setOnCheckedChangeListener(this);
        // View.setBackground exists only from API 16, so older devices go through ColorizeOld and
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Colorize(imageView_accentcolor,myPrefrences.getBackcolor());
        } else {
            ColorizeOld(imageView_accentcolor,myPrefrences.getBackcolor());
        }
        linear_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final ColorChooserDialog dialog = new ColorChooserDialog(getContext());
                dialog.getWindow()
                        .setBackgroundDrawable(
                                getResources().getDrawable(R.drawable.setting_colordialog));
                dialog.setTitle(R.string.app_name);
                dialog.setColorListener(new ColorListener() {

                    @Override
                    public void OnColorClick(View v, int color) {

                        // Saving and then refreshing redraws the swatch in the new color via
                        // setting and lets the host apply it.
                        myPrefrences.setBackcolor(color);
                        refreshActivity();
                    }
                });
                dialog.show();
            }
        });

        linear_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        textView_applipie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each link opens in whatever app handles ACTION_VIEW for that URI.
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://studio.example")));
            }
        });
        textView_applipiecontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://studio.example/contact")));
            }
        });

        textView_privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://studio.example/privacy-policy")));
            }
        });
        linear_rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonMethods.moveToMarket(homeActivity);
            }
        });
    }

    private void share() {
        // The shared text is a market URI built from the running app's package name.
        Uri marketUri = Uri.parse("market://details?id=" + homeActivity.getPackageName());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // When the task is reset from the launcher, the activity the share opens is cleared, so
        // the user returns here.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Video Player");
        shareIntent.putExtra(Intent.EXTRA_TEXT, marketUri.toString());
        startActivity(Intent.createChooser(shareIntent, "Share link!"));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        // Only switch_autoplay registers this listener, and the write and refresh run only on a
        // real change of state.
        switch (compoundButton.getId()) {
            case R.id.switch_autoplay:
                myPrefrences.setISAUTOPLAY(isCheck);
                refreshActivity();
                break;
        }

    }
    /**
     * Rebuilds the screen's state from preferences; the null check skips the host call when no
     * activity has been recorded.
     */
    public void refreshActivity() {
        setting();
        if (homeActivity != null) {
            homeActivity.refreshTheme();
        }
    }
    @SuppressLint({"ObsoleteSdkInt", "NewApi"})
    private void Colorize(View view,int col) {
        // Draws the accent swatch as an oval filled with the given color and sets it as the view's
        // background.
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.setBounds(
                (int) getResources().getDimension(R.dimen.miniroundbutton),
                (int) getResources().getDimension(R.dimen.miniroundbutton),
                (int) getResources().getDimension(R.dimen.miniroundbutton),
                (int) getResources().getDimension(R.dimen.miniroundbutton));
        oval.getPaint()
                .setStyle(Paint.Style.FILL);
        oval.getPaint()
                .setColor(col);
        view.setBackground(oval);
    }

    /**
     * The same filled oval for devices before API 16, applied with the older setBackgroundDrawable
     * call.
     */
    private void ColorizeOld(View view,int col) {
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.getPaint()
                .setStrokeWidth(1F);
        oval.setBounds(
                (int) getResources().getDimension(R.dimen.miniroundbutton),
                (int) getResources().getDimension(R.dimen.miniroundbutton),
                (int) getResources().getDimension(R.dimen.miniroundbutton),
                (int) getResources().getDimension(R.dimen.miniroundbutton));
        oval.getPaint()
                .setStyle(Paint.Style.FILL);
        oval.getPaint()
                .setColor(col);
        view.setBackgroundDrawable(oval);
    }
}
