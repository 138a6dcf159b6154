/*
 * Shows nine images one at a time, with forward and back arrows and a position counter, and
 * returns to MainActivity from both the back arrow and the system back key. onCreate picks a
 * layout by screen height, init binds the views, and yazdir draws the current image. The arrow
 * handlers change sayac and call yazdir again. sayac is the shared state: an index into dizi that
 * the two handlers' bounds checks keep between 0 and dizi.length-1.
 */
package com.pelnetra.aytcografya.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnetra.aytcografya.R;

public class DenemeActivity extends AppCompatActivity {
    Context context=this;
    ImageView backbtb,imagekaynak,btnileri,btngeri;
    int sayac=0;
    TextView tvsira;
    /**
     * yazdir looks up each entry as a mipmap resource name, so the array order is the viewing
     * order and its length is the counter's denominator.
     */
    String dizi[]={"kimya","fizik","biyoloji","matematik","geometri","edebiyat","tarih","cografya","felsefe"};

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



        Configuration configuration=getResources().getConfiguration();
        // Screens at least 630dp tall get the full layout and shorter ones the small variant; init
        // finds views by the same ids in both cases.
        if (configuration.screenHeightDp>=630){
            setContentView(R.layout.activity_deneme);}
        else{
            setContentView(R.layout.activity_denemesmall);}
        // init has to run after setContentView, because findViewById searches the layout just set,
        // and before yazdir and the listeners, which use the bound views.
        init();
        yazdir();
        backbtb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myActivity2 = new Intent(context, MainActivity.class);
                startActivity(myActivity2);
                finish();
            }
        });

        btnileri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Advances only while sayac is below the last index, so at index 8 (shown as
                    // 9/9) a tap does nothing.
                    if(sayac<dizi.length-1){
                        sayac++;
                        yazdir();}


                }catch(Exception c){

                }
            }
        });
        btngeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Steps back only from index 1 upward, so sayac never goes below 0.
                    if(sayac>=1){
                        sayac--;
                        yazdir();}
                }catch(Exception c){

                }
            }
        });


    }


    public void yazdir(){
        try{
            Resources res=context.getResources();
            // getIdentifier returns 0 when the package has no mipmap with that name.
            int resID = res.getIdentifier(dizi[sayac], "mipmap", context.getPackageName());
            imagekaynak.setImageResource(resID);
            // Shows a 1-based position, e.g. sayac 2 prints "3/9".
            tvsira.setText((sayac+1)+"/"+dizi.length);

        }catch(Exception c){
        }
    }

    public void init(){
        backbtb=findViewById(R.id.backbtn);
        imagekaynak=findViewById(R.id.imageview);
        btnileri=findViewById(R.id.btnsonraki);
        btngeri=findViewById(R.id.btnonceki);
        tvsira=findViewById(R.id.tvsira);
    }


    }
