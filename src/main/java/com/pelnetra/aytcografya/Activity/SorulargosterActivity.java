/*
 * Runs one exam screen. onCreate reads the exam id, the category id and the names from the intent.
 * It then loads that exam's questions from the bundled content database and its saved answer
 * states through SQliteHelper, and draws question sayac. sayac is the shared cursor into
 * sorularList: the step buttons keep it within 0 to size-1, and yazdir redraws the counter, the
 * WebView page and the result. sorudurumList mirrors the saved rows in memory, so cevapla, the
 * reset button and sonucyazdir read the list rather than the store.
 */
package com.pelnetra.aytcografya.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnetra.aytcografya.Model.Sorudurum;
import com.pelnetra.aytcografya.Model.Sorular;
import com.pelnetra.aytcografya.R;
import com.pelnetra.aytcografya.Sqlite.SQliteHelper;
import com.pelnetra.aytcografya.VeritabaniAcces.DatabaseAcces;

import java.util.List;

/**
 * Shows the questions of the exam whose konu_id SorularActivity passed in as "id", one at a time.
 * A choice is checked against dogrucevap and saved once through SQliteHelper.
 */
public class SorulargosterActivity extends AppCompatActivity {
    Context context=this;
    List<Sorular> sorularList;
    List<Sorudurum> sorudurumList;
    SQliteHelper sQliteHelper;
    /**
     * id is the exam (konu) id used for loading, saving and the reset delete; kategoriid and
     * kategoriname are only passed back on the way out; sayac is the zero-based index of the shown
     * question.
     */
    int id,kategoriid,sayac=0;
    String kategoriname,konu;
    TextView tvkonu,tvsira,tvsonuc;
    WebView webView;
    ImageView backbtb,btnileri,btngeri;

    @Override
    public void onBackPressed() {
        // SorularActivity finished itself when it opened this one, so it is started again with
        // its category.
        Intent myActivity2 = new Intent(context, SorularActivity.class);
        myActivity2.putExtra("id",kategoriid);
        myActivity2.putExtra("kategoriname",kategoriname);
        startActivity(myActivity2);
        this.finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sorulargoster);

        Intent getir=getIntent();
        id=getir.getIntExtra("id",0);
        kategoriid=getir.getIntExtra("kategoriid",0);
        kategoriname=getir.getStringExtra("kategoriname");
        konu=getir.getStringExtra("konu");

        // init must run first because yazdir writes to tvsira and webView. The exam must have at
        // least one question, since yazdir reads sorularList.get(sayac) with sayac 0.
        init();
        Sorularigetir();
        tvkonu.setText(konu);
        yazdir();

        backbtb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        btnileri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 3 questions sayac stops at 2, so further taps leave the screen at "3/3".
                if(sayac<sorularList.size()-1){
                    sayac++;
                    yazdir();}
            }
        });
        btngeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At index 0 the tap does nothing.
                if(sayac>=1){
                    sayac--;
                    yazdir();}
            }
        });
        findViewById(R.id.btnsifirla).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this exam's rows are deleted. Clearing the in-memory list as well keeps
                // durumgetir from still finding the old states, so the result goes blank and the
                // questions can be answered again.
                sQliteHelper.Sorudurumsil(id);
                sorudurumList.clear();
                sonucyazdir();
            }
        });

        // Each choice button carries its letter, which is what gets compared and saved.
        int[] siklar={R.id.btna,R.id.btnb,R.id.btnc,R.id.btnd,R.id.btne};
        for (int sik : siklar) {
            // The button text is the letter compared with dogrucevap, so a label must match the
            // stored answer exactly, for example "A".
            final Button btnsik=findViewById(sik);
            btnsik.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cevapla(btnsik.getText().toString());
                }
            });
        }
    }

    public void Sorularigetir(){
        // The connection is open only for this read; the question list stays in memory for the
        // life of the screen.
        DatabaseAcces databaseConnector = new DatabaseAcces(getApplicationContext());
        databaseConnector.createDataBase();
        databaseConnector.open();
        sorularList=databaseConnector.Sorularigetir(id);
        databaseConnector.close();

        // Kept in a field because later saves and the reset delete go through the same helper.
        sQliteHelper=new SQliteHelper(context);
        sorudurumList=sQliteHelper.Sorudurumlarigetir(id);
    }

    /**
     * A question that already has a saved state keeps it: the new choice is ignored.
     */
    public void cevapla(String harf){
        Sorular soru=sorularList.get(sayac);
        if (durumgetir(soru.getId())!=null) return;
        // If dogrucevap is "A" and the user taps "B", the state is "yanlis" and "B" is saved as
        // the marked answer.
        String durum=harf.equals(soru.getDogrucevap()) ? "dogru" : "yanlis";
        Sorudurum sorudurum=new Sorudurum(soru.getId(),id,durum,harf);
        // The row is saved before it is added to the list, so the store and the screen agree once
        // the result is drawn.
        sQliteHelper.Sorudurumekle(sorudurum);
        sorudurumList.add(sorudurum);
        sonucyazdir();
    }

    public Sorudurum durumgetir(int soruid){
        // This is a linear scan that returns the first state with that question id; null means
        // unanswered to every caller.
        for (Sorudurum sorudurum : sorudurumList) {
            if (sorudurum.getSoruid()==soruid) return sorudurum;
        }
        return null;
    }

    public void yazdir(){
        Sorular soru=sorularList.get(sayac);
        // For example, sayac 0 of 3 questions shows "1/3".
        tvsira.setText((sayac+1)+"/"+sorularList.size());
        webView.loadUrl(soru.getSoruurl());
        sonucyazdir();
    }

    /**
     * Shows the saved result of the current question, or nothing while it is unanswered.
     */
    public void sonucyazdir(){
        Sorular soru=sorularList.get(sayac);
        Sorudurum sorudurum=durumgetir(soru.getId());
        if (sorudurum==null){
            tvsonuc.setText("");
        }else if (sorudurum.getSorudurum().equals("dogru")){
            tvsonuc.setText("Doğru! Cevap: "+soru.getDogrucevap());
        }else{
            tvsonuc.setText("Yanlış, cevabınız: "+sorudurum.getIsaretlenencevap()+". Doğru cevap: "+soru.getDogrucevap());
        }
    }

    public void init(){
        backbtb=findViewById(R.id.backbtn);
        tvkonu=findViewById(R.id.tvkonu);
        tvsira=findViewById(R.id.tvsira);
        tvsonuc=findViewById(R.id.tvsonuc);
        webView=findViewById(R.id.webview);
        btnileri=findViewById(R.id.btnsonraki);
        btngeri=findViewById(R.id.btnonceki);
    }
}
