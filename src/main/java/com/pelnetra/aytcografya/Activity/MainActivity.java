/*
 * Home menu that picks a layout for the screen size, loads a banner ad and three interstitial ads,
 * and routes its four buttons. The statistics and exam-image buttons open their activities
 * directly. The questions button opens DersicerikActivity only when InternetKontrol reports a
 * connection. The topics button just finishes this activity. Each handler finishes this screen,
 * shows its interstitial if loaded, and sets a listener that reloads that same ad once it closes;
 * the statistics and topics buttons share the third interstitial.
 */
package com.pelnetra.aytcografya.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelnetra.aytcografya.R;

public class MainActivity extends AppCompatActivity {
    Context context = this;
    Button btnkonular, btnsorular, btndene, btnistatistik;
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Configuration configuration = getResources().getConfiguration();
        // Width over 500dp wins as the tablet layout. After that, height decides: 700dp and up is
        // large, 630 to 699 is normal, 568 to 629 is medium, and below 568 is small. For example,
        // a 360x640dp phone gets activity_main.
        if (configuration.screenWidthDp > 500) {
            setContentView(R.layout.activity_maintablet);
        }else if (configuration.screenHeightDp >= 700) {
            setContentView(R.layout.activity_mainlarge);
        } else if (configuration.screenHeightDp < 700 & configuration.screenHeightDp >= 630) {
            setContentView(R.layout.activity_main);
        } else if (configuration.screenHeightDp < 630 & configuration.screenHeightDp >= 568) {
            setContentView(R.layout.activity_mainmedium);
        } else {
            setContentView(R.layout.activity_mainsmall);
        }


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // loadAd is called on this lookup without a check, so every layout chosen above is
        // expected to contain adView.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        // Each interstitial is created, given its unit id, and starts loading at once, so it may
        // be ready by the time a button is tapped.
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());

        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        mInterstitialAd3 = new InterstitialAd(this);
        mInterstitialAd3.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_3");
        mInterstitialAd3.loadAd(new AdRequest.Builder().build());


        btnkonular = findViewById(R.id.btnkonular);
        btnsorular = findViewById(R.id.btnsorular);
        btndene = findViewById(R.id.btndenemeler);
        btnistatistik = findViewById(R.id.btnistatistikler);


        // Opens istatistikActivity, then shows the third interstitial if it has loaded.
        btnistatistik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myActivity2 = new Intent(context, istatistikActivity.class);
                startActivity(myActivity2);
                finish();
                if (mInterstitialAd3.isLoaded()) {
                    mInterstitialAd3.show();
                }
                // A new listener is set on every tap; setAdListener replaces the previous one, so
                // each ad has a single reload listener.
                mInterstitialAd3.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd3.loadAd(adRequest);
                    }
                });

            }
        });

        btndene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The exam screen opens without a connection check, unlike the questions button.
                Intent myActivity2 = new Intent(context, DenemeActivity.class);
                startActivity(myActivity2);
                finish();
                if (mInterstitialAd2.isLoaded()) {
                    mInterstitialAd2.show();
                }
                mInterstitialAd2.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd2.loadAd(adRequest);
                    }
                });

            }
        });


        btnsorular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection the menu stays open and a toast asks the user to check
                // their connection.
                if (InternetKontrol()) {
                    Intent myActivity2 = new Intent(context, DersicerikActivity.class);
                    startActivity(myActivity2);
                    finish();
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            // Code to be executed when the interstitial ad is closed.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);
                        }
                    });


                } else {
                    Toast.makeText(context, "Lütfen internet bağlantınızı kontrol ediniz.", Toast.LENGTH_SHORT).show();

                }
            }
        });

        btnkonular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the menu without starting another activity, then uses the same third
                // interstitial as the statistics button.
                finish();
                if (mInterstitialAd3.isLoaded()) {
                    mInterstitialAd3.show();
                }
                mInterstitialAd3.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd3.loadAd(adRequest);
                    }
                });
            }
        });
    }

    public boolean InternetKontrol() {//internet bağlantısını kontrol eder
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself both available and connected.
        // With no active network, the null test short-circuits to false.
        return connectivity.getActiveNetworkInfo() != null && connectivity
                .getActiveNetworkInfo().isAvailable() && connectivity
                .getActiveNetworkInfo().isConnected();
    }
}
