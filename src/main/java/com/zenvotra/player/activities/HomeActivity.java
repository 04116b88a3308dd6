/*
 * Runs the main screen: a four-page ViewPager driven by a bottom bar of four icon-and-label pairs,
 * plus buttons to buy ad removal, open search and share the app. onCreate must call init first,
 * because refreshTheme reads the preferences and setAdapters uses the pager that init finds. init
 * also builds InAppPurchase, which starts its billing connection, and the activity forwards
 * onResume and onDestroy to it. A single click handler dispatches on view id and ignores taps
 * until the first onPostResume. Selecting a page resets all four nav pairs to white and tints the
 * chosen one orange.
 */
package com.zenvotra.player.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.SkuDetails;
import com.zenvotra.player.Helper.GalleryHelper;
import com.zenvotra.player.InAppPurchase;
import com.zenvotra.player.R;
import com.zenvotra.player.adapters.HomeActivity_ViewPagerAdapter;
import com.zenvotra.player.utils_project.CommonMethods;
import com.zenvotra.player.utils_project.MyPrefrences;

public class HomeActivity extends AppCompatActivity {




    ViewPager viewPager;
    ImageView imageView_home, imageView_favourties,imageView_online,imageView_setting;
    TextView textView_home, textView_favourties,textView_online,textView_setting;
    MyPrefrences myPrefrences;

    GalleryHelper galleryHelper;
    InAppPurchase inAppPurchase;



    /**
     * Set to true once in onPostResume and never reset in this class, so it only blocks taps that
     * land before the screen first finishes resuming.
     */
    boolean readyForInteract=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        init();
        refreshTheme();
        setAdapters();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the purchase query on every resume, which picks up purchases completed while the
        // screen was away, including after the purchase sheet closes.
        inAppPurchase.onResume();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        readyForInteract=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("Inapp Destroy");
        inAppPurchase.onDestroy();
    }

    public void init() {

        myPrefrences = new MyPrefrences(this);
        inAppPurchase = new InAppPurchase(this);

        galleryHelper = new GalleryHelper();
        viewPager = findViewById(R.id.viewpager);
        imageView_home = findViewById(R.id.imageView_home);
        imageView_favourties = findViewById(R.id.imageView_favourties);
        imageView_online = findViewById(R.id.imageView_online);
        imageView_setting = findViewById(R.id.imageView_setting);
        textView_home = findViewById(R.id.textView_home);
        textView_favourties = findViewById(R.id.textView_favourties);
        textView_online = findViewById(R.id.textView_online);
        textView_setting = findViewById(R.id.textView_setting);
    }

    public void setAdapters() {
        // With this behavior only the page on screen is moved to the resumed state; the other
        // pages stay merely started.
        HomeActivity_ViewPagerAdapter homeActivity_viewPagerAdapter = new HomeActivity_ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        homeActivity_viewPagerAdapter.setInit(this);
        viewPager.setAdapter(homeActivity_viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 3 map to the home, favourites, online and setting pairs; any
                // other position leaves the colors as they were. Each branch calls
                // refreshNavButtons first, so exactly one pair ends up orange.
                if(position==0)
                {
                    refreshNavButtons();
                    imageView_home.setColorFilter(ContextCompat.getColor(HomeActivity.this, R.color.orange), android.graphics.PorterDuff.Mode.SRC_IN);
                    textView_home.setTextColor(getResources().getColor(R.color.orange));
                } else if(position==1)
                {
                    refreshNavButtons();
                    imageView_favourties.setColorFilter(ContextCompat.getColor(HomeActivity.this, R.color.orange), android.graphics.PorterDuff.Mode.SRC_IN);
                    textView_favourties.setTextColor(getResources().getColor(R.color.orange));
                }
                else if(position==2)
                {
                    refreshNavButtons();
                    imageView_online.setColorFilter(ContextCompat.getColor(HomeActivity.this, R.color.orange), android.graphics.PorterDuff.Mode.SRC_IN);
                    textView_online.setTextColor(getResources().getColor(R.color.orange));
                }
                else if(position==3)
                {
                    refreshNavButtons();
                    imageView_setting.setColorFilter(ContextCompat.getColor(HomeActivity.this, R.color.orange), android.graphics.PorterDuff.Mode.SRC_IN);
                    textView_setting.setTextColor(getResources().getColor(R.color.orange));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    public void onClickHomeActivity(View view) {


        if(!readyForInteract)
            return;

        int id=view.getId();

        if(id==R.id.linear_home){
            // Moving to a different page fires onPageSelected above, which updates the nav colors,
            // so the click code does not recolor anything itself.
            viewPager.setCurrentItem(0);
        }else if(id==R.id.linear_favourties){
            viewPager.setCurrentItem(1);
        }
        else if(id==R.id.linear_online){
            viewPager.setCurrentItem(2);
        }
        else if(id==R.id.linear_setting){
            viewPager.setCurrentItem(3);
        }
        else if(id==R.id.imageView_removead){
            // The list is filled only after the billing query returns OK, so a tap before that, or
            // after a failed query, does nothing; each entry whose SKU matches starts a purchase
            // flow.
            for (SkuDetails skuDetails:inAppPurchase.skuDetailsList_Responce){
                if(skuDetails.getSku().equals(inAppPurchase.SKU_REMOVEADS))
                    inAppPurchase.launchPurchaseFlow(skuDetails);
            }
        }
        else if(id==R.id.imageView_search){


            startActivity(new Intent(HomeActivity.this,SearchActivity.class));
        }
        else if(id==R.id.imageView_share){
            shareApp();
        }
    }





    public void refreshNavButtons(){
        // SRC_IN replaces the icon's color while keeping its shape and transparency.
        imageView_home.setColorFilter(ContextCompat.getColor(HomeActivity.this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
        imageView_favourties.setColorFilter(ContextCompat.getColor(HomeActivity.this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
        imageView_online.setColorFilter(ContextCompat.getColor(HomeActivity.this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
        imageView_setting.setColorFilter(ContextCompat.getColor(HomeActivity.this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);

        textView_home.setTextColor(getResources().getColor(R.color.white));
        textView_favourties.setTextColor(getResources().getColor(R.color.white));
        textView_online.setTextColor(getResources().getColor(R.color.white));
        textView_setting.setTextColor(getResources().getColor(R.color.white));

    }

    public void refreshTheme()
    {
        // The background comes from the color stored in preferences, so the screen follows
        // whatever color was last saved there.
        findViewById(R.id.linear_parent_top).setBackgroundColor(myPrefrences.getBackcolor());

        // The spacer views take the navigation-bar and status-bar heights from CommonMethods, with
        // zero weight so each keeps exactly that height inside its LinearLayout parent.
        findViewById(R.id.linear_navheight).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonMethods.getNavigationBarHeight(this), 0f));
        findViewById(R.id.linear_statusbarheight).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonMethods.getStatusBarHeight(this), 0f));


    }



    public void onBackPressed() {

        // Back on any page other than the first returns to page 0; only on page 0 does it fall
        // through to the normal back behavior and close the screen.
        if(viewPager.getCurrentItem()!=0)
           viewPager.setCurrentItem(0);
        else
            super.onBackPressed();
    }



    /**
     * Sends a plain-text share through a chooser; any exception, such as no app able to handle it,
     * is swallowed and nothing is shown.
     */
    private void shareApp() {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Video Player");
            String sAux = "\nLet me recommend you this application\n\n";
            // The store link ends with this app's runtime package name, so it follows the
            // installed application id.
            sAux = (sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "Choose one"));
        } catch (Exception e) {
        }
    }
}
