/*
 * Builds the statistics screen once, in onCreate. The total comes from the content database's
 * question count. The right and wrong counts come from one pass over every saved state in
 * SQliteHelper's store. The blank count is derived from those three numbers. Back, by the button
 * or the system key, starts MainActivity and finishes this screen.
 */
package com.pelnetra.aytcografya.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnetra.aytcografya.Model.Sorudurum;
import com.pelnetra.aytcografya.R;
import com.pelnetra.aytcografya.Sqlite.SQliteHelper;
import com.pelnetra.aytcografya.VeritabaniAcces.DatabaseAcces;

/**
 * Counts the questions of the content database and the answers saved by SorulargosterActivity.
 * Questions with no saved state are counted as unanswered.
 */
public class istatistikActivity extends AppCompatActivity {
    Context context=this;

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
        setContentView(R.layout.activity_istatistik);

        DatabaseAcces databaseConnector = new DatabaseAcces(getApplicationContext());
        databaseConnector.createDataBase();
        databaseConnector.open();
        int toplam=databaseConnector.Sorularigetirsayisi();
        databaseConnector.close();

        // With 9 questions, 2 right and 1 wrong, the blank count is 9 - 2 - 1 = 6. Only rows that
        // belong to questions of that database keep this number from going below zero.
        int dogru=0,yanlis=0;
        for (Sorudurum sorudurum : new SQliteHelper(context).Sorudurumlarigetirhepsi()) {
            // Calling equals on the constant copes with a null state; a state that is neither
            // string is counted in neither total.
            if ("dogru".equals(sorudurum.getSorudurum())) dogru++;
            else if ("yanlis".equals(sorudurum.getSorudurum())) yanlis++;
        }
        ((TextView)findViewById(R.id.tvtoplam)).setText("Toplam soru: "+toplam);
        ((TextView)findViewById(R.id.tvdogru)).setText("Doğru: "+dogru);
        ((TextView)findViewById(R.id.tvyanlis)).setText("Yanlış: "+yanlis);
        ((TextView)findViewById(R.id.tvbos)).setText("Boş: "+(toplam-dogru-yanlis));

        findViewById(R.id.backbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
