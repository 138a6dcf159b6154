/*
 * Lists entries read from the local database and opens SorularActivity for a tapped entry, passing
 * its id and title. onCreate picks a row layout by screen size, fills the list through
 * ButunIceriklerigetir, starts loading an interstitial ad, and wires up the back arrow and list
 * taps. A tap proceeds only when InternetKontrol reports a connected network; otherwise a toast is
 * shown and the screen stays. The loader and the tap handler share iceriklerList, so list
 * positions map directly onto it.
 */
package com.pelnetra.aytcografya.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.pelnetra.aytcografya.Adapter.AdapterIcerik;
import com.pelnetra.aytcografya.Model.Icerikler;
import com.pelnetra.aytcografya.R;
import com.pelnetra.aytcografya.VeritabaniAcces.DatabaseAcces;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DersicerikActivity extends AppCompatActivity {
    List<Icerikler> iceriklerList;
    AdapterIcerik adapter;
    Context context=this;
    ListView Listİceriker;
    private InterstitialAd mInterstitialAd;
    int satir;

    @Override
    public void onBackPressed() {
        Intent myActivity2 = new Intent(context, MainActivity.class);
        startActivity(myActivity2);
        this.finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dersicerik);

        // The list view is looked up before ButunIceriklerigetir runs, because that method sets
        // its adapter.
        Listİceriker=findViewById(R.id.listdersicerik);

        Configuration configuration=getResources().getConfiguration();
        // A screen wider than 500dp, or at least 630dp tall, uses the regular row layout. For
        // example, a 400x600dp screen fails both tests and gets satirmedium.
        if (configuration.screenWidthDp>500){
            satir = R.layout.satir;  }
        else if (configuration.screenHeightDp>=630){
            satir = R.layout.satir;}
        else{
            satir = R.layout.satirmedium;
        }

        // Must come after the satir choice, because the adapter is built with that layout id.
        ButunIceriklerigetir();

        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        ImageView backbtb = findViewById(R.id.backbtn);
        backbtb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myActivity2 = new Intent(context, MainActivity.class);
                startActivity(myActivity2);
                finish();
            }
        });

        Listİceriker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (InternetKontrol()) {
                    Intent myActivity2 = new Intent(context, SorularActivity.class);
                    // Position i indexes iceriklerList directly, which works because the adapter
                    // is built from the same list.
                    myActivity2.putExtra("id", iceriklerList.get(i).getId());
                    myActivity2.putExtra("kategoriname",iceriklerList.get(i).getBaslik());
                    startActivity(myActivity2);
                    finish();


                    // The ad is shown only if it has finished loading by the time of the tap;
                    // otherwise the user moves on without one.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    // When the ad is closed, this listener loads a fresh ad into the same object
                    // so a later tap can show it.
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            // Code to be executed when the interstitial ad is closed.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);
                        }
                    });
                } else {
                    Toast.makeText(context, "Lütfen internet bağlantınızı kontrol ediniz.", Toast.LENGTH_SHORT).show();}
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

   public void ButunIceriklerigetir(){
        iceriklerList=new ArrayList<>();
       // The local copy of "turkce.db" is deleted before createDataBase runs, so it is copied
       // again from assets every time this screen loads its list.
       new File(DatabaseAcces.DB_PATH + DatabaseAcces.DB_NAME).delete();

        // createDataBase, open, the query and close run in that order: the query needs the open
        // connection, and the list is fully returned before close.
        DatabaseAcces databaseConnector = new DatabaseAcces(getApplicationContext());
        databaseConnector.createDataBase();
        databaseConnector.open();
        iceriklerList=databaseConnector.Iceriklerigetir();
        databaseConnector.close();

        // satir hands the row layout chosen in onCreate to the adapter.
        adapter=new AdapterIcerik(context,iceriklerList,satir);
        Listİceriker.clearFocus();
        Listİceriker.setAdapter(adapter);}

}
