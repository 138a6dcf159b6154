/*
 * Lists the items of one category and opens SorulargosterActivity for a tapped item; the category
 * id and name arrive as intent extras from DersicerikActivity. onCreate chooses a row layout by
 * screen size, reads the extras, loads the list from the database via ButunIceriklerigetir, and
 * sets the title. Both the back arrow and the system back key go to DersicerikActivity. A tap is
 * allowed only with a connection. It forwards the item's konu_id and title with the category id
 * and name, then shows the interstitial if it has loaded.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.pelnetra.aytcografya.Adapter.AdapterSinavlar;
import com.pelnetra.aytcografya.Model.Sinavlar;
import com.pelnetra.aytcografya.R;
import com.pelnetra.aytcografya.VeritabaniAcces.DatabaseAcces;

import java.util.ArrayList;
import java.util.List;

public class SorularActivity extends AppCompatActivity {

    ListView Listsinavlar;
    List<Sinavlar> sinavlarList;
    AdapterSinavlar adapter;
    Context context=this;
    /**
     * kategoriid filters the database query and is passed on to the next screen; satir holds the
     * row layout id chosen in onCreate.
     */
    int kategoriid,satir;
    String kategoriname;
    private InterstitialAd mInterstitialAd2;

    @Override
    public void onBackPressed() {
        Intent myActivity2 = new Intent(context, DersicerikActivity.class);
        startActivity(myActivity2);
        this.finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sorular);

        Configuration configuration=getResources().getConfiguration();
        // A screen wider than 500dp takes the tablet row. Otherwise, 630dp tall or more takes the
        // normal row and anything shorter the small row; for example, 360x600dp gets
        // satirsinavlarsmall.
        if (configuration.screenWidthDp>500){
            satir = R.layout.satirsinavlartablet;  }
        else if (configuration.screenHeightDp>=630){
            satir = R.layout.satirsinavlar;}
        else{
            satir = R.layout.satirsinavlarsmall;
        }

        TextView tvkatbaslik=findViewById(R.id.tvkonubasligi);

        Intent getir=getIntent();
        // Defaults to 0 when the extra is missing.
        kategoriid=getir.getIntExtra("id",0);
        kategoriname=getir.getStringExtra("kategoriname");
        Listsinavlar=findViewById(R.id.listsorularbaslik);

        // Runs after kategoriid is read and Listsinavlar is bound, because the method uses both.
        ButunIceriklerigetir();
        tvkatbaslik.setText(kategoriname);

        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());

        ImageView btngeri=findViewById(R.id.backbtn);
        btngeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myActivity2 = new Intent(context,DersicerikActivity.class);
                startActivity(myActivity2); finish();
            }
        });



        Listsinavlar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (InternetKontrol()) {
                Intent myActivity2 = new Intent(context,SorulargosterActivity.class);
                // The next screen receives the item's konu_id as "id" and the category as
                // "kategoriid", plus the category and item titles.
                myActivity2.putExtra("id",sinavlarList.get(i).getKonu_id());
                myActivity2.putExtra("kategoriid",kategoriid);
                myActivity2.putExtra("kategoriname",kategoriname);
                myActivity2.putExtra("konu",sinavlarList.get(i).getBaslik());
                startActivity(myActivity2);
                finish();


                // The ad is shown only if it has loaded by the time of the tap; closing it
                // triggers a reload through the listener set below.
                if (mInterstitialAd2.isLoaded()) {
                    mInterstitialAd2.show();
                }
                mInterstitialAd2.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd2.loadAd(adRequest);
                    }
                });}else{
                    Toast.makeText(context, "Lütfen internet bağlantınızı kontrol ediniz.", Toast.LENGTH_SHORT).show();}
            }
        });
    }


    public boolean InternetKontrol() {//internet bağlantısını kontrol eder
        // True only when an active network exists and reports itself both available and connected.
        // With no active network, the null test short-circuits to false.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getActiveNetworkInfo() != null && connectivity
                .getActiveNetworkInfo().isAvailable() && connectivity
                .getActiveNetworkInfo().isConnected();
    }

    public void ButunIceriklerigetir(){
        sinavlarList=new ArrayList<>();
        DatabaseAcces databaseConnector = new DatabaseAcces(getApplicationContext());
        // Unlike in DersicerikActivity, no database file is deleted before createDataBase here.
        databaseConnector.createDataBase();
        databaseConnector.open();
        // The category id selects the rows. The returned list replaces the empty one created
        // above, and its order is the order rows appear on screen.
        sinavlarList=databaseConnector.Sinavlarigetir(kategoriid);
        databaseConnector.close();

        // Built from the same sinavlarList that the tap handler indexes, so positions line up.
        adapter=new AdapterSinavlar(context,sinavlarList,satir);
        Listsinavlar.clearFocus();
        Listsinavlar.setAdapter(adapter);}
}
